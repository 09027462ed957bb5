package app.nearby;

/**
 * Called on completion with the event data and its status together.
 */
public interface EventCallback {
    void onComplete(EventData data, EventStatus status);
}
