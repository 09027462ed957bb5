// Stand-in: the nearby messages StatusCallback, told when the app's nearby permission changes.
package com.google.android.gms.nearby.messages;

public abstract class StatusCallback {
    public void onPermissionChanged(boolean permissionGranted) {
    }
}
