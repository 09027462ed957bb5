/*
 * Binder stub that answers a remote caller's transactions on behalf of a DiagnosisKeyFileProvider.
 * Code 1 replies with the provider's zzb() result as 1 or 0. Code 2 opens the provider's zza()
 * file read-only and replies with its descriptor. Code 3 always replies 1. Any other code returns
 * false, and nothing is written to the reply.
 */
package app.nearby;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import app.games2.ParcelHelper;

import com.google.android.gms.nearby.exposurenotification.DiagnosisKeyFileProvider;

import java.io.FileNotFoundException;

public final class ExposureKeyFileCallback extends BinderStub implements DiagnosisKeyFileSupplier {
    public final DiagnosisKeyFileProvider fileProvider;

    public ExposureKeyFileCallback(DiagnosisKeyFileProvider diagnosisKeyFileProvider) {
        super(com.unity3d.player.UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076A2633202F3F383F3A182C36084723371434203B3A20363B"));
        this.fileProvider = diagnosisKeyFileProvider;
    }

    @Override // app.nearby.BinderStub
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        ParcelFileDescriptor parcelFileDescriptor;
        DiagnosisKeyFileProvider diagnosisKeyFileProvider = this.fileProvider;
        if (code != 1) {
            if (code == 2) {
                try {
                    // ParcelFileDescriptor.MODE_READ_ONLY
                    parcelFileDescriptor = ParcelFileDescriptor.open(diagnosisKeyFileProvider.zza(), 268435456);
                } catch (FileNotFoundException ignored) {
                    // A missing file is not reported as an error; the reply instead carries a 0
                    // presence flag and no descriptor.
                    parcelFileDescriptor = null;
                }
                // The no-exception header must come before the payload, because the caller reads
                // it first.
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.classLoader;
                if (parcelFileDescriptor == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which lets
                    // ParcelFileDescriptor close its descriptor once it has been written.
                    parcelFileDescriptor.writeToParcel(reply, 1);
                }
            } else if (code != 3) {
                return false;
            } else {
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.classLoader;
                reply.writeInt(1);
            }
        } else {
            boolean zzb = diagnosisKeyFileProvider.zzb();
            reply.writeNoException();
            ClassLoader classLoader = ParcelHelper.classLoader;
            reply.writeInt(zzb ? 1 : 0);
        }
        return true;
    }
}
