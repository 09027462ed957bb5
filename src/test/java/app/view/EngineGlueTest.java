/*
 * Robolectric tests for the view-layer glue, each built on one resumed Activity. They check the
 * text-input overlay's layout and clicks, and key and touch forwarding to a recording Player,
 * which an InputBlocker above level 0 limits. They also cover the screenshot view and its copy
 * listener, the network monitor's transport codes 0, 1 or 2, and the dialog dismiss listener.
 * Layout and posted work only run when the main looper is drained, so each test calls idle()
 * before asserting on them.
 */
package app.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.unity3d.player.E;
import com.unity3d.player.UnityPlayerForActivityOrService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineGlueTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh activity; setup() takes
	 * it through create, start and resume so content views lay out and key dispatch reaches them.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The hidden names stay hidden under the engine stand-in, so these contexts answer the
	// lookups the engine would resolve: any android-package resource, any unknown service.
	@Test
	public void textInputOverlayPutsTheFieldLeftOfItsButton() {
		// Only getResources is overridden, so strings, theme and everything else still come from
		// the activity.
		Context ctx = new ContextWrapper(activity) {
			final Resources res = new Resources(activity.getAssets(), activity.getResources().getDisplayMetrics(), activity.getResources().getConfiguration()) {
				@Override
				public int getIdentifier(String name, String type, String pkg) {
					return "android".equals(pkg) ? android.R.string.untitled : 0;
				}
			};

			@Override
			public Resources getResources() {
				return res;
			}
		};
		EditText field = new EditText(ctx);
		TextInputOverlay overlay = new TextInputOverlay(ctx, field);
		activity.setContentView(overlay);
		idle();
		Button button = overlay.actionButton;
		// Every android-package name resolves to the untitled string, so the button's label must
		// read as untitled.
		assertEquals(ctx.getString(android.R.string.untitled), button.getText().toString());
		// The button ends 16 px in from the overlay's right edge and the field fills from 16 px to
		// the button's left: for an overlay 480 wide, the button's right is 464 and the field's
		// right equals the button's left.
		assertEquals(overlay.getWidth() - 16, button.getRight());
		assertEquals(button.getLeft(), field.getRight());
		assertEquals(16, field.getLeft());
		int[] clicks = new int[1];
		// The overlay's own click counts once; the button's click does not reach this listener, so
		// the total stays 1.
		overlay.setOnClickListener(v -> clicks[0]++);
		overlay.performClick();
		button.performClick();
		assertEquals(1, clicks[0]);
	}

	/**
	 * Records every injected event in arrival order and reports it handled, so tests can compare
	 * the very objects forwarded.
	 */
	static final class Player extends UnityPlayerForActivityOrService {
		final List<InputEvent> events = new ArrayList<>();

		Player(Context context) {
			super(context);
		}

		@Override
		public boolean injectEvent(InputEvent event) {
			events.add(event);
			return true;
		}
	}

	@Test
	public void inputFrameLayoutForwardsEventsUnlessBlocked() {
		Player player = new Player(activity);
		InputFrameLayout layout = new InputFrameLayout(activity, player);
		activity.setContentView(layout);
		layout.setFocusable(true);
		layout.requestFocus();
		idle();
		assertSame(layout.inputBridge, layout.getChildAt(0));
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		assertTrue(activity.dispatchKeyEvent(key));
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
		assertTrue(layout.dispatchTouchEvent(touch));
		assertEquals(List.of(key, touch), player.events);

		// A blocker at level 0 lets touches through; above 0 they are held back, keys are not.
		layout.inputBridge.a = new InputBlocker();
		assertTrue(layout.dispatchTouchEvent(touch));
		layout.inputBridge.a.level = 1;
		// At level 1 dispatchTouchEvent returns false and the touch is not recorded.
		assertFalse(layout.dispatchTouchEvent(touch));
		assertTrue(activity.dispatchKeyEvent(key));
		// Two touches, sent before the blocker and at level 0, and two keys, the second sent while
		// touches were held back.
		assertEquals(List.of(key, touch, touch, key), player.events);
	}

	@Test
	public void screenshotViewShowsThePixelCopyOfASurfaceView() throws InterruptedException {
		SurfaceView surface = new SurfaceView(activity);
		FrameLayout root = new FrameLayout(activity);
		root.addView(surface, new FrameLayout.LayoutParams(40, 30));
		activity.setContentView(root);
		idle();
		ScreenshotView view = new ScreenshotView(new ScreenshotHost(activity), activity);
		view.capture(surface);
		assertEquals(40, view.bitmap.getWidth());
		assertEquals(30, view.bitmap.getHeight());
		// The copy thread releases the capture before it posts the UI work.
		for (int i = 0; i < 500 && view.getBackground() == null; i++) {
			// Up to 500 polls of 10 ms, about 5 s; each idle runs whatever the copy thread has
			// posted to the main looper so far.
			Thread.sleep(10);
			idle();
		}
		assertSame(view.bitmap, ((BitmapDrawable) view.getBackground()).getBitmap());
	}

	@Test
	public void failedPixelCopyReleasesTheCaptureButShowsNothing() {
		ScreenshotView view = new ScreenshotView(new ScreenshotHost(activity), activity);
		Semaphore semaphore = new Semaphore(0);
		new PixelCopyListener(view, semaphore).onPixelCopyFinished(PixelCopy.ERROR_SOURCE_NO_DATA);
		idle();
		// A failed copy still adds exactly one permit.
		assertEquals(1, semaphore.availablePermits());
		assertNull(view.getBackground());
	}

	@Test
	public void networkMonitorTracksTheTransportType() {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
		// Falls back to the ConnectivityManager for any name the application does not serve, which
		// is what lets the monitor find it here.
		Context ctx = new ContextWrapper(app) {
			@Override
			public Object getSystemService(String name) {
				Object service = super.getSystemService(name);
				return service != null ? service : cm;
			}
		};
		Network network = cm.getActiveNetwork();
		NetworkCapabilities cellular = new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
		// The capabilities are set before the monitor is built, so its first read already sees
		// cellular.
		shadowOf(cm).setNetworkCapabilities(network, cellular);
		NetworkMonitor monitor = new NetworkMonitor(ctx);
		// Cellular maps to 1, wifi to 2 and a lost network to 0, as the next asserts trace.
		assertEquals(1, monitor.transportType);
		assertTrue(shadowOf(cm).getNetworkCallbacks().contains(monitor.networkCallback));
		NetworkCapabilities wifi = new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
		monitor.networkCallback.onCapabilitiesChanged(network, wifi);
		assertEquals(2, monitor.transportType);
		monitor.networkCallback.onLost(network);
		assertEquals(0, monitor.transportType);

		// No active network: 0 until the callback reports one.
		shadowOf(cm).setDefaultNetworkActive(false);
		NetworkMonitor offline = new NetworkMonitor(ctx);
		assertEquals(0, offline.transportType);
		offline.networkCallback.onCapabilitiesChanged(network, cellular);
		assertEquals(1, offline.transportType);

		// No connectivity service under that name: 0, and nothing registered.
		NetworkMonitor noService = new NetworkMonitor(app);
		assertEquals(0, noService.transportType);
		assertFalse(shadowOf(cm).getNetworkCallbacks().contains(noService.networkCallback));
	}

	@Test
	public void dialogDismissCallsTheEngineCloseHandler() {
		int[] closed = new int[1];
		E host = new E() {
			@Override
			public void invokeOnClose() {
				closed[0]++;
			}
		};
		Dialog dialog = new Dialog(activity);
		// cancel dismisses the dialog, and Dialog delivers the dismiss listener through a posted
		// message, so idle() must run before the count is read.
		dialog.setOnDismissListener(new DialogDismissListener(host));
		dialog.show();
		dialog.cancel();
		idle();
		assertEquals(1, closed[0]);
	}
}
