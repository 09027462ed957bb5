/*
 * Closes streams and descriptors without letting an IOException escape, and copies a stream
 * through a fixed-size buffer.
 */
package ioutil;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the payload transfers: closing that ignores failures, and a buffered copy.
 */
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        // Null is accepted and ignored; exceptions other than IOException still propagate.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing left to do with a stream that will not close.
        }
    }

    public static void closeDescriptor(ParcelFileDescriptor descriptor) {
        closeQuietly(descriptor);
    }

    /** Copies until the input ends, through a buffer of bufferSize bytes; returns the bytes copied. */
    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int count;
        // Each write takes only the count just read. For example, a 10-byte input with bufferSize
        // 4 may be read as 4, 4 and 2 bytes, returning 10.
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
            copied += count;
        }
        return copied;
    }
}
