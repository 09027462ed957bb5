// Stand-in: the games EventBuffer, the events of a DataHolder.
package com.google.android.gms.games.event;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class EventBuffer extends AbstractDataBuffer<Event> {
    public EventBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public Event get(int position) {
        return new Event(this.holder, position);
    }
}
