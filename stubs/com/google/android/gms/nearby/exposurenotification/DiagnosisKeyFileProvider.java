// Stand-in: the exposure-notification DiagnosisKeyFileProvider; the service pulls the key files one by one.
package com.google.android.gms.nearby.exposurenotification;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class DiagnosisKeyFileProvider {
    public final Iterator<File> files;

    public DiagnosisKeyFileProvider(List<File> files) {
        this.files = files.iterator();
    }

    /**
     * The next key file.
     */
    public File zza() {
        return this.files.next();
    }

    /**
     * Whether a key file is left.
     */
    public boolean zzb() {
        return this.files.hasNext();
    }
}
