/*
 * Exercises several small helpers against real framework objects under Robolectric. These include
 * emoji-aware deletion around the cursor, closing toolbar popups from a menu callback, ending a
 * context-view fade, GamesTaskHandler's roles, and TaskDispatcher's numbered steps. Most checks
 * build one helper, drive it with direct calls, and read back view state, logged items or what
 * MenuActivity recorded.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.w_2;
import androidx.fragment.app.v0;
import androidx.fragment.app.y0_2;

import actionbar.DecorToolbar;
import actionbar.MenuHost;
import app.calls.ApiCallTask;
import app.consumer.ResultConsumerBridge;
import app.executor.TaskExecutor;
import app.games.bridge.TaskDispatcher;
import app.games2.LoadEventsCall;
import app.games2.PlayerListRequest;
import app.input.EditConnection;
import app.lifecycle.LifecycleCallbacksHolder;
import app.models.DefaultViewModel;
import app.widget.TypefaceTarget;
import menu.MenuData;
import menu.PopupHelper;
import widget.OverflowPresenter;

import com.unity3d.player.UnityPlayerGameActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidxRolesTest {
    /**
     * setup() runs the activity through create, start and resume, so its window and decor view
     * exist for popups and views.
     */
    private final MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();

    // The window callback of a toolbar action bar: records the panel events it gets.
    public static class MenuActivity extends Activity {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            calls.add("opened " + featureId);
            return true;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            calls.add("closed " + featureId);
        }

        @Override
        protected void onStop() {
            super.onStop();
            // Recorded after super so it shows up only when the stop really ran.
            calls.add("stopped");
        }
    }

    // "a", an emoji span over one surrogate pair, "b"; the cursor at index at.
    private EditText field(int at) {
        // Index 1 holds the high surrogate, index 2 the low one, and index 3 holds "b", so the
        // span over 1..3 covers exactly the pair.
        SpannableStringBuilder text = new SpannableStringBuilder("a\uD83D\uDE00b");
        text.setSpan(new w_2(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        EditText field = new EditText(activity);
        field.setText(text);
        field.setSelection(at);
        return field;
    }

    private static boolean delete(EditText field, int before, int after, boolean inCodePoints) {
        EditConnection connection = new EditConnection(field.onCreateInputConnection(new EditorInfo()));
        // Returns true only when it deleted something itself. False tells the caller to fall back
        // to plain deletion.
        return GamesTaskHandler.deleteEmojiSpansAround(connection, field.getText(), before, after, inCodePoints);
    }

    @Test
    public void deleteAroundCursorTakesTheWholeEmoji() {
        // One char back from between the pair's halves widens to the whole span.
        EditText field = field(2);
        // With the cursor at 2, one char back lands at index 1 inside the span. The range widens
        // to 1..3 and leaves "ab".
        assertTrue(delete(field, 1, 0, false));
        assertEquals("ab", field.getText().toString());
        // One code point back from after the pair is the whole pair.
        field = field(3);
        // From 3, one code point back is two chars, which is exactly the span.
        assertTrue(delete(field, 1, 0, true));
        assertEquals("ab", field.getText().toString());
    }

    @Test
    public void deleteAroundCursorRefusesWhatItCannotTakeWhole() {
        EditText field = field(2);
        field.setSelection(1, 3);
        // A non-empty selection is refused rather than widened.
        assertFalse(delete(field, 1, 0, false));
        // In code points the cursor between the halves leaves an unpaired surrogate either way.
        field.setSelection(2);
        assertFalse(delete(field, 1, 0, true));
        assertFalse(delete(field, 0, 1, true));
        // No emoji touched: the caller deletes plainly.
        field.setSelection(0);
        // Deleting "a" at index 0 touches no span, so the text stays unchanged here.
        assertFalse(delete(field, 0, 1, false));
        assertEquals("a\uD83D\uDE00b", field.getText().toString());
    }

    private PopupHelper shownPopup() {
        PopupHelper helper = new PopupHelper();
        helper.menuPopup = new PopupWindow(new View(activity), 10, 10);
        // The popup must really be showing, so isShowing turning false proves the callback
        // dismissed it.
        helper.menuPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        return helper;
    }

    @Test
    public void menuCallbackClosesTheToolbarPopupsOnce() {
        MenuHost host = new MenuHost();
        host.windowCallback = activity;
        host.decor = new DecorToolbar();
        host.decor.toolbar = new Toolbar(activity);
        host.decor.toolbar.menuView = new ActionMenuView(activity);
        OverflowPresenter presenter = host.decor.toolbar.menuView.t = new OverflowPresenter();
        presenter.overflowPopup = shownPopup();
        presenter.subMenuPopup = shownPopup();
        LoadEventsCall callback = new LoadEventsCall(host);
        // Every method of the proxy returns null, so the menu is only passed around and never
        // asked anything.
        MenuData menu = (MenuData) Proxy.newProxyInstance(MenuData.class.getClassLoader(), new Class[] {MenuData.class}, (p, m, a) -> null);
        // Dismissing the submenu closes the menu again from inside the first close.
        presenter.subMenuPopup.menuPopup.setOnDismissListener(() -> callback.onMenuClosed(menu, true));
        // 108 is the support action bar feature id that the window callback receives.
        assertTrue(callback.onMenuOpened(menu));
        // Only one "closed 108" results here, even though dismissing the submenu closes the menu
        // again from inside, so the nested close is not reported a second time.
        callback.onMenuClosed(menu, true);
        assertFalse(presenter.overflowPopup.isShowing());
        assertFalse(presenter.subMenuPopup.isShowing());
        // Without a menu view the panel still closes.
        host.decor.toolbar.menuView = null;
        // Closing again after the guard has reset reports a second close.
        callback.onMenuClosed(menu, false);
        assertEquals(List.of("opened 108", "closed 108", "closed 108"), activity.calls);
    }

    @Test
    public void contextViewFadeEndsOnItsFinalVisibilityUnlessCancelled() {
        ActionBarContextView view = new ActionBarContextView(activity);
        view.setVisibility(View.INVISIBLE);
        PlayerListRequest fade = new PlayerListRequest(view);
        // pageSize holds the visibility the view should end on.
        fade.pageSize = View.GONE;
        view.f = view.animate();
        // Starting the fade makes the view visible first.
        fade.d();
        assertEquals(View.VISIBLE, view.getVisibility());
        // Ending without a cancel applies GONE and clears the animator reference.
        fade.b();
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.f);
        fade.d();
        view.f = view.animate();
        fade.c();
        // After a cancel, ending leaves the view as the start set it and keeps the animator
        // reference.
        fade.b();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNotNull(view.f);
    }

    @Test
    public void handlerMakesViewModelsAndExecutors() throws Exception {
        // With 8, c returns a y0_2 whose a is set. With a v0, asking for y0_2 yields a
        // DefaultViewModel.
        assertTrue(((y0_2) new GamesTaskHandler(8).c(DefaultViewModel.class)).a);
        assertTrue(new GamesTaskHandler(new v0()).c(y0_2.class) instanceof DefaultViewModel);
        GamesTaskHandler handler = new GamesTaskHandler(0);
        TaskExecutor executor = (TaskExecutor) handler.get();
        // Each get() returns a new executor.
        assertNotSame(executor, handler.get());
        Thread[] ran = new Thread[1];
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The task runs on a thread other than the caller's.
        assertNotSame(Thread.currentThread(), ran[0]);
    }

    @Test
    public void diagnosticsLogUnlessSilent() {
        Throwable failure = new IllegalStateException();
        // In mode 0, onResult logs an ERROR carrying the given throwable and then a DEBUG line.
        // onNotice logs once under "ProfileInstaller".
        new GamesTaskHandler(0).onResult(6, failure);
        new GamesTaskHandler(0).onResult(1, null);
        new GamesTaskHandler(0).onNotice();
        // Mode 15 logs nothing, so both counts include only the mode-0 calls.
        new GamesTaskHandler(15).onResult(7, failure);
        new GamesTaskHandler(15).onNotice();
        List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag(UnityPlayerGameActivity.a("11222430203F2C06205D3B332B2D3539"));
        assertEquals(2, results.size());
        assertEquals(Log.ERROR, results.get(0).type);
        assertSame(failure, results.get(0).throwable);
        assertEquals(Log.DEBUG, results.get(1).type);
        assertEquals(1, ShadowLog.getLogsForTag("ProfileInstaller").size());
    }

    @Test
    public void clockAndSignatureLookup() throws Exception {
        // Robolectric's clock stands still, so mode 0's elapsedRealtime value matches exactly.
        assertEquals(SystemClock.elapsedRealtime(), new GamesTaskHandler(0).now());
        // Mode 1 returns wall-clock time, checked within a minute.
        assertTrue(Math.abs(new GamesTaskHandler(1).now() - System.currentTimeMillis()) < 60_000);
        PackageManager pm = activity.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "game.signed";
        info.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(pm).installPackage(info);
        GamesTaskHandler handler = new GamesTaskHandler(0);
        assertEquals(info.signatures[0], handler.getSignatures(pm, "game.signed")[0]);
        // An unknown package fails with NameNotFoundException rather than returning an empty
        // array.
        assertThrows(PackageManager.NameNotFoundException.class, () -> handler.getSignatures(pm, "game.missing"));
    }

    @Test
    public void dispatcherRunsRecreateStepsTypefacesAndResults() {
        Application app = activity.getApplication();
        LifecycleCallbacksHolder holder = new LifecycleCallbacksHolder();
        app.registerActivityLifecycleCallbacks(holder);
        IBinder token = activity.getActivityToken();
        // Step 1 stores the token in the holder.
        new TaskDispatcher(holder, 1, token).run();
        assertSame(token, holder.value);
        // Step 2 unregisters the holder from the application's lifecycle callbacks.
        new TaskDispatcher(app, 2, holder).run();
        assertFalse(((List) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(holder));
        // Stopping through the activity itself instead of its thread fails quietly.
        new TaskDispatcher(activity, 3, token).run();
        // Stopping through the ActivityThread reaches onStop and records "stopped".
        new TaskDispatcher(ActivityThread.currentActivityThread(), 3, token).run();
        assertEquals(List.of("stopped"), activity.calls);
        TextView label = new TextView(activity);
        // Step 4 applies the given typeface to the label through the task and its target.
        new TaskDispatcher(new ApiCallTask(0, new TypefaceTarget(label)), 4, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, label.getTypeface());
        List<Object> results = new ArrayList<>();
        // Step 5 hands the argument to the consumer as a result.
        new TaskDispatcher(new ResultConsumerBridge(results::add), 5, "done").run();
        assertEquals(List.of("done"), results);
    }
}
