// Stand-in for the services client platform's DataHolder: a small in-memory table with a status code.
// Named columns, rows of values (as Parcel.writeValue takes them), the status code e of the call that filled it and a
// metadata Bundle (what a later page of the same rows is asked with); it crosses binders as a Parcelable.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;

public final class DataHolder implements Parcelable, Closeable {
	public static final Creator<DataHolder> CREATOR = new Creator<DataHolder>() {
		@Override
		public DataHolder createFromParcel(Parcel in) {
			DataHolder holder = new DataHolder(in.createStringArray(), in.readInt());
			for (int rows = in.readInt(); rows > 0; rows--) {
				Object[] row = new Object[holder.columns.length];
				for (int i = 0; i < row.length; i++) {
					row[i] = in.readValue(DataHolder.class.getClassLoader());
				}
				holder.rows.add(row);
			}
			holder.metadata.putAll(in.readBundle(DataHolder.class.getClassLoader()));
			return holder;
		}

		@Override
		public DataHolder[] newArray(int size) {
			return new DataHolder[size];
		}
	};

	public final String[] columns;
	public final int e;
	public final ArrayList<Object[]> rows = new ArrayList<>();
	public final Bundle metadata = new Bundle();

	public DataHolder(String[] columns, int statusCode) {
		this.columns = columns;
		this.e = statusCode;
	}

	// Values in column order.
	public DataHolder addRow(Object... values) {
		this.rows.add(values);
		return this;
	}

	public int getCount() {
		return this.rows.size();
	}

	public Object get(String column, int row) {
		// An unknown column gives index -1 and an ArrayIndexOutOfBoundsException here, where the
		// library's holder throws IllegalArgumentException.
		return this.rows.get(row)[Arrays.asList(this.columns).indexOf(column)];
	}

	public String getString(String column, int row) {
		return (String) get(column, row);
	}

	public long getLong(String column, int row) {
		return ((Number) get(column, row)).longValue();
	}

	public int getInteger(String column, int row) {
		return ((Number) get(column, row)).intValue();
	}

	public boolean getBoolean(String column, int row) {
		// Needs a stored Boolean in the row; the library reads a boolean column as a number and
		// returns true only for 1.
		return (Boolean) get(column, row);
	}

	// Nothing to free: the rows are plain objects.
	@Override
	public void close() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeStringArray(this.columns);
		out.writeInt(this.e);
		out.writeInt(this.rows.size());
		for (Object[] row : this.rows) {
			for (Object value : row) {
				out.writeValue(value);
			}
		}
		out.writeBundle(this.metadata);
	}
}
