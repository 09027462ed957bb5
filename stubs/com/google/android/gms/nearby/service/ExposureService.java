// Stand-in for the services app's exposure-notification service, the other side of NearbyClientHolder. It reads the requests
// with the project's codes and CREATORs, keeps the diagnosis keys handed to it under their token with the configuration they
// came with, and answers each request through the callback binder it holds, computed from the keys held for the token, that
// configuration and the data mapping it was given. There is no radio: every key at or above the configuration's minimum risk
// score counts as an exposure. A key file here is a run of keys, each 16 key bytes then its rolling start interval,
// transmission risk level and rolling period as ints (writeKeyFile writes one).
package com.google.android.gms.nearby.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.games2.ParcelHelper;
import app.nearby.BinderParcel;
import app.nearby.BinderProxy;
import app.nearby.DiagnosisKeysRequest;
import app.nearby.ExposureInformationRequest;
import app.nearby.ExposureSummaryParcel;
import app.nearby.ExposureWindowParcel;
import app.nearby.NearbyClientHolder;
import app.nearby.NearbyInterfaceParcel;
import app.nearby.StatusMappingParcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.nearby.exposurenotification.ExposureInformation;
import com.google.android.gms.nearby.exposurenotification.ExposureSummary;
import com.google.android.gms.nearby.exposurenotification.ExposureWindow;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExposureService extends Binder {
    // The statuses it answers with besides 0 (success).
    public static final int UNKNOWN_TOKEN = 8021;
    public static final int NO_DATA_MAPPING = 8022;
    // Keys count time in ten-minute intervals since the epoch, 144 a day.
    public static final long INTERVAL_MILLIS = 600_000L;

    private final HashMap<String, List<TemporaryExposureKey>> keys = new HashMap<>();
    private final HashMap<String, ExposureConfiguration> configurations = new HashMap<>();
    private DiagnosisKeysDataMapping mapping;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(NearbyClientHolder.SERVICE_DESCRIPTOR);
        switch (code) {
            case NearbyClientHolder.PROVIDE_DIAGNOSIS_KEYS: {
                DiagnosisKeysRequest request = (DiagnosisKeysRequest) ParcelHelper.readTypedObject(data, DiagnosisKeysRequest.CREATOR);
                List<TemporaryExposureKey> held = this.keys.computeIfAbsent(request.token, token -> new ArrayList<>());
                // The supplier answers 1 while it has a file left, then hands each one over, flagged 0 if it cannot open it.
                while (request.keyFileSupplier != null && ask(request.keyFileSupplier, 1).readInt() == 1) {
                    Parcel file = ask(request.keyFileSupplier, 2);
                    if (file.readInt() == 1) {
                        read(ParcelFileDescriptor.CREATOR.createFromParcel(file), held);
                    }
                }
                this.configurations.put(request.token, request.configuration);
                request.callback.onResult(new Status(0));
                break;
            }
            case NearbyClientHolder.GET_EXPOSURE_SUMMARY: {
                ExposureSummaryParcel request = (ExposureSummaryParcel) ParcelHelper.readTypedObject(data, ExposureSummaryParcel.CREATOR);
                List<TemporaryExposureKey> found = exposures(request.packageName);
                ExposureSummary summary = null;
                if (found != null) {
                    int newest = 0;
                    int risk = 0;
                    for (TemporaryExposureKey key : found) {
                        newest = Math.max(newest, key.rollingStartIntervalNumber);
                        // The maximum risk score here is the highest raw transmission risk level;
                        // Play services computes each exposure's risk score from attenuation, days
                        // since exposure, duration and transmission risk.
                        risk = Math.max(risk, key.transmissionRiskLevel);
                    }
                    summary = new ExposureSummary(found.isEmpty() ? 0 : (int) ((System.currentTimeMillis() / INTERVAL_MILLIS - newest) / 144), found.size(), risk);
                }
                Parcel answer = answer(request.callback, found == null ? UNKNOWN_TOKEN : 0);
                ParcelHelper.writeTypedObject(answer, summary);
                send(request.callback, answer);
                break;
            }
            case NearbyClientHolder.GET_EXPOSURE_INFORMATION: {
                ExposureInformationRequest request = (ExposureInformationRequest) ParcelHelper.readTypedObject(data, ExposureInformationRequest.CREATOR);
                List<TemporaryExposureKey> found = exposures(request.exposureToken);
                List<ExposureInformation> information = null;
                if (found != null) {
                    information = new ArrayList<>();
                    for (TemporaryExposureKey key : found) {
                        information.add(new ExposureInformation(key.rollingStartIntervalNumber * INTERVAL_MILLIS, key.transmissionRiskLevel));
                    }
                }
                Parcel answer = answer(request.callback, found == null ? UNKNOWN_TOKEN : 0);
                answer.writeTypedList(information);
                send(request.callback, answer);
                break;
            }
            case NearbyClientHolder.GET_EXPOSURE_WINDOWS: {
                ExposureWindowParcel request = (ExposureWindowParcel) ParcelHelper.readTypedObject(data, ExposureWindowParcel.CREATOR);
                List<TemporaryExposureKey> found = exposures(request.packageName);
                List<ExposureWindow> windows = null;
                // A window takes its report type and infectiousness from the data mapping.
                if (found != null && this.mapping != null) {
                    windows = new ArrayList<>();
                    for (TemporaryExposureKey key : found) {
                        // Every window takes the mapping's fallback values; Play services derives
                        // report type and infectiousness per key, from the key's own report type
                        // and days since onset, and uses these values only when the key lacks
                        // them.
                        windows.add(new ExposureWindow(key.rollingStartIntervalNumber * INTERVAL_MILLIS, this.mapping.reportTypeWhenMissing, this.mapping.infectiousnessWhenDaysSinceOnsetMissing));
                    }
                }
                Parcel answer = answer(request.callback, found == null ? UNKNOWN_TOKEN : this.mapping == null ? NO_DATA_MAPPING : 0);
                answer.writeTypedList(windows);
                send(request.callback, answer);
                break;
            }
            case NearbyClientHolder.GET_STATUS: {
                // The int it reports: how many diagnosis keys it holds.
                NearbyInterfaceParcel request = (NearbyInterfaceParcel) ParcelHelper.readTypedObject(data, NearbyInterfaceParcel.CREATOR);
                int count = 0;
                for (List<TemporaryExposureKey> held : this.keys.values()) {
                    count += held.size();
                }
                Parcel answer = answer(request.nearbyInterface, 0);
                answer.writeInt(count);
                send(request.nearbyInterface, answer);
                break;
            }
            case NearbyClientHolder.SET_DATA_MAPPING: {
                StatusMappingParcel request = (StatusMappingParcel) ParcelHelper.readTypedObject(data, StatusMappingParcel.CREATOR);
                this.mapping = request.mapping;
                request.statusCallback.onResult(new Status(0));
                break;
            }
            case NearbyClientHolder.GET_DATA_MAPPING: {
                BinderParcel request = (BinderParcel) ParcelHelper.readTypedObject(data, BinderParcel.CREATOR);
                Parcel answer = answer(request.callback, this.mapping == null ? NO_DATA_MAPPING : 0);
                ParcelHelper.writeTypedObject(answer, this.mapping);
                send(request.callback, answer);
                break;
            }
            default:
                return false;
        }
        ParcelHelper.enforceNoDataAvail(data);
        reply.writeNoException();
        return true;
    }

    // The keys held for the token at or above its configuration's minimum risk score; null for a token never handed over.
    private List<TemporaryExposureKey> exposures(String token) {
        List<TemporaryExposureKey> held = this.keys.get(token);
        if (held == null) {
            return null;
        }
        ExposureConfiguration configuration = this.configurations.get(token);
        List<TemporaryExposureKey> found = new ArrayList<>();
        for (TemporaryExposureKey key : held) {
            // The minimum risk score is checked against the raw transmission risk level, not
            // against a computed exposure risk score as in Play services.
            if (configuration == null || key.transmissionRiskLevel >= configuration.minimumRiskScore) {
                found.add(key);
            }
        }
        return found;
    }

    /**
     * Reads raw fixed-size records with no header or signature, while Play services takes zipped
     * key export files that come with a signature.
     */
    private static void read(ParcelFileDescriptor file, List<TemporaryExposureKey> into) throws RemoteException {
        try (DataInputStream in = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(file))) {
            while (in.available() > 0) {
                byte[] key = new byte[16];
                in.readFully(key);
                into.add(new TemporaryExposureKey(key, in.readInt(), in.readInt(), in.readInt()));
            }
        } catch (IOException e) {
            throw new RemoteException(e.toString());
        }
    }

    public static void writeKeyFile(File file, TemporaryExposureKey... keys) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            for (TemporaryExposureKey key : keys) {
                out.write(key.keyData, 0, 16);
                out.writeInt(key.rollingStartIntervalNumber);
                out.writeInt(key.transmissionRiskLevel);
                out.writeInt(key.rollingPeriod);
            }
        }
    }

    // A two-way call on the app's binder; the reply, past its exception header.
    private static Parcel ask(IInterface callback, int code) throws RemoteException {
        IBinder binder = callback.asBinder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        binder.transact(code, data, reply, 0);
        data.recycle();
        reply.readException();
        return reply;
    }

    private static Parcel answer(IInterface callback, int status) throws RemoteException {
        Parcel parcel = proxy(callback).obtainParcel();
        ParcelHelper.writeTypedObject(parcel, new Status(status));
        return parcel;
    }

    private static void send(IInterface callback, Parcel answer) throws RemoteException {
        proxy(callback).sendTransaction(1, answer);
    }

    private static BinderProxy proxy(IInterface callback) throws RemoteException {
        IBinder binder = callback.asBinder();
        return new BinderProxy(binder, binder.getInterfaceDescriptor());
    }
}
