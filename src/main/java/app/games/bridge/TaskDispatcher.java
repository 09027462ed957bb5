/*
 * Packs a small deferred step into a Runnable: run casts target and argument according to action
 * and performs one of nine operations. They cover handing the current activity to a new
 * WindowAttachListener, setting or unregistering a LifecycleCallbacksHolder, reflectively calling
 * a stop method, applying a Typeface, feeding a result consumer, chaining a games request into a
 * TaskCompletionSource, routing a queued sign-in request by state, and notifying a nearby
 * listener. Callers must pass a target and argument of the types the chosen action casts to, or
 * run throws ClassCastException.
 */
package app.games.bridge;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import java.lang.reflect.Method;

import app.calls.ApiCallTask;
import app.consumer.ResultConsumerBridge;
import app.games2.CompletionForwarder;
import app.games2.ImmediateExecutor;
import app.games2.SignInManager;
import app.games2.QueuedRequest;
import app.games2.SignInState;
import app.games2.GamesRequestRunner;
import app.lifecycle.LifecycleCallbacksHolder;
import app.lifecycle.StopMethods;
import app.nearby.NearbyChannel;
import app.nearby.NotifyStatusTask;
import app.nearby.StatusParcel;
import app.widget.TypefaceTarget;

// Runs one of several small tasks, picked by action.
public final class TaskDispatcher implements Runnable {
    /**
     * Values 0 to 7 select a case; any other value falls to the nearby notification in the default
     * branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public TaskDispatcher(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ActivityMonitor activityMonitor = (ActivityMonitor) this.target;
                WindowAttachListener windowAttachListener = (WindowAttachListener) this.argument;
                Activity activity = activityMonitor.getCurrentActivity();
                // With no current activity, nothing is delivered to the listener.
                if (activity != null) {
                    windowAttachListener.attachToActivity(activity);
                    return;
                }
                return;
            case 1:
                Object value = this.argument;
                LifecycleCallbacksHolder lifecycleCallbacksHolder = (LifecycleCallbacksHolder) this.target;
                lifecycleCallbacksHolder.value = value;
                return;
            case 2:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((LifecycleCallbacksHolder) this.argument);
                return;
            case 3:
                // Invokes the stop method reflectively, with the extra string argument when that variant exists.
                try {
                    // withTag is tried first; plain is used only when withTag is null, and both
                    // receive argument plus false.
                    Method method = StopMethods.withTag;
                    Object arg = this.argument;
                    Object receiver = this.target;
                    if (method != null) {
                        method.invoke(receiver, arg, Boolean.FALSE, UnityPlayerGameActivity.a("00203B15263E392E3A0E3D372433352A22203C27"));
                        return;
                    }
                    StopMethods.plain.invoke(receiver, arg, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with the given prefix
                    // propagates; subclasses and other messages are swallowed without logging.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith(UnityPlayerGameActivity.a("143E2A342536693B210E3C262831"))) {
                        throw e;
                    }
                    return;
                } catch (Throwable t) {
                    // Any other Throwable, including reflection failures, is logged and not
                    // rethrown.
                    Log.e(UnityPlayerGameActivity.a("00333F3F3F3A3D361C4B2C202220242424"), "Exception while invoking performStopActivity", t);
                    return;
                }
            case 4:
                ApiCallTask call = (ApiCallTask) this.target;
                Typeface typeface = (Typeface) this.argument;
                ((TypefaceTarget) call.target).applyTypeface(typeface);
                return;
            case 5:
                ResultConsumerBridge resultConsumerBridge = (ResultConsumerBridge) this.target;
                resultConsumerBridge.accept(this.argument);
                return;
            case 6:
                GamesRequestRunner runner = (GamesRequestRunner) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                // When the runner's task completes, CompletionForwarder passes its outcome on to
                // taskCompletionSource.
                runner.start().addOnCompleteListener(new CompletionForwarder(taskCompletionSource, 1));
                return;
            case 7:
                SignInManager signInManager = (SignInManager) this.target;
                QueuedRequest signInRequest = (QueuedRequest) this.argument;
                i0_2.e(UnityPlayerGameActivity.a("0C25382269312C6F2D4F233E22257024386927212A6E432E3B29612423242C322D61"));
                // SIGNED_IN runs the call now, SIGNED_OUT fails the request with status 4, and any
                // other state queues it in pendingRequests.
                SignInState signInState = (SignInState) signInManager.state.get();
                if (signInState == SignInState.SIGNED_IN) {
                    GoogleApi apiClient = (GoogleApi) signInManager.apiClient.get();
                    Task task = signInRequest.apiCall.call(apiClient);
                    // The call's completion goes to an ApiCallTask built around the same
                    // signInRequest.
                    task.addOnCompleteListener(ImmediateExecutor.INSTANCE, new ApiCallTask(22, signInRequest));
                    return;
                } else if (signInState != SignInState.SIGNED_OUT) {
                    signInManager.pendingRequests.add(signInRequest);
                    return;
                } else {
                    // Status 4 reaches the caller as an ApiException on the request's task.
                    signInRequest.source.setException(new ApiException(new Status(4)));
                    return;
                }
            default:
                NearbyChannel nearbyChannel = (NearbyChannel) this.target;
                StatusParcel statusParcel = (StatusParcel) this.argument;
                // The notification goes through the channel's callbacks as a NotifyStatusTask
                // rather than being made here directly.
                nearbyChannel.callbacks.notifyListener(new NotifyStatusTask(nearbyChannel, statusParcel, 1));
                return;
        }
    }
}
