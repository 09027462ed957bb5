package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the data-mapping callback that BinderParcel carries (DiagnosisKeysCallback).
 */
public interface DataMappingCallback extends IInterface {
}
