/*
 * Implements the events client over a shared GamesRequestRunner. increment discards the submitted
 * Task, while both loads return theirs.
 */
package app.games2;

import com.google.android.gms.games.EventsClient;
import com.google.android.gms.tasks.Task;

public final class EventsClientImpl implements EventsClient {
    public final GamesRequestRunner client;

    public EventsClientImpl(GamesRequestRunner runner) {
        this.client = runner;
    }

    @Override
    public final void increment(String id, int amount) {
        // ProgressCall gets 4 here, where the achievements client passes 0 and 1.
        ProgressCall call = new ProgressCall(id, amount, 4);
        this.client.submit(call);
    }

    @Override
    public final Task load(boolean forceReload) {
        com.google.android.gms.internal.play_billing.ReloadableLoadCall call = new com.google.android.gms.internal.play_billing.ReloadableLoadCall(4, forceReload);
        return this.client.submit(call);
    }

    @Override
    public final Task loadByIds(boolean forceReload, String... ids) {
        // The ids arrive as an array, so a call with no ids passes an empty array, not null.
        LoadEventsCall call = new LoadEventsCall(forceReload, ids);
        return this.client.submit(call);
    }
}
