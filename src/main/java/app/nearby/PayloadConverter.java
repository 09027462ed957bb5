/*
 * Converts payloads between the app's Payload type and the ParcelablePayload sent over binder, in
 * both directions. A received parcel is mapped by its type to bytes, a file or a stream. An
 * outgoing file or stream payload is recorded in the shared PayloadExecutor under its ID, so
 * descriptors and pumps stay reachable until the executor releases them.
 */
package app.nearby;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.nearby.connection.Payload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a Payload into the ParcelablePayload the service is sent, and a received one back into
 * a Payload.
 */
public final class PayloadConverter {
    /**
     * The received payload as a Payload: its bytes, its file (filename is its path), or its stream;
     * null for a type it does not know.
     */
    public static Payload toPayload(Context context, ParcelablePayload parcel) {
        // Type codes 1, 2 and 3 are bytes, file and stream, and toParcelable writes them in the
        // same way.
        switch (parcel.type) {
            case 1:
                return new Payload(parcel.id, 1, parcel.bytes, null, null);
            case 2:
                // When filename is null the Payload.File has no java.io.File, only the descriptor
                // and size.
                return new Payload(parcel.id, 2, null, new Payload.File(parcel.filename == null ? null : new File(parcel.filename), parcel.filePfd, parcel.size), null);
            case 3:
                return new Payload(parcel.id, 3, null, null, new Payload.Stream(parcel.streamPfd, null));
            default:
                return null;
        }
    }

    /**
     * The payload to send: bytes as they are; a file by its descriptor, size and name; a stream
     * through a pipe that a PayloadStreamPump fills on the executor, which then writes how the
     * copy ended (PayloadExecutor.deliverStatus) on a second pipe whose read end goes as field 4.
     * The executor keeps what a stream or file holds open until releasePayload.
     */
    public static ParcelablePayload toParcelable(Payload payload, PayloadExecutor executor) throws IOException {
        ParcelablePayload parcel = new ParcelablePayload();
        long id = payload.getId();
        parcel.id = id;
        parcel.type = payload.getType();
        // Bytes go inline and return early, so they are never entered in executor.transfers.
        if (parcel.type == 1) {
            parcel.bytes = payload.asBytes();
            return parcel;
        }
        if (parcel.type == 2) {
            Payload.File file = payload.asFile();
            parcel.filePfd = file.descriptor;
            parcel.size = file.size;
            // Only the last path segment is sent, so a file at /data/x/report.bin is sent with the
            // name report.bin.
            parcel.filename = file.javaFile == null ? null : file.javaFile.getName();
        } else {
            // The first pipe carries the stream data, and the second carries the end status that
            // the pump writes once the copy finishes.
            ParcelFileDescriptor[] data = ParcelFileDescriptor.createPipe();
            ParcelFileDescriptor[] status = ParcelFileDescriptor.createPipe();
            InputStream input = payload.asStream().asInputStream();
            ParcelFileDescriptor.AutoCloseOutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(data[1]);
            parcel.streamPfd = data[0];
            // For a stream, field 4 holds the status pipe's read end, not a file.
            parcel.filePfd = status[0];
            // Both ends are stored before the pump is queued, so they are already in the maps when
            // copying can begin.
            synchronized (executor) {
                executor.streams.put(id, input);
                executor.outputs.put(id, output);
            }
            executor.executor.execute(new PayloadStreamPump(executor, input, output, id, new ParcelFileDescriptor.AutoCloseOutputStream(status[1])));
        }
        // File and stream payloads are both tracked by ID, and the same ID keys streams and
        // outputs.
        synchronized (executor) {
            executor.transfers.put(id, parcel);
        }
        return parcel;
    }
}
