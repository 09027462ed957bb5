/*
 * Runs one PendingIntent as a screen that returns a result, and reports the outcome through a
 * task. launch adds a fragment with no view, and the fragment starts the sender in onCreate.
 * onActivityResult or a send failure then calls finish, which completes the task and removes the
 * fragment.
 */
package app.games.intents;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Starts a resolution's PendingIntent from a headless fragment of the activity. The task gets the
 * result Intent when the screen ends with RESULT_OK, else an ApiException with status CANCELED.
 */
public final class PendingIntentLauncher extends Fragment {
    public final TaskCompletionSource source = new TaskCompletionSource();
    /**
     * Set by launch before the fragment is added; onCreate reads it, so it must not be null by
     * then.
     */
    public PendingIntent pendingIntent;

    public static Task launch(Activity activity, PendingIntent pendingIntent) {
        PendingIntentLauncher launcher = new PendingIntentLauncher();
        launcher.pendingIntent = pendingIntent;
        // The add is only queued, so the task is returned before onCreate runs.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        activity.getFragmentManager().beginTransaction().add(launcher, null).commitAllowingStateLoss();
        return launcher.source.getTask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Request code 1, with no fill-in intent, flags or options; the result comes back to
            // this fragment's onActivityResult.
            startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            // A sender that can no longer be sent fails the task with this exception itself.
            finish(null, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked. Any result other than RESULT_OK, and also RESULT_OK with a
        // null Intent, fails the task with CANCELED.
        finish(resultCode == Activity.RESULT_OK ? data : null, new ApiException(new Status(CommonStatusCodes.CANCELED)));
    }

    private void finish(Intent result, Exception failure) {
        if (result != null) {
            source.trySetResult(result);
        } else {
            source.trySetException(failure);
        }
        // Removing the fragment keeps these one-shot launchers from piling up in the activity.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
