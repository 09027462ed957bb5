package app.tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.Menu;
import android.widget.TextView;

import app.calls.ApiCallTask;
import app.consumer.ResultConsumerBridge;
import app.games.bridge.TaskDispatcher;
import app.lifecycle.LifecycleCallbacksHolder;
import app.widget.OpenSnapshotCall;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidxRolesTest {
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
            calls.add("stopped");
        }
    }

    @Test
    public void dispatcherRunsRecreateStepsTypefacesAndResults() {
        Application app = activity.getApplication();
        LifecycleCallbacksHolder holder = new LifecycleCallbacksHolder();
        app.registerActivityLifecycleCallbacks(holder);
        IBinder token = activity.getActivityToken();
        new TaskDispatcher(holder, 1, token).run();
        assertSame(token, holder.value);
        new TaskDispatcher(app, 2, holder).run();
        assertFalse(((List) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(holder));
        // Stopping through the activity itself instead of its thread fails quietly.
        new TaskDispatcher(activity, 3, token).run();
        new TaskDispatcher(ActivityThread.currentActivityThread(), 3, token).run();
        assertEquals(List.of("stopped"), activity.calls);
        TextView label = new TextView(activity);
        new TaskDispatcher(new ApiCallTask(0, new OpenSnapshotCall(label)), 4, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, label.getTypeface());
        List<Object> results = new ArrayList<>();
        new TaskDispatcher(new ResultConsumerBridge(results::add), 5, "done").run();
        assertEquals(List.of("done"), results);
    }
}
