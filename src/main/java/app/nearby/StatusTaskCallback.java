/*
 * Stub built with a fixed descriptor string that also keeps a task completion source. It declares
 * no methods, so the completer is reachable only through its public field.
 */
package app.nearby;

import com.unity3d.player.UnityPlayerGameActivity;

public final class StatusTaskCallback extends StatusTaskCallbackStub {
    public final com.google.android.gms.tasks.TaskCompletionSource completer;

    public StatusTaskCallback(com.google.android.gms.tasks.TaskCompletionSource completer) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232783C242B6127403B37352F31277800063E2D0D4122222B2428083E283D272A227C2A21322D24073F3A272C212B5C"));
        this.completer = completer;
    }
}
