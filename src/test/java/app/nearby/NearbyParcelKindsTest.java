/*
 * Robolectric test that round-trips one instance of every parcelable kind through its own CREATOR.
 * The helper with fills public fields by reflection. The loop writes each instance, rewinds, reads
 * it back, and checks that every written byte was consumed, that the class and array type match,
 * and that every public field is equal. flat turns fields into comparable values. It compares
 * binder interfaces by their shared binder B and other parcelables by their marshalled bytes,
 * because proxies and parcelables built separately are not otherwise equal.
 */
package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.exposurenotification.DailySummariesConfig;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every MultiParcelCreator, ParcelCreatorFactory2, ResultHolderCreator and NearbyParcelCreator kind
 * reads back, field by field, what its class writes, and makes arrays of that class. A kind is one row of the table.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyParcelKindsTest {
    // A binder with no local interface: each creator wraps it in its own proxy. (The ConnectionOptions and zzk stand-ins
    // write nothing, and an empty safe-parcel field reads back null, so those fields are left null.)
    static final Binder B = new Binder();

    // What a field is compared by: a binder interface by its binder, another parcelable by the bytes it writes.
    static Object flat(Object value) {
        // Every proxy built on B returns that same binder, so a proxy read back from the parcel
        // compares equal to the one written.
        if (value instanceof IInterface) {
            return ((IInterface) value).asBinder();
        }
        // Plain values and null pass through; arrays among them are compared element by element by
        // Objects.deepEquals.
        if (!(value instanceof Parcelable)) {
            return value;
        }
        // A fresh parcel per value, recycled after use, so each byte array reflects only that
        // value.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) value).writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * Arguments alternate field name and value; an odd count indexes past the end. getField
     * reaches only public fields, inherited ones included. The instance is returned so it can be
     * built inline in the array.
     */
    static Parcelable with(Parcelable parcelable, Object... namesAndValues) throws Exception {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parcelable.getClass().getField((String) namesAndValues[i]).set(parcelable, namesAndValues[i + 1]);
        }
        return parcelable;
    }

    @Test
    public void everyKindReadsBackWhatItsClassWrites() throws Exception {
        IStatusCallback status = IStatusCallback.Stub.asInterface(B);
        Parcelable[] kinds = {
            with(new NearbyInterfaceParcel(), "nearbyInterface", new NearbyStubProxy(B, "d")),
            with(new DailySummariesRequest(), "callback", new DailySummariesListenerProxy(B, "d"), "dailySummariesConfig", new DailySummariesConfig(3, 0.5)),
            with(new BinderParcel(), "callback", new DataMappingCallbackProxy(B, "d")),
            with(new ExposureInformationRequest(), "connectionToken", new BinderProxy2(B, "d"), "callback", new ExposureCallbackProxy(B, "d"), "exposureToken", "n"),
            with(new ExposureSummaryParcel(), "snapshotLimits", new SnapshotLimits(B, "d"), "callback", new ExposureSummaryListenerProxy(B, "d"), "packageName", "t"),
            with(new ExposureWindowParcel(), "callback", new ExposureWindowsCallbackProxy(B, "d"), "packageName", "t"),
            with(new DiscardSnapshotParcel(), "discardSnapshotCall", new DiscardSnapshotCallProxy(B, "d")),
            with(new BinderCallbackParcel(), "binderCallback", new BinderCallbackProxy(B)),
            with(new CommitAndDeleteParcel(), "commitAndCloseCall", new CommitAndCloseCall(B, "d"), "deleteSnapshotCall", new SelectSnapshotCall(B, "d")),
            with(new BinderCallbackHolder(), "binderCallback", new BinderCallbackProxy(B)),
            with(new BinderPair(), "callback", new ServiceProxy(B, "d"), "remoteCallback", new PresenceServiceProxy(B, "d")),
            with(new DiagnosisKeysRequest(), "keys", new ArrayList<>(List.of(new TemporaryExposureKey(new byte[]{1}, 2, 3, 4))), "callback", status,
                    "configuration", new ExposureConfiguration(1, new int[]{2}), "token", "t", "keyFileSupplier", new DiagnosisKeyFileSupplierProxy(B, "d")),
            with(new StatusBooleanParcel(), "statusCallback", status, "flag", true),
            with(new StatusCallbackParcel(), "statusCallback", status),
            with(new StatusMappingParcel(), "statusCallback", status, "mapping", new DiagnosisKeysDataMapping(1, 2)),
            with(new StatusConfigurationParcel(), "statusCallback", status, "configuration", new ExposureConfiguration(1, new int[0])),
            with(new StatusOnlyParcel(), "statusCallback", status),
            new ConnectionRequest(B, B, "n", new byte[]{1}, B, 6, null, null),
            with(new ConnectionLifecycleParcel(), "lifecycleCallback", new ConnectionLifecycleProxy(B), "value", 7L),
            new EmptyParcel(),
            new StringParcelRequest("p", 2, null, null),
            new ConnectionParams("n", 1, 2, 3, null, null),
            new ExtendedConnectionParams("a", "b", "c", true, new byte[]{1}, new byte[]{2}, new byte[]{3}, true, 9, null, null),
            new EndpointStatusParcel("a", 1, new byte[]{2}, 3, null, null),
            new EndpointLostParcel("a", 1, null, null),
            new ConnectionOptionsParcel("a", 1, null, 2, null),
            new BluetoothEndpoint("a", "s", "n", null, new byte[]{1}, 2, null),
            new ConnectionParcel("a", 1, null),
            with(new ResultHolder(), "holder", new StatusCallbackProxy(B)),
            with(new IntValueParcel(), "value", 5),
            with(new AdvertiseParams(), "callback", new ResultCallbackProxy(B, "d"), "listener", new ResultCallbackProxy(B, "d"), "serviceId", "s",
                    "endpointName", "n", "timeout", 5L, "options", new AdvertisingOptions.Builder().build(), "listenerHolder", new ResultCallbackProxy(B, "d"), "payload", new byte[]{1}),
            new EndpointInfo(3, "name", "tag"),
            new PayloadChunk(2, 7, new byte[]{1}, true),
            new IdParcel(9),
            with(new StatusParcel(), "status", new StatusInfo()),
            with(new PairParcel(), "status", new StatusInfo(), "details", new Details()),
            with(new ProgressParcel(), "status", new StatusInfo(), "progress", 4),
            with(new ParcelablePayload(), "id", 7L, "type", 2, "bytes", new byte[]{1}, "filename", "f", "size", 3L, "lastModified", 4L, "isEncrypted", true,
                    "extras", new PayloadExtras(), "durationMs", 5L, "mimeType", "m", "label", "l"),
            with(new IdPayloadParcel(), "id", "i", "type", 3, "payload", new byte[]{1}),
        };
        for (Parcelable written : kinds) {
            // CREATOR is a public static field, so it is read with a null target.
            Parcelable.Creator creator = (Parcelable.Creator) written.getClass().getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            written.writeToParcel(parcel, 0);
            // Rewinds to the start, because the read must begin where the write began.
            parcel.setDataPosition(0);
            Object read = creator.createFromParcel(parcel);
            // The creator must read exactly what was written: nothing left over and nothing read
            // past the end.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            assertSame(written.getClass(), read.getClass());
            // newArray must create an array of this very class, not of a supertype.
            assertSame(written.getClass(), creator.newArray(1).getClass().getComponentType());
            for (Field field : written.getClass().getFields()) {
                Object sent = field.get(written);
                // Static fields such as CREATOR are compared with themselves, so in effect only
                // instance fields are checked.
                Object got = Modifier.isStatic(field.getModifiers()) ? sent : field.get(read);
                // The failure message names the class and field, so one failing kind points
                // straight at the field.
                assertTrue(written.getClass().getSimpleName() + "." + field.getName(), Objects.deepEquals(flat(sent), flat(got)));
            }
            parcel.recycle();
        }
        // MultiParcelCreator 19 reads an EmptyParcel too (its CREATOR is NearbyParcelCreator 21).
        Parcel parcel = Parcel.obtain();
        new EmptyParcel().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertTrue(new MultiParcelCreator(19).createFromParcel(parcel) instanceof EmptyParcel);
        // Here too, the creator must consume every byte that EmptyParcel wrote.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
