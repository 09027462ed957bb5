/*
 * Robolectric test that binds an ExposureService instance to the Nearby service intent. It writes
 * one key file and hands it over under the token "t". Every client call is queued first, and then
 * the main looper is idled once, so the tasks run in the order they were issued. The test then
 * checks what each task computed from the keys, that exposure windows need a data mapping set
 * beforehand, and that an unknown token fails.
 */
package app.nearby;

import static app.nearby.NearbyTestBase.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeyFileProvider;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.nearby.exposurenotification.ExposureInformation;
import com.google.android.gms.nearby.exposurenotification.ExposureSummary;
import com.google.android.gms.nearby.exposurenotification.ExposureWindow;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;
import com.google.android.gms.nearby.service.ExposureService;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Diagnosis keys handed over by token, and every result asked for by that token. */
@RunWith(RobolectricTestRunner.class)
public class ExposureNotificationTest {
    @Test
    public void resultsAreComputedFromTheKeyFilesHandedOverUnderTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's shadow makes a bindService for this intent, limited to the app's own
        // package, connect to the given ExposureService instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(NearbyClientHolder.SERVICE_DESCRIPTOR).setPackage(app.getPackageName()),
                new ComponentName(app, "Exposure"), new ExposureService());
        // Current time counted in ExposureService intervals, so key start times can be placed a
        // set number of intervals back.
        int now = (int) (System.currentTimeMillis() / ExposureService.INTERVAL_MILLIS);
        File keys = new File(app.getCacheDir(), "keys");
        // Two keys: one starting 288 intervals back with risk 5, and one 144 back with risk 2. The
        // asserts treat 144 intervals as a day, so the first key is reported two days ago.
        ExposureService.writeKeyFile(keys, new TemporaryExposureKey(new byte[16], now - 288, 5, 144), new TemporaryExposureKey(new byte[16], now - 144, 2, 144));
        NearbyRequestOwner client = Nearby.getExposureNotificationClient(app);
        // A key file that is not there is passed over; the one that is counts.
        Task provided = client.provideDiagnosisKeys(new DiagnosisKeyFileProvider(Arrays.asList(new File(app.getCacheDir(), "missing"), keys)), new ExposureConfiguration(3, new int[]{50}), "t");
        // Asked before the mapping is set at the next call; because queued calls run in order,
        // this one fails with NO_DATA_MAPPING.
        Task windowsWithoutMapping = client.getExposureWindows("t");
        Task mappingSet = client.setDiagnosisKeysDataMapping(new DiagnosisKeysDataMapping(1, 2));
        Task summary = client.getExposureSummary("t");
        Task information = client.getExposureInformation("t");
        // The same query asked again after the mapping is set, which is expected to succeed.
        Task windows = client.getExposureWindows("t");
        Task mapping = client.getDiagnosisKeysDataMapping();
        Task count = client.getStatus();
        // A token nobody provided keys under, expected to fail with UNKNOWN_TOKEN.
        Task unknown = client.getExposureSummary("u");
        // Nothing has run yet; this idle delivers every queued call and its callback.
        shadowOf(Looper.getMainLooper()).idle();
        // Both the key hand-over and the mapping update are expected to report status 0.
        assertEquals(0, status(provided) + status(mappingSet));
        // Only the key at or above the minimum risk score of 3 is an exposure, two days ago.
        ExposureSummary found = (ExposureSummary) summary.getResult();
        // The risk-2 key falls below the minimum of 3, so one key matches, two days back, with the
        // maximum risk of 5.
        assertEquals(Arrays.asList(2, 1, 5), Arrays.asList(found.daysSinceLastExposure, found.matchedKeyCount, found.maximumRiskScore));
        // The matched key's start, turned from an interval index back into epoch milliseconds, is
        // the expected exposure date.
        long day = (now - 288) * ExposureService.INTERVAL_MILLIS;
        List<ExposureInformation> exposures = (List) information.getResult();
        assertEquals(Arrays.asList(1, day, 5), Arrays.asList(exposures.size(), exposures.get(0).dateMillisSinceEpoch, exposures.get(0).transmissionRiskLevel));
        List<ExposureWindow> exposureWindows = (List) windows.getResult();
        // The window's report type 1 and infectiousness 2 equal the mapping's missing-value
        // defaults set at 166.
        assertEquals(Arrays.asList(1, day, 1, 2), Arrays.asList(exposureWindows.size(), exposureWindows.get(0).dateMillisSinceEpoch, exposureWindows.get(0).reportType, exposureWindows.get(0).infectiousness));
        DiagnosisKeysDataMapping held = (DiagnosisKeysDataMapping) mapping.getResult();
        assertEquals(Arrays.asList(1, 2), Arrays.asList(held.reportTypeWhenMissing, held.infectiousnessWhenDaysSinceOnsetMissing));
        assertEquals(2, count.getResult());
        assertEquals(ExposureService.NO_DATA_MAPPING, status(windowsWithoutMapping));
        assertEquals(ExposureService.UNKNOWN_TOKEN, status(unknown));
        // The failing call still completes, just as the successful one does.
        assertTrue(unknown.isComplete() && summary.isComplete());
    }
}
