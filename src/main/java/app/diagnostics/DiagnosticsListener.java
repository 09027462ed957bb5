/*
 * A single callback through which an operation reports each result.
 */
package app.diagnostics;

public interface DiagnosticsListener {
    /**
     * code is a result code from 1 to 11; data is the Throwable of a failed result, else unused.
     */
    void onResult(int code, Object data);
}
