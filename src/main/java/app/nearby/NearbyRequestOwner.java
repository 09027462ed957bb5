/*
 * Exposes exposure-notification calls as Tasks. Each method wraps a lambda over NearbyClientHolder
 * in a TaskApiCall and passes it to GoogleApi's doRead or doWrite, which run it against the
 * connected client with a new TaskCompletionSource. The lambda only sends the request. The task
 * completes later, when the service answers through the callback NearbyClientHolder attached. The
 * three result queries go through IdOperation with a type code, and the others call
 * NearbyClientHolder directly.
 */
package app.nearby;

import android.content.Context;
import android.os.Looper;

import app.games2.IdOperation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeyFileProvider;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.nearby.exposurenotification.ExposureInformation;
import com.google.android.gms.nearby.exposurenotification.ExposureSummary;
import com.google.android.gms.nearby.exposurenotification.ExposureWindow;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * The exposure-notification client: one method per call, each run on NearbyClientHolder once its
 * service is bound. A token names the diagnosis keys handed over together; the results are asked
 * for by token.
 */
public final class NearbyRequestOwner extends GoogleApi {
    /**
     * The builder makes one NearbyClientHolder for each connection and passes on only the looper
     * and the two listeners, not ClientSettings or the NoOptions value.
     */
    public static final Api API = new Api("Nearby.EXPOSURE_NOTIFICATION_API", new Api.AbstractClientBuilder<NearbyClientHolder, Api.ApiOptions.NoOptions>() {
        @Override
        public NearbyClientHolder buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
            return new NearbyClientHolder(context, looper, callbacks, failureListener);
        }
    }, new Api.ClientKey());

    public NearbyRequestOwner(Context context) {
        // There is no options object, because the API is declared with NoOptions.
        super(context, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task<ExposureSummary> getExposureSummary(String token) {
        // IdOperation takes the summary path for every type but 4 and 5.
        return read(new IdOperation(this, token, 6));
    }

    public final Task<List<ExposureInformation>> getExposureInformation(String token) {
        // Type 4 selects the ExposureInformation list, which IdOperation sends as
        // GET_EXPOSURE_INFORMATION.
        return read(new IdOperation(this, token, 4));
    }

    public final Task<List<ExposureWindow>> getExposureWindows(String token) {
        // Type 5 selects the ExposureWindow list, which IdOperation sends as GET_EXPOSURE_WINDOWS.
        return read(new IdOperation(this, token, 5));
    }

    public final Task<Integer> getStatus() {
        // The cast fixes the lambda's types. source is the completion source behind the Task
        // returned here.
        return read((RemoteCall<NearbyClientHolder, TaskCompletionSource>) (client, source) -> client.getStatus(source));
    }

    public final Task<DiagnosisKeysDataMapping> getDiagnosisKeysDataMapping() {
        return read((RemoteCall<NearbyClientHolder, TaskCompletionSource>) (client, source) -> client.getDiagnosisKeysDataMapping(source));
    }

    public final Task<Void> setDiagnosisKeysDataMapping(DiagnosisKeysDataMapping mapping) {
        // The two calls that hand data to the service go through write, and the queries go through
        // read.
        return write((RemoteCall<NearbyClientHolder, TaskCompletionSource>) (client, source) -> client.setDiagnosisKeysDataMapping(source, mapping));
    }

    public final Task<Void> provideDiagnosisKeys(DiagnosisKeyFileProvider provider, ExposureConfiguration configuration, String token) {
        return write((RemoteCall<NearbyClientHolder, TaskCompletionSource>) (client, source) -> client.provideDiagnosisKeys(source, provider, configuration, token));
    }

    /**
     * read and write build the same TaskApiCall and differ only in whether GoogleApi runs it as a
     * read or a write.
     */
    private Task read(RemoteCall call) {
        return doRead(TaskApiCall.builder().run(call).build());
    }

    private Task write(RemoteCall call) {
        return doWrite(TaskApiCall.builder().run(call).build());
    }
}
