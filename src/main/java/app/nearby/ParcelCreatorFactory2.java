/*
 * Rebuilds several small safe-parcel types, with kind fixed at construction choosing which one.
 * createFromParcel reads every field up to the object's end into shared locals, or into an
 * AdvertiseParams for kind 10. It builds the result for the kind only after the loop, so field
 * order does not matter. Binder fields become callback interfaces through asInterface. Fields a
 * kind does not read are skipped, and newArray uses the same kind switch.
 */
package app.nearby;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.AdvertisingOptions;

import parcelwriter.ParcelWriter;

/**
 * Creator of several safe parcels, picked by kind: 4 IntValueParcel, 10 AdvertiseParams, 16
 * EndpointInfo, 17 PayloadChunk, 18 IdParcel, 26 StatusParcel, 27 PairParcel, 28 ProgressParcel.
 * Each reads the fields its class writes; unknown fields are skipped.
 */
public final class ParcelCreatorFactory2 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory2(int kind) {
        this.kind = kind;
    }

    // A binder as its local interface when it has one, else through a proxy.
    private static IInterface asInterface(IBinder binder, Class type) {
        if (binder == null) {
            return null;
        }
        try {
            // A binder in this process returns its own interface object. If that object is not of
            // the requested type, the binder is wrapped in a ResultCallbackProxy instead.
            IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
            return type.isInstance(local) ? local : new ResultCallbackProxy(binder, binder.getInterfaceDescriptor());
        } catch (android.os.RemoteException e) {
            // If asking for the descriptor fails, the proxy is still built, but with a null
            // descriptor.
            return new ResultCallbackProxy(binder, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        // Every kind shares these locals. A field that is never read keeps its default here, so
        // for example a missing progress gives a ProgressParcel with progress 0.
        int number = 0;
        int version = 0;
        String text = null;
        String tag = null;
        byte[] bytes = null;
        boolean flag = false;
        StatusInfo status = null;
        Details details = null;
        // This is allocated for every kind but is returned only for kind 10.
        AdvertiseParams params = new AdvertiseParams();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int field = (char) header;
            if (this.kind == 10) {
                switch (field) {
                    case 1:
                        // A kind 10 field that this switch does not match falls through to the
                        // shared checks below and is skipped there.
                        params.callback = (AdvertisingCallback) asInterface(ParcelWriter.readIBinder(header, parcel), AdvertisingCallback.class);
                        continue;
                    case 2:
                        params.listener = (ConnectionRequestCallback) asInterface(ParcelWriter.readIBinder(header, parcel), ConnectionRequestCallback.class);
                        continue;
                    case 3:
                        params.serviceId = ParcelWriter.createString(header, parcel);
                        continue;
                    case 4:
                        params.endpointName = ParcelWriter.createString(header, parcel);
                        continue;
                    case 5:
                        params.timeout = ParcelWriter.readLong(header, parcel);
                        continue;
                    case 6:
                        params.options = (AdvertisingOptions) ParcelWriter.createParcelable(parcel, header, AdvertisingOptions.CREATOR);
                        continue;
                    case 7:
                        params.listenerHolder = (ConnectionPolicyCallback) asInterface(ParcelWriter.readIBinder(header, parcel), ConnectionPolicyCallback.class);
                        continue;
                    case 8:
                        params.payload = ParcelWriter.createByteArray(header, parcel);
                        continue;
                }
            } else if (this.kind == 16) {
                // Kind 16 reads only fields 3, 6 and 1000. Its field 1 is skipped because the int
                // test below excludes kind 16.
                if (field == 3) {
                    text = ParcelWriter.createString(header, parcel);
                    continue;
                } else if (field == 6) {
                    tag = ParcelWriter.createString(header, parcel);
                    continue;
                }
            } else if (this.kind == 17) {
                if (field == 2) {
                    bytes = ParcelWriter.createByteArray(header, parcel);
                    continue;
                } else if (field == 3) {
                    flag = ParcelWriter.readBoolean(header, parcel);
                    continue;
                }
            } else if (field == 1 && this.kind >= 26) {
                status = (StatusInfo) ParcelWriter.createParcelable(parcel, header, StatusInfo.CREATOR);
                continue;
            } else if (field == 2 && this.kind == 27) {
                details = (Details) ParcelWriter.createParcelable(parcel, header, Details.CREATOR);
                continue;
            }
            // The int of kinds 4, 17 (type) and 18 at field 1 and of kind 28 (progress) at 2, and
            // the version of kinds 16 and 17 at 1000.
            if (field == 1000 && (this.kind == 16 || this.kind == 17)) {
                version = ParcelWriter.readInt(header, parcel);
                continue;
            } else if ((field == 1 && this.kind != 16) || (field == 2 && this.kind == 28)) {
                number = ParcelWriter.readInt(header, parcel);
                continue;
            }
            ParcelWriter.skipUnknownField(header, parcel);
        }
        // Checks that reading ended exactly at the object's end.
        ParcelWriter.ensureAtEnd(end, parcel);
        switch (this.kind) {
            case 4: {
                IntValueParcel value = new IntValueParcel();
                value.value = number;
                return value;
            }
            case 10:
                return params;
            case 16:
                return new EndpointInfo(version, text, tag);
            case 17:
                return new PayloadChunk(version, number, bytes, flag);
            case 18:
                return new IdParcel(number);
            case 26: {
                StatusParcel parcelled = new StatusParcel();
                parcelled.status = status;
                return parcelled;
            }
            case 27: {
                PairParcel pair = new PairParcel();
                pair.status = status;
                pair.details = details;
                return pair;
            }
            // Any kind not listed, 28 included, is built as a ProgressParcel.
            default: {
                ProgressParcel progress = new ProgressParcel();
                progress.status = status;
                progress.progress = number;
                return progress;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must map each kind to the same class that createFromParcel returns for it.
        switch (this.kind) {
            case 4:
                return new IntValueParcel[size];
            case 10:
                return new AdvertiseParams[size];
            case 16:
                return new EndpointInfo[size];
            case 17:
                return new PayloadChunk[size];
            case 18:
                return new IdParcel[size];
            case 26:
                return new StatusParcel[size];
            case 27:
                return new PairParcel[size];
            default:
                return new ProgressParcel[size];
        }
    }
}
