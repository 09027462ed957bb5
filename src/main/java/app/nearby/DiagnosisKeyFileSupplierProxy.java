/*
 * DiagnosisKeyFileSupplier over a remote binder; it defines no calls and takes its descriptor from
 * the caller.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote DiagnosisKeyFileSupplier; the descriptor comes from the caller.
 */
public final class DiagnosisKeyFileSupplierProxy extends BinderProxy implements DiagnosisKeyFileSupplier {
    public DiagnosisKeyFileSupplierProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
