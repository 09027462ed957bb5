// Stand-in: the games EventsClient interface, with the methods EventsClientImpl implements.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface EventsClient {
    void increment(String id, int amount);

    Task load(boolean forceReload);

    Task loadByIds(boolean forceReload, String... ids);
}
