/*
 * Follows sign-in as driven by GamesSdk.initialize and the SignInManager from
 * GamesClientProvider.getInstance, against the GamesServicesApp installed per test. It covers
 * automatic sign-in on activity creation, gating by manifest meta-data, requests queued while
 * signing in, server-side access codes and scopes, recall access and the window sent to the
 * service. It also covers recovery when the sign-in service drops or is too old. Silent,
 * silentSignIn and dropConnection hold sign-in calls unanswered and then break the bound
 * connection. ServicesApp.idle runs pending work so state can be asserted between steps.
 */
package app.games2;

import static org.junit.Assert.*;
import static servicesapp.ServicesApp.result;
import static servicesapp.ServicesApp.status;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import app.games.auth.AuthResponse;
import app.games.auth.AuthScope;
import app.games.bridge.ConnectionClient;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.RecallAccess;
import com.google.android.gms.games.zzi;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicesapp.GamesServicesApp;
import servicesapp.ServicesApp;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GamesServicesApp services = ServicesApp.install(app, "Ada");

    private Activity launch(String className) {
        return Robolectric.buildActivity(Activity.class, new Intent().setComponent(new ComponentName(app, className))).setup().get();
    }

    private SignInManager manager() {
        return GamesClientProvider.getInstance(app);
    }

    @Test
    public void initializeThenAutoSignInWhenTheActivityIsCreated() {
        GamesSdk.initialize(app);
        Activity activity = Robolectric.buildActivity(UnityPlayerGameActivity.class).setup().get();
        // Creating the activity starts sign-in by itself, and the request it records carries code
        // 1.
        assertSame(AuthenticationResult.zza, result(GamesSdk.getGamesSignInClient(activity).isAuthenticated()));
        assertEquals(1, services.signInRequests.get(0).code);
    }

    @Test
    public void autoSignInWaitsForTheTargetActivityWhenTheMetaDataAsksForIt() {
        String target = UnityPlayerGameActivity.a("223F26782C23202C294F2237346F2525242C322561094F22370622242220202730");
        Bundle appMeta = new Bundle();
        // The application meta-data entry set here is what makes automatic sign-in wait for the
        // activity named by target.
        appMeta.putString(UnityPlayerGameActivity.a("223F26782C23202C294F2237346F2525242C322561094F22370622242220202730610B40283B2924062E243A3A2621"), UnityPlayerGameActivity.a("747E") + "1");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = appMeta;
        ActivityInfo info = new ActivityInfo();
        info.name = target;
        info.packageName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putString(UnityPlayerGameActivity.a("203E2F24263A2D612F5E3F7C2B28321438283E2C"), UnityPlayerGameActivity.a("143E3933283F"));
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        GamesSdk.initialize(app);
        launch(UnityPlayerGameActivity.a("223F26782C23202C294F2237346F2525242C3225611D5E233334291128222025203B37"));
        launch("game.Other");
        ServicesApp.idle();
        // Neither of the first two activities is the target, so nothing has started sign-in yet.
        assertEquals(SignInState.UNINITIALIZED, manager().state.get());
        launch(target);
        ServicesApp.idle();
        // Launching the target activity is what moves the manager to SIGNED_IN.
        assertEquals(SignInState.SIGNED_IN, manager().state.get());
    }

    @Test
    public void requestsWaitWhileSigningInAndFailWhenUninitializedOrSignedOut() {
        GamesSdk.initialize(app);
        // The activity is built but never set up, so it is not created and no automatic sign-in
        // starts.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        GamesSignInClient client = GamesSdk.getGamesSignInClient(activity);
        // Before any sign-in has begun the request fails at once with status 10.
        assertEquals(10, status(client.requestServerSideAccess("web", false)));
        Task signIn = client.signIn();
        Task queued = client.requestServerSideAccess("web", false);
        // Made while signing in, the request waits in pendingRequests instead of failing.
        assertEquals(1, manager().pendingRequests.size());
        assertSame(AuthenticationResult.zza, result(signIn));
        // The queued request runs once sign-in completes; the explicit signIn is recorded with
        // code 0, unlike the automatic attempt.
        assertEquals("code-web-1", result(queued));
        assertEquals(0, services.signInRequests.get(0).code);
        manager().state.set(SignInState.SIGNED_OUT);
        // Once the state is SIGNED_OUT, requests fail with status 4 instead of waiting.
        assertEquals(4, status(client.requestServerSideAccess("web", false)));
        boolean[] signedOut = {false};
        ConnectionClient games = new SnapshotImpliedScopes().buildClient(app, app.getMainLooper(), null, new zzi("Ada", new zzi.Flags(false)), null, null);
        games.onUserSignOut(() -> signedOut[0] = true);
        // The callback has already run when onUserSignOut returns.
        assertTrue(signedOut[0]);
    }

    @Test
    public void serverSideAccessSendsEachScopeOnceInOrder() {
        GamesSdk.initialize(app);
        GamesSignInClient client = GamesSdk.getGamesSignInClient(launch("game.Main"));
        String code = (String) result(client.requestServerSideAccess("web", false));
        // Asking again for the same client id without forcing a refresh returns the same code.
        assertEquals(code, result(client.requestServerSideAccess("web", false)));
        AuthResponse response = (AuthResponse) result(client.requestServerSideAccess("web", true, Arrays.asList(AuthScope.PROFILE, AuthScope.EMAIL, AuthScope.PROFILE)));
        // PROFILE is given twice but sent once, in first-seen order, as a single scope request.
        assertEquals(List.of(List.of("profile", "email")), services.scopeRequests);
        assertEquals(List.of(AuthScope.PROFILE, AuthScope.EMAIL), response.grantedScopes);
        // Forcing a refresh yields a different code from the first one.
        assertNotEquals(code, response.authCode);
        assertThrows(IllegalArgumentException.class, () -> client.requestServerSideAccess("", false, List.of()));
        // An empty client id and a null scope are both rejected before any request is made.
        assertThrows(IllegalArgumentException.class, () -> client.requestServerSideAccess("web", false, Arrays.asList(AuthScope.EMAIL, null)));
    }

    @Test
    public void recallAccessSignsInFirst() {
        GamesSdk.initialize(app);
        // The activity is never created, so requestRecallAccess itself starts a sign-in, recorded
        // with code 1.
        RecallAccess access = (RecallAccess) result(GamesSdk.getRecallClient(Robolectric.buildActivity(Activity.class).get()).requestRecallAccess());
        assertEquals("recall-1", access.sessionId);
        // The hashed player id equals the hex form of the current player name's hashCode.
        assertEquals(Integer.toHexString("Ada".hashCode()), access.hashedPlayerId);
        assertEquals(1, services.signInRequests.get(0).code);
    }

    @Test
    public void windowGoesToTheServiceAndResultStubAnswersItsQuery() {
        GamesSdk.initialize(app);
        Activity activity = launch("game.Main");
        result(GamesSdk.getGamesSignInClient(activity).requestServerSideAccess("web", false));
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(services.windowToken);
        // The token the service received is the content view's window token.
        assertSame(content.getWindowToken(), services.windowToken);
        GamesClientState state = new GamesClientState(48);
        state.windowToken = content.getWindowToken();
        state.right = 300;
        Bundle expected = state.toBundle();
        // A GamesClientState with the same token and right edge of 300 produces the same bundle
        // keys that the service received.
        assertEquals(expected.keySet(), services.windowInfo.keySet());
        Parcel reply = Parcel.obtain();
        assertTrue(new ResultStub(new WindowInfoParcel(state)).onTransact(1001, Parcel.obtain(), reply));
        reply.setDataPosition(0);
        // The reply starts with an exception header that has to be read before the typed object
        // behind it.
        reply.readException();
        WindowInfoParcel info = (WindowInfoParcel) ParcelHelper.readTypedObject(reply, WindowInfoParcel.CREATOR);
        assertSame(state.windowToken, info.binder);
        // The int under this key is the right edge set on the state above.
        assertEquals(300, info.extras.getInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D3967212028265A")));
    }

    // A sign-in service that leaves its first calls unanswered, then hands the rest on.
    private static final class Silent extends Binder {
        int calls;
        final int silent;
        final IBinder service;

        Silent(int silent, IBinder service) {
            this.silent = silent;
            this.service = service;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            // System transactions above LAST_CALL_TRANSACTION are answered without counting. The
            // first silent calls return with nothing written, and only later ones reach the real
            // service.
            return code > LAST_CALL_TRANSACTION || ++calls <= silent || service.transact(code, data, reply, flags);
        }
    }

    private Silent silentSignIn(int silent) {
        // The client is built only to learn the descriptor and start action under which the
        // wrapped service is registered.
        SignInServiceClient signIn = new SignInServiceClient(app, app.getMainLooper(), null, null, null, null);
        Silent binder = new Silent(silent, services.signInService(signIn.getServiceDescriptor()));
        ServicesApp.register(app, signIn.getStartServiceAction(), binder);
        return binder;
    }

    private void dropConnection() {
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        // The most recently bound connection is told its service went away, and idle lets the
        // client react before the test asserts.
        bound.get(bound.size() - 1).onServiceDisconnected(null);
        ServicesApp.idle();
    }

    /**
     * Installs one package whose meta-data carries metaVersion and another whose versionCode is
     * otherVersion.
     */
    private void installServices(int metaVersion, int otherVersion) {
        PackageInfo services = new PackageInfo();
        services.packageName = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D");
        services.applicationInfo = new ApplicationInfo();
        services.applicationInfo.packageName = services.packageName;
        services.applicationInfo.metaData = new Bundle();
        services.applicationInfo.metaData.putInt(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0039373532392438"), metaVersion);
        shadowOf(app.getPackageManager()).installPackage(services);
        PackageInfo other = new PackageInfo();
        other.packageName = UnityPlayerGameActivity.a("223F2678283D2D3D21472B7C31243E2F3F2734");
        other.versionCode = otherVersion;
        shadowOf(app.getPackageManager()).installPackage(other);
    }

    @Test
    public void signInRetriesOnceWhenTheServiceDropsMidCall() {
        Silent signIn = silentSignIn(1);
        GamesSdk.initialize(app);
        Task task = GamesSdk.getGamesSignInClient(launch("game.Main")).signIn();
        ServicesApp.idle();
        dropConnection();
        assertSame(AuthenticationResult.zza, result(task));
        // The first call went unanswered and was dropped, and the single retry reached the
        // service, giving two calls.
        assertEquals(2, signIn.calls);
    }

    @Test
    public void resolutionRequestedWhileSigningInRunsAnInteractiveAttemptAfterAFailure() {
        installServices(220812000, 0);
        silentSignIn(2);
        GamesSdk.initialize(app);
        Activity activity = launch("game.Main");
        Task task = GamesSdk.getGamesSignInClient(activity).signIn();
        // Asking to sign in while a sign-in is already under way marks a resolution as requested.
        assertEquals(ResolutionState.REQUESTED, manager().resolutionState.get());
        ServicesApp.idle();
        dropConnection();
        dropConnection();
        assertSame(AuthenticationResult.zza, result(task));
        assertEquals(0, services.signInRequests.get(0).code);
        // After two unanswered attempts the resolution runs an interactive attempt, recorded with
        // code 0, and is marked consumed.
        assertEquals(ResolutionState.CONSUMED, manager().resolutionState.get());
    }

    @Test
    public void servicesTooOldSignOutAndFailTheQueuedRequests() {
        installServices(1, 82470599);
        silentSignIn(2);
        GamesSdk.initialize(app);
        GamesSignInClient client = GamesSdk.getGamesSignInClient(launch("game.Main"));
        Task signIn = client.signIn();
        Task queued = client.requestServerSideAccess("web", false);
        ServicesApp.idle();
        dropConnection();
        dropConnection();
        // With these versions, two dropped attempts end sign-in with the other
        // AuthenticationResult constant and a SIGNED_OUT state.
        assertSame(AuthenticationResult.zzb, result(signIn));
        assertEquals(SignInState.SIGNED_OUT, manager().state.get());
        assertEquals(4, status(queued));
        // The queued request and any made afterwards fail with status 4 rather than waiting.
        assertEquals(4, status(client.requestServerSideAccess("web", false)));
    }
}
