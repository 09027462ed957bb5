// Stand-in: the games Event, an event id and its count, read from a DataHolder row (columns COLUMNS).
package com.google.android.gms.games.event;

import com.google.android.gms.common.data.DataHolder;

public final class Event {
    public static final String[] COLUMNS = {"eventId", "value"};

    public final String eventId;
    public final long value;

    public Event(DataHolder holder, int row) {
        this.eventId = holder.getString(COLUMNS[0], row);
        this.value = holder.getLong(COLUMNS[1], row);
    }
}
