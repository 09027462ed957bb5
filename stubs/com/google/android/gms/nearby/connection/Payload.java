// Stand-in: the nearby Payload, bytes (type 1), a file (2) or a stream (3) under a random id.
package com.google.android.gms.nearby.connection;

import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.UUID;

public final class Payload {
    public final long id;
    public final int type;
    public final byte[] bytes;
    public final File file;
    public final Stream stream;

    public Payload(long id, int type, byte[] bytes, File file, Stream stream) {
        this.id = id;
        this.type = type;
        this.bytes = bytes;
        this.file = file;
        this.stream = stream;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(UUID.randomUUID().getLeastSignificantBits(), 1, bytes, null, null);
    }

    public static Payload fromFile(java.io.File javaFile) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(javaFile, ParcelFileDescriptor.MODE_READ_ONLY);
        return new Payload(UUID.randomUUID().getLeastSignificantBits(), 2, null, new File(javaFile, descriptor, javaFile.length()), null);
    }

    public static Payload fromStream(InputStream inputStream) {
        return new Payload(UUID.randomUUID().getLeastSignificantBits(), 3, null, null, new Stream(null, inputStream));
    }

    public long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public byte[] asBytes() {
        return this.bytes;
    }

    public File asFile() {
        return this.file;
    }

    public Stream asStream() {
        return this.stream;
    }

    /**
     * There are no getters here; the public Payload.File offers asJavaFile(),
     * asParcelFileDescriptor() and getSize() for these values.
     */
    public static final class File {
        public final java.io.File javaFile;
        public final ParcelFileDescriptor descriptor;
        public final long size;

        public File(java.io.File javaFile, ParcelFileDescriptor descriptor, long size) {
            this.javaFile = javaFile;
            this.descriptor = descriptor;
            this.size = size;
        }
    }

    /**
     * A stream given as a descriptor, or as an InputStream (then it has no descriptor).
     */
    public static final class Stream {
        public final ParcelFileDescriptor descriptor;
        public InputStream inputStream;

        public Stream(ParcelFileDescriptor descriptor, InputStream inputStream) {
            this.descriptor = descriptor;
            this.inputStream = inputStream;
        }

        /**
         * Only asInputStream() exists here; the public Payload.Stream also offers
         * asParcelFileDescriptor().
         */
        public synchronized InputStream asInputStream() {
            if (this.inputStream == null) {
                this.inputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.descriptor);
            }
            return this.inputStream;
        }
    }
}
