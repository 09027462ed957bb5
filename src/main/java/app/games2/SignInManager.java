/*
 * Drives a sign-in state machine and gates API requests on it. startSignIn moves state to
 * SIGNING_IN, while resolutionState records whether a resolution was requested or already
 * consumed. resolveSignIn sends recall access, with ScopeGrantRequest retrying once on status 20,
 * and hands the outcome to a main-thread callback. handleSignInResult checks installed package
 * versions and may launch a PendingIntent or resolve again; otherwise it sets SIGNED_OUT and fails
 * queued requests with status 4. runRequest runs at once when SIGNED_IN, fails fast when
 * SIGNED_OUT or UNINITIALIZED, and otherwise hands the request to the main thread.
 */
package app.games2;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.u0_2;

import app.games.bridge.ActivityMonitor;
import app.games.bridge.TaskDispatcher;
import app.games.intents.PendingIntentLauncher;
import app.games.util.InstantAppCheck;
import app.wrappers.ContextWrappers;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.play_billing.SignInResolutionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SignInManager {
    public final Application application;
    public final ActivityMonitor activityProvider;
    /**
     * Config read by resolveSignIn: b is the application, c the ActivityMonitor, and d the options
     * holder, whose b is the application and whose c is the ClientOptions.
     */
    public final u0_2 config;

    /**
     * Moved to SIGNING_IN by compareAndSet in startSignIn and to SIGNED_OUT by handleSignInResult;
     * runRequest and taskForState branch on its value.
     */
    public final AtomicReference state = new AtomicReference<>(SignInState.UNINITIALIZED);
    /**
     * Holds NONE, REQUESTED or CONSUMED. handleSignInResult resolves again only when it itself
     * moves REQUESTED to CONSUMED, so each request is used at most once.
     */
    public final AtomicReference resolutionState = new AtomicReference<>(ResolutionState.NONE);
    /**
     * Holds QueuedRequest items that wait for sign-in; handleSignInResult empties it and fails
     * each item with status 4.
     */
    public final ArrayDeque pendingRequests = new ArrayDeque<>();
    /**
     * Source for the sign-in in progress; startSignIn fails any previous source before replacing
     * it.
     */
    public final AtomicReference pendingSource = new AtomicReference<>();
    /**
     * GoogleApi that runRequest uses once the state is SIGNED_IN.
     */
    public final AtomicReference apiClient = new AtomicReference<>();

    public SignInManager(Application application, ActivityMonitor activityProvider, u0_2 config) {
        this.application = application;
        this.activityProvider = activityProvider;
        this.config = config;
    }

    /**
     * On the main looper the runner starts at once and its task is returned. From any other thread
     * a TaskDispatcher is posted to the main thread, and the caller gets the task of a new source
     * instead.
     */
    public static Task callOnMainThread(GamesRequestRunner taskRunner) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return taskRunner.start();
        }
        TaskCompletionSource source = new TaskCompletionSource();
        TaskExecutors.MAIN_THREAD.execute(new TaskDispatcher(taskRunner, 6, source));
        return source.getTask();
    }
    public static Task taskForState(AtomicReference stateRef, TaskCompletionSource resultSource) {
        SignInState state = (SignInState) stateRef.get();
        // Branches on the enum ordinal, not on names: 0 fails with status 10, 2 gives zza, 3 gives
        // zzb, and any other ordinal looks at resultSource.
        switch (state.ordinal()) {
            case 0:
                return Tasks.forException(new ApiException(new Status(10)));
            case 2:
                return Tasks.forResult(AuthenticationResult.zza);
            case 3:
                return Tasks.forResult(AuthenticationResult.zzb);
            default:
                // With no source to wait on, the result is zzb.
                if (resultSource == null) {
                    return Tasks.forResult(AuthenticationResult.zzb);
                }
                Task innerTask = resultSource.getTask();
                // isSuccessful is false both for a failed task and for one still running, so both
                // go through the forwarder below, which completes a new source later.
                if (innerTask.isSuccessful()) {
                    Boolean callbackVoid = (Boolean) innerTask.getResult();
                    // A true result maps to zza and false to zzb.
                    if (callbackVoid) {
                        return Tasks.forResult(AuthenticationResult.zza);
                    } else {
                        return Tasks.forResult(AuthenticationResult.zzb);
                    }
                } else {
                    TaskCompletionSource newSource = new TaskCompletionSource();
                    CompletionForwarder callback = new CompletionForwarder(newSource, 0);
                    innerTask.addOnCompleteListener(ImmediateExecutor.INSTANCE, callback);
                    return newSource.getTask();
                }
        }
    }
    public final Task runRequest(ApiCall request) {
        SignInState currentState = (SignInState) this.state.get();
        // The message is built on every call, even when verbose logging is off.
        String message = UnityPlayerGameActivity.a("04282E353C272021290E0E020E61332A3A25733E263A466F333235382E383D3A2A2E3A47203C6732242A222C6969")
                .concat(String.valueOf(currentState));
        String tag = CheckUtils.tagFor(UnityPlayerGameActivity.a("063126333A123926034F2133202422"));
        if (Log.isLoggable(CheckUtils.logConfig.a, Log.VERBOSE)) {
            Log.v(tag, message);
        }
        // Signed in: the request runs directly on the stored client, and its task is returned
        // unchanged.
        if (currentState == SignInState.SIGNED_IN) {
            GoogleApi client = (GoogleApi) this.apiClient.get();
            return request.call(client);
        }
        if (currentState == SignInState.SIGNED_OUT) {
            return Tasks.forException(new ApiException(new Status(4)));
        }
        if (currentState == SignInState.UNINITIALIZED) {
            return Tasks.forException(new ApiException(new Status(10)));
        }
        // Any other state, such as SIGNING_IN, wraps the request and a new source in a
        // QueuedRequest. The caller gets that source's task, which stays pending until something
        // completes it.
        TaskCompletionSource resultSource = new TaskCompletionSource();
        QueuedRequest callHandler = new QueuedRequest(request, resultSource);
        TaskDispatcher runner = new TaskDispatcher(this, 7, callHandler);
        // The dispatcher runs inline when already on the main thread and is posted there from any
        // other thread, so its work happens on the main thread either way.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runner.run();
        } else {
            TaskExecutors.MAIN_THREAD.execute(runner);
        }
        return resultSource.getTask();
    }

    public final void startSignIn(int flags) {
        String message = new StringBuilder(String.valueOf(flags).length() + 45)
                .append(UnityPlayerGameActivity.a("32242A243D123C3B264B21262E22313F3F263D0029004B2C37343231392F617A693C2749211B2915293B337373"))
                .append(flags).toString();
        String tag = UnityPlayerGameActivity.a("063126333A123926034F2133202422");
        CheckUtils.logDebug(tag, message);
        i0_2.e(
                UnityPlayerGameActivity.a("0C25382269312C6F2D4F233E22257024386927212A6E432E3B29612423242C322D61")
        );
        signIn:
        while (!this.state.compareAndSet(SignInState.UNINITIALIZED, SignInState.SIGNING_IN)) {
            if (this.state.get() == SignInState.UNINITIALIZED) {
                continue;
            }
            // With flags 1, both the SIGNED_OUT restart and the resolution request are skipped,
            // and the method just logs and returns.
            if (flags != 1) {
                do {
                    if (this.state.compareAndSet(SignInState.SIGNED_OUT, SignInState.SIGNING_IN)) {
                        // A restart from SIGNED_OUT always runs with flags 0, so below the
                        // resolution becomes CONSUMED and the request code 0. For example,
                        // SIGNED_OUT with flags 2 sends RecallAccessData(0, null).
                        flags = 0;
                        break signIn;
                    }
                } while (this.state.get() == SignInState.SIGNED_OUT);

                // Reached when sign-in is already running or done. Instead of starting again, a
                // resolution is marked REQUESTED if none was, so a later handleSignInResult may
                // resolve again.
                boolean resolvePreviouslyRequested = false;
                do {
                    if (this.resolutionState.compareAndSet(
                            ResolutionState.NONE, ResolutionState.REQUESTED
                    )) {
                        resolvePreviouslyRequested = true;
                        break;
                    }
                } while (this.resolutionState.get() == ResolutionState.NONE);
                message = new StringBuilder(String.valueOf(resolvePreviouslyRequested).length() + 83)
                        .append(UnityPlayerGameActivity.a("04283B3A2030203B6E5D2635296C3925762D263B2620496F373F28233F3F2734692E3B5A273729353928373D3A2621600E0233352A39253169232C212A4721356724283B3A2030203B6E5D2635296C39256C69"))
                        .append(resolvePreviouslyRequested).toString();
                CheckUtils.logDebug(tag, message);
            }
            String message2 = UnityPlayerGameActivity.a("00253F3E2C3D3D262D4F3B3B282F702A223D36243F3A0E3C392E31202E32677308233C4B2E363E61313E222136273B274D2E26222570242469323C3B264B21262E22313F3F2734676F1D5A2E26227B70")
                    .concat(String.valueOf(this.state.get()));
            CheckUtils.logDebug(tag, message2);
            // No new sign-in starts here, and the state is left as it was found.
            return;
        }
        TaskCompletionSource signInSource;
        TaskCompletionSource oldSource = (TaskCompletionSource) pendingSource.get();
        // A sign-in still waiting on the old source is failed with IllegalStateException, so its
        // waiters get an answer before the source is replaced.
        if (oldSource != null) {
            IllegalStateException error = new IllegalStateException(
                    UnityPlayerGameActivity.a("0F353C7628263D272B403B3B24202422392773283B3A4B22223361392576392126283C4B3C21")
            );
            oldSource.trySetException(error);
        }
        signInSource = new TaskCompletionSource();
        this.pendingSource.set(signInSource);
        ResolutionState resolution = ResolutionState.NONE;
        int requestCode = 0;
        // Flags 0 marks the resolution CONSUMED with request code 0; any other flags reset it to
        // NONE with request code 1. For example, a first start from UNINITIALIZED with flags 1
        // sends RecallAccessData(1, null).
        if (flags == 0) {
            resolution = ResolutionState.CONSUMED;
        } else {
            requestCode = 1;
        }
        this.resolutionState.set(resolution);
        RecallAccessData recallData = new RecallAccessData(
                requestCode,
                null
        );
        resolveSignIn(signInSource, recallData);
    }

    public final void resolveSignIn(
            TaskCompletionSource source,
            RecallAccessData recallData) {
        String message = UnityPlayerGameActivity.a("00243F3324233D2620496F333235382E383D3A2A2E3A47203C7D61")
                .concat(recallData.toString());
        CheckUtils.logDebug(UnityPlayerGameActivity.a("063126333A123926034F2133202422"), message);
        u0_2 config = this.config;

        // Retry is allowed only for request code 0, and only when InstantAppCheck.check on the
        // application returns false.
        boolean allowRetryResolution = recallData.code == 0
                && !InstantAppCheck.check((Application) config.b);

        Task resolutionTask;
        // The client binds to the current activity when one exists and to the application from the
        // options otherwise.
        Activity activity = ((ActivityMonitor) config.c).getCurrentActivity();
        p_2 options = (p_2) config.d;
        RecallAccessClient client;
        if (activity != null) {
            client = new RecallAccessClient(
                    activity,
                    RecallAccessClient.API,
                    (ClientOptions) options.c,
                    GoogleApi.Settings.DEFAULT_SETTINGS
            );
        } else {
            client = new RecallAccessClient(
                    (Application) options.b,
                    RecallAccessClient.API,
                    (ClientOptions) options.c,
                    GoogleApi.Settings.DEFAULT_SETTINGS
            );
        }
        resolutionTask = client.writeRecallAccess(recallData, allowRetryResolution);

        TaskCompletionSource interResultSource = new TaskCompletionSource();
        ScopeGrantRequest interceptor = new ScopeGrantRequest(config, recallData, allowRetryResolution);
        CompletionForwarder callback = new CompletionForwarder(interResultSource, 4);

        // The ScopeGrantRequest continuation may swap the first task for a retry; the
        // CompletionForwarder then copies the final outcome into interResultSource.
        resolutionTask.continueWithTask(ImmediateExecutor.INSTANCE, interceptor)
                .addOnCompleteListener(ImmediateExecutor.INSTANCE, callback);
        resolutionTask = interResultSource.getTask();

        // The u0_2 listener gets this manager, the caller's source and the same recall data. It
        // runs on the main thread once the forwarded task finishes.
        u0_2 resolveCallback = new u0_2(
                this,
                source,
                recallData,
                14
        );
        resolutionTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, resolveCallback);
    }

    public final void handleSignInResult(
            final TaskCompletionSource resultSource,
            int flags,
            PendingIntent pending,
            boolean retrying,
            boolean isBackground) {
        i0_2.e(
                UnityPlayerGameActivity.a("0C25382269312C6F2D4F233E22257024386927212A6E432E3B29612423242C322D61")
        );
        Application application = this.application;
        PackageInfo packageInfo;
        try {
            packageInfo = ContextWrappers.of(application).context.getPackageManager().getPackageInfo(
                    UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D"),
                    PackageManager.GET_META_DATA
            );
        } catch (PackageManager.NameNotFoundException ignored) {
            packageInfo = null;
        }
        // Any missing step (no package, no application info or no metadata) gives -1. That is
        // below the threshold, so it forces the second package check.
        int metaDataVersion = packageInfo != null &&
                packageInfo.applicationInfo
                        != null && packageInfo.applicationInfo.metaData != null ?
                packageInfo.applicationInfo.metaData.getInt(
                        UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0039373532392438"),
                        -1
                ) :
                -1;

        String message = new StringBuilder(UnityPlayerGameActivity.a("063D381526212C6F384B3D212E2E3E6B3F3A73"))
                .append(metaDataVersion).toString();

        String tag = UnityPlayerGameActivity.a("063126333A123926034F2133202422");
        CheckUtils.logDebug(tag, message);
        final SignInState newState = SignInState.SIGNED_OUT;
        // Below the metadata threshold, sign-in goes on only if the second package is installed
        // with versionCode of at least 82470600. Otherwise resultSource gets false, the state
        // becomes SIGNED_OUT and every queued request fails with status 4.
        if (metaDataVersion < 220812000) {
            PackageInfo otherPackageInfo;
            try {
                otherPackageInfo = ContextWrappers.of(application).context.getPackageManager().getPackageInfo(
                        UnityPlayerGameActivity.a("223F2678283D2D3D21472B7C31243E2F3F2734"),
                        PackageManager.GET_META_DATA
                );
            } catch (PackageManager.NameNotFoundException ignored) {
                otherPackageInfo = null;
            }
            if (otherPackageInfo == null) {
                CheckUtils.logDebug(tag, UnityPlayerGameActivity.a("113C2A2F1A27263D2B0E2621672F3F3F76203D3A3B2F42233723"));
                CheckUtils.logWarning(tag, UnityPlayerGameActivity.a("113C2A2F1A27263D2B0E262167353F2476263F2D6F215C6F3C2835702A20283A252E2C422A72262F346B22213669392B5C3C3B282F7024306914243C0D413D3767363F3E3A2D73283B3A4B22223361000C17693A273C3A4F233E2635392438693C276F2F5B3B3D2A20242235692020282003263C696103203F39232021290E262669"));
                // trySetResult leaves an already completed source untouched, but the state and the
                // queue change anyway.
                resultSource.trySetResult(false);
                this.state.set(newState);
                while (!this.pendingRequests.isEmpty()) {
                    ((QueuedRequest) this.pendingRequests.poll()).source.setException(new ApiException(new Status(4)));
                }
                return;
            }
            int versionCode = otherPackageInfo.versionCode;
            if (versionCode < 82470600) {
                String warning = new StringBuilder(UnityPlayerGameActivity.a("113C2A2F1A27263D2B0E39373532392438693A3A6F2C4B233D3061222E25263F3C3B274121723329222E25213C252B740E"))
                        .append(versionCode).toString();
                CheckUtils.logDebug(tag, warning);
                CheckUtils.logWarning(tag, UnityPlayerGameActivity.a("113C2A2F1A27263D2B0E262167353F2476263F2D6F215C6F3C2835702A20283A252E2C422A72262F346B22213669392B5C3C3B282F7024306914243C0D413D3767363F3E3A2D73283B3A4B22223361000C17693A273C3A4F233E2635392438693C276F2F5B3B3D2A20242235692020282003263C696103203F39232021290E262669"));
                resultSource.trySetResult(false);
                this.state.set(newState);
                while (!this.pendingRequests.isEmpty()) {
                    ((QueuedRequest) this.pendingRequests.poll()).source.setException(new ApiException(new Status(4)));
                }
                return;
            }
            CheckUtils.logDebug(tag, UnityPlayerGameActivity.a("083E3822283F252A2A0E1F3E2638033F393B3669392B5C3C3B282F70283727732B2A6E5B3C37236136242469212C3C21423A262E2E3E65"));
        }

        Activity activity;
        Task resultTask;

        // A pending intent is launched only on a retry with an activity present. With no current
        // activity, the code falls through to the resolution check below.
        if (retrying && pending != null) {
            activity = (Activity) this.activityProvider.getCurrentActivity();
            if (activity != null) {
                resultTask = PendingIntentLauncher.launch(activity, pending);
                Executor executor = TaskExecutors.MAIN_THREAD;
                SignInResolutionListener callback = new SignInResolutionListener();
                callback.manager = this;
                callback.source = resultSource;
                callback.requestCode = flags;
                // The listener receives this manager, the source, and flags as its request code.
                // It runs on the main thread when the launched intent finishes.
                resultTask.addOnCompleteListener(executor, callback);

                CheckUtils.logDebug(tag, UnityPlayerGameActivity.a("1335383925263D2621406F263528372C333B362D"));
                return;
            }
        }
        boolean isResolutionInProgress;
        // Loops only while resolutionState still reads REQUESTED. True means this call moved it to
        // CONSUMED; false means it was already NONE or CONSUMED.
        do {
            if (this.resolutionState.compareAndSet(
                    ResolutionState.REQUESTED,
                    ResolutionState.CONSUMED
            )) {
                isResolutionInProgress = true;
                break;
            }
            if (this.resolutionState.get() != ResolutionState.REQUESTED) {
                isResolutionInProgress = false;
                break;
            }
        } while (true);

        // A foreground call that consumed a request starts another resolution with code 0, which
        // may allow retry; a background call never does.
        if (!isBackground && isResolutionInProgress) {
            RecallAccessData data = new RecallAccessData(
                    0,
                    null
            );
            CheckUtils.logDebug(tag, UnityPlayerGameActivity.a("023F25253C3E2C2B6E5E2A3C23283E2C762C2B3923274D26266732392C38643A27616E6F3B26222C203F3F2734692A365E233B2428246B25203427622740"));
            this.resolveSignIn(resultSource, data);
            return;
        }

        // Every other path ends sign-in: the source gets false, the state becomes SIGNED_OUT, and
        // each queued request is removed through the iterator and failed with status 4.
        resultSource.trySetResult(false);
        this.state.set(newState);
        Iterator iter = this.pendingRequests.iterator();
        while (iter.hasNext()) {
            Object pendingCall = iter.next();
            ApiException error = new ApiException(new Status(4));
            QueuedRequest call = (QueuedRequest) pendingCall;
            call.source.setException(error);
            iter.remove();
        }
    }
}
