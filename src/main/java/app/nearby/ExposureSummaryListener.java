package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the exposure-summary callback (ExposureSummaryCallback).
 */
public interface ExposureSummaryListener extends IInterface {
}
