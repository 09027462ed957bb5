package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.nearby.service.ConnectionsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsTest {
    @Test
    public void exchange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        System.out.println(ConnectionsService.exchange(activity, "svc",
                binder -> shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(NearbyClient.SERVICE_DESCRIPTOR).setPackage(app.getPackageName()), new ComponentName(app, "Nearby"), binder),
                () -> shadowOf(Looper.getMainLooper()).idle()));
    }
}
