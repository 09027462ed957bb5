/*
 * Test-side host helpers. install clears the static singletons first, then builds a
 * GamesServicesApp for the given player and registers its three binders. result and status drain
 * the main looper before reading a task, so work posted by the clients has finished.
 */
package servicesapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import app.games.bridge.ActivityMonitor;
import app.games.bridge.ConnectionClient;
import app.games2.AppContextHolder;
import app.games2.AutoSignInState;
import app.games2.GamesClientConnector;
import app.games2.GamesClientProvider;
import app.games2.SignInComponent;
import app.games2.SignInServiceClient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

// The host's part under Robolectric: a fresh process state, and the services app registered for
// the bind intents of the sign-in, recall and games clients.
public final class ServicesApp {
	public static GamesServicesApp install(Application app, String player) {
		AppContextHolder.instanceRef.set(null);
		AppContextHolder.initialized = false;
		SignInComponent.instanceRef.set(null);
		GamesClientProvider.instanceRef.set(null);
		ActivityMonitor.instance.set(null);
		AutoSignInState.INSTANCE.checked = false;
		GamesServicesApp services = new GamesServicesApp(player);
		// Built only to read their start actions and service descriptors; nothing else of them is
		// used, hence the null arguments.
		SignInServiceClient signIn = new SignInServiceClient(app, Looper.getMainLooper(), null, null, null, null);
		GamesClientConnector recall = new GamesClientConnector(app, Looper.getMainLooper(), 1, null, null, null);
		register(app, signIn.getStartServiceAction(), services.signInService(signIn.getServiceDescriptor()));
		register(app, recall.getStartServiceAction(), services.recallService(recall.getServiceDescriptor()));
		register(app, ConnectionClient.START_ACTION, services.gamesService(ConnectionClient.DESCRIPTOR));
		return services;
	}

	public static void register(Application app, String action, Binder service) {
		// A bindService for an intent with this action and the app's own package gets the given
		// binder; the action doubles as the component's class name.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage(app.getPackageName()), new ComponentName(app, action), service);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Object result(Task task) {
		idle();
		// getResult throws if the task has still not completed after the looper drains.
		return task.getResult();
	}

	public static int status(Task task) {
		idle();
		// A task that failed with anything other than an ApiException, or did not fail at all,
		// throws here instead of giving a code.
		return ((ApiException) task.getException()).getStatusCode();
	}
}
