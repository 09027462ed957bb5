/*
 * Wraps SafeParcelReader and SafeParcelWriter so every reader and writer here uses one call shape:
 * writers take the parcel first, and readers take the header just read. A write pairs
 * beginObjectHeader with finishObjectHeader around its fields. A read starts with
 * validateObjectHeader, loops to the returned end and closes with ensureAtEnd.
 */
package parcelwriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * The safe-parcel field format shared by every writeToParcel and creator here. A field header is
 * one int: the field id in the low 16 bits, the size in the high 16 bits, or 0xFFFF there and the
 * size in the next int. An object is field 20293 around its fields. Null values leave their field
 * out, so the reader keeps its default.
 */
public final class ParcelWriter {

	public static int beginObjectHeader(int id, Parcel parcel) {
		// 0xFFFF in the high bits selects the long form, and the zero after it holds the place of
		// the object's length until finishObjectHeader fills it in.
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		// The returned position is just past that placeholder, where the fields begin.
		return parcel.dataPosition();
	}

	public static void finishObjectHeader(int start, Parcel parcel) {
		// start must be the value beginObjectHeader returned, or the length is written to the
		// wrong place.
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}

	/** Header of a fixed-size field; the caller writes the value itself. */
	public static void writeHeader(Parcel parcel, int id, int size) {
		// Sizes from 0xFFFF up need the long form; smaller ones share the header int, e.g. id 3
		// with size 4 gives 0x00040003. id must fit in 16 bits or it spills into the size.
		if (size >= 0xFFFF) {
			parcel.writeInt(0xFFFF0000 | id);
			parcel.writeInt(size);
		} else {
			parcel.writeInt((size << 16) | id);
		}
	}

	public static void writeString(Parcel parcel, int id, String value) {
		// The false passed by every write wrapper is what leaves a null value's field out instead
		// of writing an empty field.
		SafeParcelWriter.writeString(parcel, id, value, false);
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
		SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
	}

	public static void writeBinder(Parcel parcel, int id, IBinder value) {
		SafeParcelWriter.writeIBinder(parcel, id, value, false);
	}

	public static void writeByteArray(Parcel parcel, int id, byte[] value) {
		SafeParcelWriter.writeByteArray(parcel, id, value, false);
	}

	public static void writeBooleanArray(Parcel parcel, int id, boolean[] value) {
		SafeParcelWriter.writeBooleanArray(parcel, id, value, false);
	}

	public static void writeBundle(Parcel parcel, int id, Bundle value) {
		SafeParcelWriter.writeBundle(parcel, id, value, false);
	}

	public static void writeTypedList(Parcel parcel, int id, List value) {
		SafeParcelWriter.writeTypedList(parcel, id, value, false);
	}

	public static void writeStringList(Parcel parcel, int id, List value) {
		SafeParcelWriter.writeStringList(parcel, id, value, false);
	}

	/** Reads the object header and returns the position where the object ends. */
	public static int validateObjectHeader(Parcel parcel) {
		return SafeParcelReader.validateObjectHeader(parcel);
	}

	public static void skipUnknownField(int header, Parcel parcel) {
		// Moves the read position past the field by the size in its header, so the fields after it
		// still line up.
		SafeParcelReader.skipUnknownField(parcel, header);
	}

	/** Throws unless reading stopped exactly at the object's end. */
	public static void ensureAtEnd(int end, Parcel parcel) {
		SafeParcelReader.ensureAtEnd(parcel, end);
	}

	/**
	 * Returns the field's size, taken from the extra int when the header's high bits are 0xFFFF.
	 */
	public static int readSize(int header, Parcel parcel) {
		return SafeParcelReader.readSize(parcel, header);
	}

	/**
	 * Each fixed-size read checks the header's size, 4 for an int, and throws on a mismatch.
	 */
	public static int readInt(int header, Parcel parcel) {
		return SafeParcelReader.readInt(parcel, header);
	}

	public static long readLong(int header, Parcel parcel) {
		return SafeParcelReader.readLong(parcel, header);
	}

	public static boolean readBoolean(int header, Parcel parcel) {
		return SafeParcelReader.readBoolean(parcel, header);
	}

	public static IBinder readIBinder(int header, Parcel parcel) {
		return SafeParcelReader.readIBinder(parcel, header);
	}

	public static String createString(int header, Parcel parcel) {
		return SafeParcelReader.createString(parcel, header);
	}

	public static byte[] createByteArray(int header, Parcel parcel) {
		return SafeParcelReader.createByteArray(parcel, header);
	}

	public static Bundle createBundle(int header, Parcel parcel) {
		return SafeParcelReader.createBundle(parcel, header);
	}

	public static List createStringList(int header, Parcel parcel) {
		return SafeParcelReader.createStringList(parcel, header);
	}

	/**
	 * The creator decodes the value from the field's bytes; an absent field is never read, so the
	 * caller's default stands.
	 */
	public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
		return SafeParcelReader.createParcelable(parcel, header, creator);
	}

	public static java.util.ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
		return SafeParcelReader.createTypedList(parcel, header, creator);
	}
}
