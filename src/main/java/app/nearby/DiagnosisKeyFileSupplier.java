package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the diagnosis key file supplier (ExposureKeyFileCallback) in DiagnosisKeysRequest.
 */
public interface DiagnosisKeyFileSupplier extends IInterface {
}
