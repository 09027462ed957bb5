/*
 * Rebuilds one of 29 numbered object types, or a default type for any other kind, from a Parcel,
 * and makes arrays of that same type, with the choice fixed by the kind given at construction.
 * Every branch of createFromParcel follows the same path: validateObjectHeader yields an end
 * offset, a loop reads one int header per field and routes it by the header's low 16 bits to a
 * ParcelWriter reader, unrecognised field numbers are skipped, and ensureAtEnd is called with the
 * same offset. Binder fields are then turned into interfaces, either the in-process object from
 * queryLocalInterface or a proxy wrapping the binder, and the values are stored on a new instance.
 * The switch in newArray has to stay in step with the switch in createFromParcel, so a creator of
 * a given kind reads and allocates the same class.
 */
package app.nearby;

import android.bluetooth.BluetoothDevice;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;
import com.google.android.gms.nearby.connection.zzu;
import com.google.android.gms.nearby.exposurenotification.DailySummariesConfig;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;
import com.unity3d.player.UnityPlayerGameActivity;

import parcelwriter.ParcelWriter;

import java.util.ArrayList;

/**
 * A {@link Parcelable.Creator} that dispatches on its {@code kind} selector to produce one of
 * several parcel classes.
 *
 * <p>Each {@code kind} corresponds to a specific data class (e.g. {@link ConnectionLifecycleParcel}
 * for kind 18). See {@link #createFromParcel(Parcel)} and {@link #newArray(int)} for the mapping.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and never reassigned, so one creator always takes the same branch in
     * both createFromParcel and newArray; 0 to 28 pick named branches and every other int,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Creates a creator that produces objects identified by {@code kind}.
     *
     * @param kind the numeric discriminator selecting which parcel class to materialize; values
     *     other than {@code 0-28} select {@link ConnectionParcel}.
     */
    public MultiParcelCreator(int kind) {
        // No range check happens here; an out-of-range kind is only resolved later, when the
        // default branches of the two switches pick ConnectionParcel.
        this.kind = kind;
    }

    /**
     * Reads the parcel into the appropriate class based on this creator's {@link #kind}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared once for the whole switch because cases 12 to 16 each assign it from
        // IStatusCallback.Stub.asInterface before storing it; the other cases keep their binders
        // in their own block-local variables and never read it.
        IStatusCallback callback;
        // Every case returns a new object, so no case falls through to the next, and the default
        // branch handles any kind not listed.
        switch (kind) {
            case 0: {
                // The returned offset is the only bound on the field loop below, so this call has
                // to come before the loop; nothing else tells the loop where this object's fields
                // stop.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                // Fields may come in any order because each header is routed by its own field
                // number; a field that appears twice keeps the later value, and a field that never
                // appears leaves its local at null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits, which are
                    // compared as the field number; a header of 0x00040001 gives 1 and is read as
                    // the binder, while a header of 0x00040005 gives 5 and goes to
                    // skipUnknownField.
                    if ((char) header != 1) {
                        // Unrecognised fields are passed to skipUnknownField along with their
                        // header rather than ignored, so the loop can move on to the next header
                        // instead of reading field data as a header.
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                // Receives the same end offset that bounded the loop, once the loop has stopped on
                // reaching it.
                ParcelWriter.ensureAtEnd(end, parcel);

                NearbyInterface proxy;
                // When field 1 is missing or holds a null binder, the returned parcel carries a
                // null interface rather than a proxy around nothing.
                if (iBinder == null) {
                    proxy = null;
                } else {
                    // The interface descriptor is the result of UnityPlayerGameActivity.a on a
                    // fixed hex string; the same string is used for the lookup and handed to the
                    // proxy, so both sides use one descriptor.
                    String nearbycls = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E24273225610767212604203C2734283022");
                    // queryLocalInterface returns the binder's own interface object only when that
                    // object lives in this process and was attached under a matching descriptor,
                    // and null otherwise; a null result fails the instanceof test below.
                    IInterface nearby = iBinder.queryLocalInterface(nearbycls);
                    if (nearby instanceof NearbyInterface) {
                        proxy = (NearbyInterface) nearby;
                    } else {
                        // A binder from another process, or one whose local interface is of
                        // another type, is wrapped in a proxy holding both the binder and the
                        // descriptor.
                        proxy = new NearbyStubProxy(iBinder, nearbycls);
                    }
                }

                // The object is built with the no-argument constructor and its field set
                // afterwards, unlike cases 17 and 20 to 28, which pass every value to a
                // constructor.
                NearbyInterfaceParcel parcelable = new NearbyInterfaceParcel();
                parcelable.nearbyInterface = proxy;
                return parcelable;
            }
            case 1: {
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                // Stays null unless field 2 is present in the parcel.
                DailySummariesConfig dailySummariesConfig = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is the listener binder and field 2 the nested DailySummariesConfig;
                    // any other number goes through skipUnknownField.
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // createParcelable is given the CREATOR of the expected class and its
                        // result is cast to that class, so field 2 has to hold a
                        // DailySummariesConfig.
                        dailySummariesConfig = (DailySummariesConfig) ParcelWriter.createParcelable(parcel, header, DailySummariesConfig.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                DailySummariesListener proxy;
                if (iBinder == null) {
                    proxy = null;
                } else {
                    // Uses the same lookup-then-proxy pattern as case 0 but with its own
                    // descriptor string, so a binder that matches the case 0 interface is not
                    // accepted here as a DailySummariesListener.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076A2E3B2B38033E3B24323B3602473C2604203C2734283022");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof DailySummariesListener) {
                        proxy = (DailySummariesListener) iInterface;
                    } else {
                        proxy = new DailySummariesListenerProxy(iBinder, binder);
                    }
                }

                // Both values are optional; a parcel with neither field yields a request whose
                // callback and config are both null.
                DailySummariesRequest dailySummariesRequest = new DailySummariesRequest();
                dailySummariesRequest.callback = proxy;
                dailySummariesRequest.dailySummariesConfig = dailySummariesConfig;
                return dailySummariesRequest;
            }
            case 2: {
                // Same layout as case 0, a single binder in field 1, but the binder is resolved
                // against a different descriptor and stored on a BinderParcel.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                DataMappingCallback proxy;
                if (iBinder == null) {
                    proxy = null;
                } else {
                    // Descriptor for the mapping callback; the instanceof check and the proxy
                    // below both use this one string.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076A2633202F3F383F3A182C363D6A2E26260C313B26203D2E0C2F42233026223B");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof DataMappingCallback) {
                        proxy = (DataMappingCallback) iInterface;
                    } else {
                        proxy = new DataMappingCallbackProxy(iBinder, binder);
                    }
                }

                // A missing field 1 leaves the callback null, as in case 0.
                BinderParcel binderParcel = new BinderParcel();
                binderParcel.callback = proxy;
                return binderParcel;
            }
            case 3: {
                // Reads two binders and a string; each binder is resolved on its own below with
                // its own descriptor, so one can be present and the other null.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field == 2) {
                        iBinder2 = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 3) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // Field 3 is stored unchanged as exposureToken; it is null if absent.
                        str = ParcelWriter.createString(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                BinderProxy2 binderProxy;
                if (iBinder == null) {
                    binderProxy = null;
                } else {
                    // Descriptor for field 1's binder; it differs from the one for field 2 below,
                    // so each binder is matched only against its own interface type.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B37222832253933003D2F203C432E262E2E3E19333A26253B02473C26222F3539");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof BinderProxy2) {
                        binderProxy = (BinderProxy2) iInterface;
                    } else {
                        // Here the declared type and the proxy class are both BinderProxy2, so
                        // either branch yields that same class.
                        binderProxy = new BinderProxy2(iBinder, binder);
                    }
                }

                ExposureCallbackInterface exposureCallback;
                if (iBinder2 == null) {
                    exposureCallback = null;
                } else {
                    // Resolved independently of field 1; a missing field 2 only nulls the callback
                    // and leaves connectionToken as it was set above.
                    String binder2 = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B37222832253933003D2F203C432E262E2E3E073F3A270A2E22422D33242A");
                    IInterface iInterface2 = iBinder2.queryLocalInterface(binder2);
                    if (iInterface2 instanceof ExposureCallbackInterface) {
                        exposureCallback = (ExposureCallbackInterface) iInterface2;
                    } else {
                        exposureCallback = new ExposureCallbackProxy(iBinder2, binder2);
                    }
                }

                // Field 1 ends up in connectionToken, field 2 in callback and field 3 in
                // exposureToken.
                ExposureInformationRequest informationRequest = new ExposureInformationRequest();
                informationRequest.connectionToken = binderProxy;
                informationRequest.callback = exposureCallback;
                informationRequest.exposureToken = str;
                return informationRequest;
            }
            case 4: {
                // Same field numbering as case 3, one binder each in fields 1 and 2 and a string
                // in field 3, but mapped to different interface types and to an
                // ExposureSummaryParcel.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field == 2) {
                        iBinder2 = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 3) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        str = ParcelWriter.createString(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                SnapshotLimits snapshotLimits;
                if (iBinder == null) {
                    snapshotLimits = null;
                } else {
                    // Descriptor for the field 1 binder; when the binder is not local,
                    // SnapshotLimits itself is built around the binder and this descriptor, so it
                    // serves as both the interface type and the proxy.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B372228322539331A2624222F5C36002232252722053A3A3B2B402A20");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof SnapshotLimits) {
                        snapshotLimits = (SnapshotLimits) iInterface;
                    } else {
                        snapshotLimits = new SnapshotLimits(iBinder, binder);
                    }
                }

                ExposureSummaryListener summaryListener;
                if (iBinder2 == null) {
                    summaryListener = null;
                } else {
                    // Descriptor for the field 2 binder, separate from the one for field 1.
                    String binder2 = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B372228322539331A2624222F5C3611262D3C29372A38");
                    IInterface iInterface2 = iBinder2.queryLocalInterface(binder2);
                    if (iInterface2 instanceof ExposureSummaryListener) {
                        summaryListener = (ExposureSummaryListener) iInterface2;
                    } else {
                        summaryListener = new ExposureSummaryListenerProxy(iBinder2, binder2);
                    }
                }

                // Field 1 goes to snapshotLimits, field 2 to callback and field 3 to packageName.
                ExposureSummaryParcel exposureSummaryParcel = new ExposureSummaryParcel();
                exposureSummaryParcel.snapshotLimits = snapshotLimits;
                exposureSummaryParcel.callback = summaryListener;
                exposureSummaryParcel.packageName = str;
                return exposureSummaryParcel;
            }
            case 5: {
                // A binder in field 1 and a string in field 2; any other field number is skipped.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        str = ParcelWriter.createString(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                ExposureWindowsCallbackInterface proxy;
                if (iBinder == null) {
                    proxy = null;
                } else {
                    // Descriptor for the windows callback; both the lookup and the fallback proxy
                    // use it.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B372228322539331E3A272B2159033B3435132A3A2531282C25");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof ExposureWindowsCallbackInterface) {
                        proxy = (ExposureWindowsCallbackInterface) iInterface;
                    } else {
                        proxy = new ExposureWindowsCallbackProxy(iBinder, binder);
                    }
                }

                // packageName comes from field 2 and stays null if the parcel lacks it.
                ExposureWindowParcel exposureWindowParcel = new ExposureWindowParcel();
                exposureWindowParcel.callback = proxy;
                exposureWindowParcel.packageName = str;
                return exposureWindowParcel;
            }
            case 6: {
                int end = ParcelWriter.validateObjectHeader(parcel);
                // The only field read is number 1; every other field, if any, is skipped.
                IBinder callback2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        callback2 = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                DiscardSnapshotCall proxy;
                if (callback2 == null) {
                    proxy = null;
                } else {
                    // Descriptor for the discard call; a null lookup result or one of another type
                    // ends in the proxy branch below.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561077E2E312C20372E15263D2F26295B3D3333283F2515283F252D2F4D24");
                    IInterface iInterface = callback2.queryLocalInterface(binder);
                    if (iInterface instanceof DiscardSnapshotCall) {
                        proxy = (DiscardSnapshotCall) iInterface;
                    } else {
                        proxy = new DiscardSnapshotCallProxy(callback2, binder);
                    }
                }

                // Holds only the resolved call, or null when field 1 was missing.
                DiscardSnapshotParcel discardSnapshotParcel = new DiscardSnapshotParcel();
                discardSnapshotParcel.discardSnapshotCall = proxy;
                return discardSnapshotParcel;
            }
            case 7: {
                // One binder in field 1, resolved without keeping the descriptor in a local.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                BinderCallback proxy;
                if (iBinder == null) {
                    proxy = null;
                } else {
                    // The descriptor is produced inline and used only for the lookup; unlike the
                    // earlier cases, the proxy below is built from the binder alone.
                    IInterface iInterface = iBinder.queryLocalInterface(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E24273225610762203C200231273A2B322A24"));
                    if (iInterface instanceof BinderCallback) {
                        proxy = (BinderCallback) iInterface;
                    } else {
                        // BinderCallbackProxy receives only the binder, not the descriptor string
                        // used for the lookup.
                        proxy = new BinderCallbackProxy(iBinder);
                    }
                }

                // Case 9 resolves its binder the same way but returns a BinderCallbackHolder, so
                // the kind decides which wrapper class the caller gets.
                BinderCallbackParcel binderCallbackParcel = new BinderCallbackParcel();
                binderCallbackParcel.binderCallback = proxy;
                return binderCallbackParcel;
            }
            case 8: {
                // Two binders: field 1 for the commit-and-close call and field 2 for the delete
                // call.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder2 = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                CommitAndCloseCall commitAndCloseCall;
                if (iBinder == null) {
                    commitAndCloseCall = null;
                } else {
                    // Descriptor for field 1; when the binder is not local, CommitAndCloseCall
                    // itself is constructed around it and this descriptor.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561077A2A3F372E222A243016313F215D3A20220A35321E20203D203C571D3734343C3F1A20203D2A204B3D");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof CommitAndCloseCall) {
                        commitAndCloseCall = (CommitAndCloseCall) iInterface;
                    } else {
                        commitAndCloseCall = new CommitAndCloseCall(iBinder, binder);
                    }
                }

                DeleteSnapshotCall deleteSnapshotCall;
                if (iBinder2 == null) {
                    deleteSnapshotCall = null;
                } else {
                    // Descriptor for field 2, separate from field 1's, so the two binders are
                    // checked against different interfaces.
                    String binder2 = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561077A2A3F372E222A243016313F215D3A20220A35321A20203D0C2F42233026223B");
                    IInterface iInterface2 = iBinder2.queryLocalInterface(binder2);
                    if (iInterface2 instanceof DeleteSnapshotCall) {
                        deleteSnapshotCall = (DeleteSnapshotCall) iInterface2;
                    } else {
                        deleteSnapshotCall = new SelectSnapshotCall(iBinder2, binder2);
                    }
                }

                // Either call can be null on its own if its field was missing from the parcel.
                CommitAndDeleteParcel commitAndDeleteParcel = new CommitAndDeleteParcel();
                commitAndDeleteParcel.commitAndCloseCall = commitAndCloseCall;
                commitAndDeleteParcel.deleteSnapshotCall = deleteSnapshotCall;
                return commitAndDeleteParcel;
            }
            case 9: {
                // Same parsing, descriptor and proxy as case 7; only the holder class that is
                // returned differs.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                BinderCallback proxy;
                if (iBinder == null) {
                    proxy = null;
                } else {
                    // The local is named binderProxy but holds the result of the local lookup,
                    // which is null for a binder from another process.
                    IInterface binderProxy = iBinder.queryLocalInterface(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E24273225610762203C200231273A2B322A24"));
                    if (binderProxy instanceof BinderCallback) {
                        proxy = (BinderCallback) binderProxy;
                    } else {
                        proxy = new BinderCallbackProxy(iBinder);
                    }
                }

                // Kind 9 yields a BinderCallbackHolder where kind 7 yields a BinderCallbackParcel,
                // though both hold a BinderCallback resolved the same way.
                BinderCallbackHolder binderCallbackHolder = new BinderCallbackHolder();
                binderCallbackHolder.binderCallback = proxy;
                return binderCallbackHolder;
            }
            case 10: {
                // Two binders: field 1 becomes the service proxy and field 2 the presence
                // callbacks.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder2 = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);

                ServiceProxy serviceProxy;
                if (iBinder == null) {
                    serviceProxy = null;
                } else {
                    // Descriptor for field 1; when there is no local match, ServiceProxy is built
                    // from the binder and this descriptor, so one class covers both branches.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076C203D2B243125042C203C233A62262133243E2E24");
                    IInterface iInterface = iBinder.queryLocalInterface(binder);
                    if (iInterface instanceof ServiceProxy) {
                        serviceProxy = (ServiceProxy) iInterface;
                    } else {
                        serviceProxy = new ServiceProxy(iBinder, binder);
                    }
                }

                PresenceCallbacks presenceCallbacks;
                if (iBinder2 == null) {
                    presenceCallbacks = null;
                } else {
                    // Descriptor for field 2; a local object is used as is, and anything else is
                    // wrapped in PresenceServiceProxy.
                    String binder2 = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076C203D2B24312515283F252D2F4D24");
                    IInterface iInterface2 = iBinder2.queryLocalInterface(binder2);
                    if (iInterface2 instanceof PresenceCallbacks) {
                        presenceCallbacks = (PresenceCallbacks) iInterface2;
                    } else {
                        presenceCallbacks = new PresenceServiceProxy(iBinder2, binder2);
                    }
                }

                // Field 1's result goes to callback and field 2's to remoteCallback.
                BinderPair binderPair = new BinderPair();
                binderPair.callback = serviceProxy;
                binderPair.remoteCallback = presenceCallbacks;
                return binderPair;
            }
            case 11: {
                // Six fields; any of them can be missing, leaving the matching local at null.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                DiagnosisKeyFileSupplier keyFileSupplier = null;
                ArrayList arrayList = null;
                IBinder iBinder = null;
                ExposureConfiguration exposureConfiguration = null;
                ArrayList arrayList2 = null;
                IBinder iBinder2 = null;
                // With six numbered fields this case switches on the field number rather than
                // chaining if-else tests, with the same effect: one reader per known field and
                // skipUnknownField for the rest.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is a typed list built with the TemporaryExposureKey CREATOR;
                            // it stays null, not empty, when the field is absent.
                            arrayList = ParcelWriter.createTypedList(parcel, header, TemporaryExposureKey.CREATOR);
                            break;
                        case 2:
                            iBinder = ParcelWriter.readIBinder(header, parcel);
                            break;
                        case 3:
                            // Field 3 is a list of ParcelFileDescriptor objects built with the
                            // platform's ParcelFileDescriptor.CREATOR.
                            arrayList2 = ParcelWriter.createTypedList(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 4:
                            // Field 4 is a nested ExposureConfiguration, cast to that type after
                            // createParcelable.
                            exposureConfiguration = (ExposureConfiguration) ParcelWriter.createParcelable(parcel, header, ExposureConfiguration.CREATOR);
                            break;
                        case 5:
                            str = ParcelWriter.createString(header, parcel);
                            break;
                        case 6:
                            iBinder2 = ParcelWriter.readIBinder(header, parcel);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The status callback in field 2 is resolved through
                // IStatusCallback.Stub.asInterface rather than the explicit queryLocalInterface
                // and instanceof steps used for field 6 below.
                IStatusCallback asInterface = IStatusCallback.Stub.asInterface(iBinder);

                // Field 6 is optional. Without it, keyFileSupplier stays at its initial null.
                if (iBinder2 != null) {
                    // Descriptor for the key file supplier; the lookup and the proxy both use it.
                    String binder = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076A2633202F3F383F3A182C36084723371434203B3A20363B");
                    IInterface iInterface = iBinder2.queryLocalInterface(binder);
                    if (iInterface instanceof DiagnosisKeyFileSupplier) {
                        keyFileSupplier = (DiagnosisKeyFileSupplier) iInterface;
                    } else {
                        keyFileSupplier = new DiagnosisKeyFileSupplierProxy(iBinder2, binder);
                    }
                }
                // Each of the six fields maps to one property: 1 to keys, 2 to callback, 3 to
                // keyFiles, 4 to configuration, 5 to token and 6 to keyFileSupplier.
                DiagnosisKeysRequest diagnosisKeysRequest = new DiagnosisKeysRequest();
                diagnosisKeysRequest.keys = arrayList;
                diagnosisKeysRequest.callback = asInterface;
                diagnosisKeysRequest.keyFiles = arrayList2;
                diagnosisKeysRequest.configuration = exposureConfiguration;
                diagnosisKeysRequest.token = str;
                diagnosisKeysRequest.keyFileSupplier = keyFileSupplier;
                return diagnosisKeysRequest;
            }
            case 12: {
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                // Stays false unless field 2 is present.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // Field 2 is read as a boolean; if it appears twice, the later value is
                        // kept.
                        flag = ParcelWriter.readBoolean(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The binder from field 1 goes through IStatusCallback.Stub.asInterface and lands
                // in the shared callback local declared above the switch.
                callback = IStatusCallback.Stub.asInterface(iBinder);
                StatusBooleanParcel statusBooleanParcel = new StatusBooleanParcel();
                statusBooleanParcel.statusCallback = callback;
                statusBooleanParcel.flag = flag;
                return statusBooleanParcel;
            }
            case 13: {
                // Only field 1, a status callback binder, is read; all other fields are skipped.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Written to the shared callback local, as in cases 12 and 14 to 16.
                callback = IStatusCallback.Stub.asInterface(iBinder);
                StatusCallbackParcel statusCallbackParcel = new StatusCallbackParcel();
                statusCallbackParcel.statusCallback = callback;
                return statusCallbackParcel;
            }
            case 14: {
                // Status callback binder in field 1 and a nested DiagnosisKeysDataMapping in field
                // 2.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                DiagnosisKeysDataMapping diagnosisKeysDataMapping = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // Built with the DiagnosisKeysDataMapping CREATOR and cast to that type.
                        diagnosisKeysDataMapping = (DiagnosisKeysDataMapping) ParcelWriter.createParcelable(parcel, header, DiagnosisKeysDataMapping.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Resolved through IStatusCallback.Stub.asInterface into the shared callback
                // local.
                callback = IStatusCallback.Stub.asInterface(iBinder);
                StatusMappingParcel statusMappingParcel = new StatusMappingParcel();
                statusMappingParcel.statusCallback = callback;
                statusMappingParcel.mapping = diagnosisKeysDataMapping;
                return statusMappingParcel;
            }
            case 15: {
                // This case reads its binder from field 3 and its configuration from field 4, not
                // from fields 1 and 2.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                ExposureConfiguration exposureConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field numbers here start at 3: a header whose low 16 bits are 3 is the
                    // status binder and 4 is the configuration, while a header giving 1 or 2 is
                    // sent to skipUnknownField.
                    if (field == 3) {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 4) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        exposureConfiguration = (ExposureConfiguration) ParcelWriter.createParcelable(parcel, header, ExposureConfiguration.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // If field 3 was absent, the value passed to asInterface is still null from its
                // initialisation.
                callback = IStatusCallback.Stub.asInterface(iBinder);
                StatusConfigurationParcel statusConfigurationParcel = new StatusConfigurationParcel();
                statusConfigurationParcel.statusCallback = callback;
                statusConfigurationParcel.configuration = exposureConfiguration;
                return statusConfigurationParcel;
            }
            case 16: {
                // Same field layout as case 13, a status callback in field 1, but the result is a
                // StatusOnlyParcel.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        iBinder = ParcelWriter.readIBinder(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Stored through the shared callback local, like the other status-callback cases.
                callback = IStatusCallback.Stub.asInterface(iBinder);
                StatusOnlyParcel statusOnlyParcel = new StatusOnlyParcel();
                statusOnlyParcel.statusCallback = callback;
                return statusOnlyParcel;
            }
            case 17: {
                // Eight fields; the three binders (fields 1, 2 and 5) are kept as raw IBinder
                // values and are not converted to interfaces in this method.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder cb = null;
                IBinder proxyBinder = null;
                String name = null;
                byte[] auth = null;
                IBinder token = null;
                // An int field that stays 0 when field 6 is absent, so a missing value and an
                // explicit 0 cannot be told apart afterwards.
                int endpointId = 0;
                ConnectionOptions options = null;
                zzk nearbyDevice = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            cb = ParcelWriter.readIBinder(header, parcel);
                            break;
                        case 2:
                            proxyBinder = ParcelWriter.readIBinder(header, parcel);
                            break;
                        case 3:
                            name = ParcelWriter.createString(header, parcel);
                            break;
                        case 4:
                            // Field 4 is read as a byte array and stays null when absent.
                            auth = ParcelWriter.createByteArray(header, parcel);
                            break;
                        case 5:
                            token = ParcelWriter.readIBinder(header, parcel);
                            break;
                        case 6:
                            endpointId = ParcelWriter.readInt(header, parcel);
                            break;
                        case 7:
                            // Field 7 is built with the ConnectionOptions CREATOR; field 8 below
                            // uses the zzk CREATOR.
                            options = (ConnectionOptions) ParcelWriter.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case 8:
                            nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The constructor receives the values in field-number order, 1 through 8, with the
                // binders still as IBinder.
                return new ConnectionRequest(cb, proxyBinder, name, auth, token, endpointId, options, nearbyDevice);
            }
            case 18: {
                // A callback binder in field 1 and a long in field 2.
                int end = ParcelWriter.validateObjectHeader(parcel);
                IBinder lifecycleAsBinder = null;
                // Long default of 0, kept when field 2 is missing.
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        lifecycleAsBinder = ParcelWriter.readIBinder(header, parcel);
                    } else if (field != 2) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // Read with readLong, so field 2 has to hold a 64-bit value; a 32-bit
                        // write would not line up with this read.
                        value = ParcelWriter.readLong(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                ConnectionCallbackInterface proxy;
                if (lifecycleAsBinder == null) {
                    proxy = null;
                } else {
                    // The descriptor is produced inline and used only for the lookup; the fallback
                    // proxy below receives the binder alone.
                    IInterface iInterface = lifecycleAsBinder.queryLocalInterface(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B1524233E3A3D1F203C3A4B213735"));
                    if (iInterface instanceof ConnectionCallbackInterface) {
                        proxy = (ConnectionCallbackInterface) iInterface;
                    } else {
                        // Used when the lookup finds no local ConnectionCallbackInterface,
                        // including when it returns null for a binder from another process.
                        proxy = new ConnectionLifecycleProxy(lifecycleAsBinder);
                    }
                }
                // Unlike cases 17 and 20 to 28, this connection-related kind fills its fields
                // after construction rather than through a constructor.
                ConnectionLifecycleParcel connectionLifecycleParcel = new ConnectionLifecycleParcel();
                connectionLifecycleParcel.lifecycleCallback = proxy;
                connectionLifecycleParcel.value = value;
                return connectionLifecycleParcel;
            }
            case 19: {
                // No field is read in this case; the loop still walks the object so the parcel
                // ends up at the end offset.
                int end = ParcelWriter.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each header is passed straight to skipUnknownField, whatever its field
                    // number.
                    ParcelWriter.skipUnknownField(parcel.readInt(), parcel);
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The returned object carries no data from the parcel.
                return new EmptyParcel();
            }
            case 20: {
                // String, int, ConnectionOptions and zzk in fields 1 to 4, the same layout that
                // case 26 reads.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                int number = 0;
                ConnectionOptions connectionOptions2 = null;
                zzk nearbyDevice = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str = ParcelWriter.createString(header, parcel);
                    } else if (field == 2) {
                        number = ParcelWriter.readInt(header, parcel);
                    } else if (field == 3) {
                        // Field 3 is built with the ConnectionOptions CREATOR.
                        connectionOptions2 = (ConnectionOptions) ParcelWriter.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                    } else if (field != 4) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Arguments are passed in field order; absent fields arrive as null or 0.
                return new StringParcelRequest(str, number, connectionOptions2, nearbyDevice);
            }
            case 21: {
                int end = ParcelWriter.validateObjectHeader(parcel);
                // The chained assignments below start all three ints at 0.
                int number1 = 0;
                int number2 = number1;
                int number3 = number2;
                String str = null;
                ConnectionOptions connectionOptions2 = null;
                zzk nearbyDevice = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Six fields routed by number; ints 2 to 4 keep their 0 default if missing.
                    switch ((char) header) {
                        case 1:
                            str = ParcelWriter.createString(header, parcel);
                            break;
                        case 2:
                            number1 = ParcelWriter.readInt(header, parcel);
                            break;
                        case 3:
                            number2 = ParcelWriter.readInt(header, parcel);
                            break;
                        case 4:
                            number3 = ParcelWriter.readInt(header, parcel);
                            break;
                        case 5:
                            connectionOptions2 = (ConnectionOptions) ParcelWriter.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case 6:
                            nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Constructor order matches field order: string 1, ints 2 to 4, options 5, device
                // 6.
                return new ConnectionParams(str, number1, number2, number3, connectionOptions2, nearbyDevice);
            }
            case 22: {
                // Eleven fields: three strings, two booleans, three byte arrays, an int, a
                // ConnectionOptions and a zzk.
                int end = ParcelWriter.validateObjectHeader(parcel);
                int number = 0;
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                String string1 = null;
                String string2 = null;
                String string3 = null;
                ConnectionOptions connectionOptions2 = null;
                zzk nearbyDevice = null;
                boolean flag1 = false;
                boolean flag2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field numbers run from 1 to 11; the constructor call below takes the values
                    // in that same order.
                    switch ((char) header) {
                        case 1:
                            string1 = ParcelWriter.createString(header, parcel);
                            break;
                        case 2:
                            string2 = ParcelWriter.createString(header, parcel);
                            break;
                        case 3:
                            string3 = ParcelWriter.createString(header, parcel);
                            break;
                        case 4:
                            // Booleans 4 and 8 default to false when missing.
                            flag1 = ParcelWriter.readBoolean(header, parcel);
                            break;
                        case 5:
                            bytes1 = ParcelWriter.createByteArray(header, parcel);
                            break;
                        case 6:
                            bytes2 = ParcelWriter.createByteArray(header, parcel);
                            break;
                        case 7:
                            bytes3 = ParcelWriter.createByteArray(header, parcel);
                            break;
                        case 8:
                            flag2 = ParcelWriter.readBoolean(header, parcel);
                            break;
                        case 9:
                            number = ParcelWriter.readInt(header, parcel);
                            break;
                        case 10:
                            connectionOptions2 = (ConnectionOptions) ParcelWriter.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case 11:
                            nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The argument order equals field numbers 1 to 11, so reordering here has to be
                // matched on the writing side.
                return new ExtendedConnectionParams(string1, string2, string3, flag1, bytes1, bytes2, bytes3, flag2, number, connectionOptions2, nearbyDevice);
            }
            case 23: {
                // Two strings and a byte array in fields 1 to 3.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                String str2 = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str = ParcelWriter.createString(header, parcel);
                    } else if (field == 2) {
                        str2 = ParcelWriter.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // Field 3 is read as a raw byte array and stays null if absent.
                        bytes = ParcelWriter.createByteArray(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Fields are assigned after construction, as in case 24.
                ConnectionEventParcel payloadParcel = new ConnectionEventParcel();
                // Field 1 goes into endpointId, field 2 into endpointName and field 3 into connectionToken.
                payloadParcel.endpointId = str;
                payloadParcel.endpointName = str2;
                payloadParcel.connectionToken = bytes;
                return payloadParcel;
            }
            case 24: {
                // A string in field 1, an int in field 2 and a byte array in field 3.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                byte[] bytes = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str = ParcelWriter.createString(header, parcel);
                    } else if (field == 2) {
                        number = ParcelWriter.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        // Field 3 holds the byte array, read after the int in field 2 when fields
                        // come in numeric order.
                        bytes = ParcelWriter.createByteArray(header, parcel);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                IdPayloadParcel idPayloadParcel = new IdPayloadParcel();
                idPayloadParcel.id = str;
                // Field 2 becomes type and field 3 becomes payload; type stays 0 when field 2 is
                // missing.
                idPayloadParcel.type = number;
                idPayloadParcel.payload = bytes;
                return idPayloadParcel;
            }
            case 25: {
                // Six fields, with two ints in fields 2 and 4 separated by a byte array in field
                // 3.
                int end = ParcelWriter.validateObjectHeader(parcel);
                int number2 = 0;
                byte[] bytes = null;
                ConnectionOptions connectionOptions2 = null;
                zzk nearbyDevice = null;
                int number1 = 0;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str = ParcelWriter.createString(header, parcel);
                            break;
                        case 2:
                            // number1 comes from field 2 and number2 from field 4; the locals are
                            // declared in a different order from the fields.
                            number1 = ParcelWriter.readInt(header, parcel);
                            break;
                        case 3:
                            bytes = ParcelWriter.createByteArray(header, parcel);
                            break;
                        case 4:
                            number2 = ParcelWriter.readInt(header, parcel);
                            break;
                        case 5:
                            connectionOptions2 = (ConnectionOptions) ParcelWriter.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                            break;
                        case 6:
                            nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The constructor takes str, number1, bytes, number2, options and device, which is
                // field order 1 to 6.
                return new EndpointStatusParcel(str, number1, bytes, number2, connectionOptions2, nearbyDevice);
            }
            case 26: {
                // Same field layout and readers as case 20; only the result class differs.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                int number = 0;
                ConnectionOptions connectionOptions2 = null;
                zzk nearbyDevice = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str = ParcelWriter.createString(header, parcel);
                    } else if (field == 2) {
                        number = ParcelWriter.readInt(header, parcel);
                    } else if (field == 3) {
                        connectionOptions2 = (ConnectionOptions) ParcelWriter.createParcelable(parcel, header, ConnectionOptions.CREATOR);
                    } else if (field != 4) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Arguments are passed in field order 1 to 4.
                return new EndpointLostParcel(str, number, connectionOptions2, nearbyDevice);
            }
            case 27: {
                // Five fields: string 1, int 2, zzu 3, int 4 and zzk 5.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                int number1 = 0;
                int number2 = 0;
                // Field 3 here is read with the zzu CREATOR, not the ConnectionOptions one used
                // by cases 20 to 26.
                zzu nearbyParams = null;
                zzk nearbyDevice = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str = ParcelWriter.createString(header, parcel);
                    } else if (field == 2) {
                        number1 = ParcelWriter.readInt(header, parcel);
                    } else if (field == 3) {
                        nearbyParams = (zzu) ParcelWriter.createParcelable(parcel, header, zzu.CREATOR);
                    } else if (field == 4) {
                        // The second int sits in field 4, after the zzu object in field 3.
                        number2 = ParcelWriter.readInt(header, parcel);
                    } else if (field != 5) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // Constructor order matches field numbers 1 to 5.
                return new ConnectionOptionsParcel(str, number1, nearbyParams, number2, nearbyDevice);
            }
            case 28: {
                // Seven fields, including a platform BluetoothDevice in field 4.
                int end = ParcelWriter.validateObjectHeader(parcel);
                int number = 0;
                BluetoothDevice bluetoothDevice = null;
                byte[] bytes = null;
                zzk nearbyDevice = null;
                String id = null;
                String serviceId = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            id = ParcelWriter.createString(header, parcel);
                            break;
                        case 2:
                            serviceId = ParcelWriter.createString(header, parcel);
                            break;
                        case 3:
                            name = ParcelWriter.createString(header, parcel);
                            break;
                        case 4:
                            // Built with the platform's BluetoothDevice.CREATOR and cast to
                            // BluetoothDevice.
                            bluetoothDevice = (BluetoothDevice) ParcelWriter.createParcelable(parcel, header, BluetoothDevice.CREATOR);
                            break;
                        case 5:
                            bytes = ParcelWriter.createByteArray(header, parcel);
                            break;
                        case 6:
                            // Field 6 is an int that stays 0 if absent.
                            number = ParcelWriter.readInt(header, parcel);
                            break;
                        case 7:
                            nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The constructor takes values in field order 1 to 7: three strings, the device,
                // bytes, the int and the zzk object.
                return new BluetoothEndpoint(id, serviceId, name, bluetoothDevice, bytes, number, nearbyDevice);
            }
            default: {
                // Reached for every kind outside 0 to 28, including negative values; it reads a
                // string, an int and a zzk from fields 1 to 3.
                int end = ParcelWriter.validateObjectHeader(parcel);
                String str = null;
                int connectionType = 0;
                zzk nearbyDevice = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        str = ParcelWriter.createString(header, parcel);
                    } else if (field == 2) {
                        // connectionType stays 0 when field 2 is missing.
                        connectionType = ParcelWriter.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelWriter.skipUnknownField(header, parcel);
                    } else {
                        nearbyDevice = (zzk) ParcelWriter.createParcelable(parcel, header, zzk.CREATOR);
                    }
                }
                ParcelWriter.ensureAtEnd(end, parcel);
                // The default branch of newArray also returns ConnectionParcel, so out-of-range
                // kinds stay consistent between the two methods.
                return new ConnectionParcel(str, connectionType, nearbyDevice);
            }
        }
    }

    /**
     * Returns an array of the data class type for this creator's kind.
     */
    @Override
    public final Object[] newArray(int size) {
        // Has to return the same class that createFromParcel builds for each kind; for example,
        // kind 18 builds a ConnectionLifecycleParcel there and a ConnectionLifecycleParcel array
        // here. A negative size makes Java throw NegativeArraySizeException, and every element of
        // the new array starts as null.
        switch (kind) {
            case 0:
                return new NearbyInterfaceParcel[size];
            case 1:
                return new DailySummariesRequest[size];
            case 2:
                return new BinderParcel[size];
            case 3:
                return new ExposureInformationRequest[size];
            case 4:
                return new ExposureSummaryParcel[size];
            case 5:
                return new ExposureWindowParcel[size];
            case 6:
                return new DiscardSnapshotParcel[size];
            case 7:
                return new BinderCallbackParcel[size];
            case 8:
                return new CommitAndDeleteParcel[size];
            case 9:
                return new BinderCallbackHolder[size];
            case 10:
                return new BinderPair[size];
            case 11:
                return new DiagnosisKeysRequest[size];
            case 12:
                return new StatusBooleanParcel[size];
            case 13:
                return new StatusCallbackParcel[size];
            case 14:
                return new StatusMappingParcel[size];
            case 15:
                return new StatusConfigurationParcel[size];
            case 16:
                return new StatusOnlyParcel[size];
            case 17:
                return new ConnectionRequest[size];
            case 18:
                return new ConnectionLifecycleParcel[size];
            case 19:
                return new EmptyParcel[size];
            case 20:
                return new StringParcelRequest[size];
            case 21:
                return new ConnectionParams[size];
            case 22:
                return new ExtendedConnectionParams[size];
            case 23:
                return new ConnectionEventParcel[size];
            case 24:
                return new IdPayloadParcel[size];
            case 25:
                return new EndpointStatusParcel[size];
            case 26:
                return new EndpointLostParcel[size];
            case 27:
                return new ConnectionOptionsParcel[size];
            case 28:
                return new BluetoothEndpoint[size];
            default:
                // Matches the default branch of createFromParcel for any kind outside 0 to 28.
                return new ConnectionParcel[size];
        }
    }
}
