// Stand-in: the games SnapshotContentsEntity, an open snapshot's contents over the service's ContentsSource: its bytes are
// read from and written to the file descriptor the service handed over.
package com.google.android.gms.games.snapshot;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import contents.ContentsSource;

public final class SnapshotContentsEntity implements SnapshotContents {
    public final ContentsSource contents;
    public boolean closed;

    public SnapshotContentsEntity(ContentsSource contents) {
        this.contents = contents;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public byte[] readFully() throws IOException {
        // Reads even after zzb() has marked the contents closed; the library's contents throw
        // IllegalStateException once closed.
        FileInputStream in = new FileInputStream(this.contents.descriptor.getFileDescriptor());
        in.getChannel().position(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    @Override
    public boolean writeBytes(byte[] content) {
        FileOutputStream out = new FileOutputStream(this.contents.descriptor.getFileDescriptor());
        try {
            out.getChannel().truncate(0).position(0);
            out.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public ContentsSource zza() {
        return this.contents;
    }

    @Override
    public void zzb() {
        this.closed = true;
    }
}
