/*
 * Checks a permission against this process's own pid and uid, so it reports what the running app
 * holds.
 */
package permission;

import android.content.Context;
import android.os.Process;

/**
 * Whether this process holds a permission: 0 when granted, -1 when not.
 */
public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
