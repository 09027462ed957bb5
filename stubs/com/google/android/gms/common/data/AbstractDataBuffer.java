// Stand-in for the services client platform's AbstractDataBuffer: the rows of a DataHolder, each read as an entity
// (a copy that outlives the buffer); closing the buffer closes the holder.
package com.google.android.gms.common.data;

import java.io.Closeable;

public abstract class AbstractDataBuffer<T> implements Closeable {
	public final DataHolder holder;

	protected AbstractDataBuffer(DataHolder holder) {
		this.holder = holder;
	}

	public int getCount() {
		return this.holder.getCount();
	}

	public abstract T get(int position);

	@Override
	public void close() {
		this.holder.close();
	}
}
