/*
 * Routes the outcome of the sign-in resolution task to SignInManager: a successful task's Intent
 * result goes to resolveSignIn, and anything else goes to handleSignInResult.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

import app.games2.IntentParcelable;
import app.games2.RecallAccessData;
import app.games2.SignInManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs when the sign-in resolution screen ends: its result goes back to the service in a new
 * attempt with the same request code; a cancelled or failed screen settles the attempt as a
 * background result, which starts no further resolution.
 */
public final class SignInResolutionListener implements OnCompleteListener {
    /**
     * All three fields must be set before the listener is added, since onComplete reads them with
     * no null check; requestCode ties the follow-up to the original attempt.
     */
    public int requestCode;
    public SignInManager manager;
    public TaskCompletionSource source;

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            manager.resolveSignIn(source, new RecallAccessData(requestCode, new IntentParcelable((Intent) task.getResult())));
            return;
        }
        manager.handleSignInResult(source, requestCode, null, false, true);
    }
}
