/*
 * A single hook with no arguments; the implementer decides what a notice means.
 */
package app.callbacks;

public interface TaskCallback {
    void onNotice();
}
