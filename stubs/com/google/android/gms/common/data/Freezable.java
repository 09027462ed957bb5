// Stand-in for the services platform's Freezable: freeze returns a value that no longer changes.
package com.google.android.gms.common.data;

public interface Freezable {
    Object freeze();
}
