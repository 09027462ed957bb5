/*
 * One Parcelable.Creator class serves nine parcel types chosen by kind: 0 ServiceRecord, 1
 * EmptyResult, 2 TimedExtras, 3 FlagsRecord, 4 WindowInfoParcel, 5 StringPair, 6 RecallAccessData,
 * 7 NameParcelable, and any other value IntentParcelable. Every kind but 1 reads the same way.
 * validateObjectHeader yields the position where the object ends, then a loop reads one header int
 * per field, dispatches on its field number and skips unknown fields. Fields absent from the
 * parcel therefore keep their defaults.
 */
package app.games;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.extras.TimedExtras;
import app.flags.FlagsRecord;
import app.games2.IntentParcelable;
import app.games2.NameParcelable;
import app.games2.RecallAccessData;
import app.games2.StringPair;
import app.games2.WindowInfoParcel;
import parcelwriter.ParcelWriter;
import app.results.EmptyResult;

public final class TypedCreator implements Parcelable.Creator {
	public final int kind;

	public TypedCreator(int type) {
		this.kind = type;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0:
				// w is an absolute parcel position rather than a length, since the loop compares
				// it with dataPosition and stops once reading reaches it.
				int w = ParcelWriter.validateObjectHeader(parcel);
				String str = null;
				ComponentName componentName = null;
				String str2 = null;
				int i = 0;
				long j = 0;
				while (parcel.dataPosition() < w) {
					int header = parcel.readInt();
					// Casting to char keeps only the low 16 bits as the field number, so a header
					// whose low half is 3 selects case 3 whatever its upper bits hold. The whole
					// header still goes to the field reader.
					switch ((char) header) {
						case 1:
							j = ParcelWriter.readLong(header, parcel);
							break;
						case 2:
							str = ParcelWriter.createString(header, parcel);
							break;
						case 3:
							i = ParcelWriter.readInt(header, parcel);
							break;
						case 4:
							componentName = (ComponentName) ParcelWriter.createParcelable(parcel, header, ComponentName.CREATOR);
							break;
						case 5:
							str2 = ParcelWriter.createString(header, parcel);
							break;
						default:
							// Unknown field numbers are skipped rather than rejected, so a parcel
							// carrying extra fields still parses and the known fields are kept.
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(w, parcel);
				// Missing fields stay at their defaults: 0 for the time and flags, and null for
				// both strings and the component.
				return new ServiceRecord(j, str, i, componentName, str2);

			case 1:
				return new EmptyResult();

			case 2:
				int length = ParcelWriter.validateObjectHeader(parcel);
				// Field 1 defaults to -1 rather than 0, so a parcel without it yields a
				// TimedExtras whose long is -1.
				long longValue = -1L;
				String str3 = null;
				Bundle bundle = null;
				while (parcel.dataPosition() < length) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							longValue = ParcelWriter.readLong(header, parcel);
							break;
						case 2:
							str3 = ParcelWriter.createString(header, parcel);
							break;
						case 3:
							bundle = ParcelWriter.createBundle(header, parcel);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(length, parcel);
				// Field 3's bundle is passed before field 2's string, following the constructor's
				// argument order rather than the field numbers.
				return new TimedExtras(longValue, bundle, str3);

			case 3:
				int length2 = ParcelWriter.validateObjectHeader(parcel);
				boolean z = false;
				boolean z2 = false;
				boolean z3 = false;
				boolean[] zArr = null;
				boolean[] zArr2 = null;
				while (parcel.dataPosition() < length2) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							z = ParcelWriter.readBoolean(header, parcel);
							break;
						case 2:
							z2 = ParcelWriter.readBoolean(header, parcel);
							break;
						case 3:
							z3 = ParcelWriter.readBoolean(header, parcel);
							break;
						case 4:
							// An array field reads its payload size first. Size 0 leaves the array
							// null; otherwise the array is read and the position is set to payload
							// start plus size, which skips any bytes the array read left behind.
							// For example, a 12-byte payload starting at 40 leaves the parcel at
							// 52 for the next header.
							int size = ParcelWriter.readSize(header, parcel);
							int dataPosition = parcel.dataPosition();
							if (size != 0) {
								zArr = parcel.createBooleanArray();
								parcel.setDataPosition(dataPosition + size);
							} else {
								zArr = null;
							}
							break;
						case 5:
							int size2 = ParcelWriter.readSize(header, parcel);
							int dataPosition2 = parcel.dataPosition();
							if (size2 != 0) {
								zArr2 = parcel.createBooleanArray();
								parcel.setDataPosition(dataPosition2 + size2);
							} else {
								zArr2 = null;
							}
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(length2, parcel);
				// Booleans absent from the parcel are false, and absent arrays are null.
				return new FlagsRecord(z, z2, z3, zArr, zArr2);

			case 4:
				int length3 = ParcelWriter.validateObjectHeader(parcel);
				Bundle bundle2 = null;
				IBinder iBinder = null;
				while (parcel.dataPosition() < length3) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							bundle2 = ParcelWriter.createBundle(header, parcel);
							break;
						case 2:
							iBinder = ParcelWriter.readIBinder(header, parcel);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(length3, parcel);
				return new WindowInfoParcel(bundle2, iBinder);

			case 5:
				int length4 = ParcelWriter.validateObjectHeader(parcel);
				String str4 = null;
				String str5 = null;
				while (parcel.dataPosition() < length4) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							str4 = ParcelWriter.createString(header, parcel);
							break;
						case 2:
							str5 = ParcelWriter.createString(header, parcel);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(length4, parcel);
				return new StringPair(str4, str5);

			case 6:
				int length5 = ParcelWriter.validateObjectHeader(parcel);
				int i2 = 0;
				IntentParcelable intentParcel = null;
				while (parcel.dataPosition() < length5) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							i2 = ParcelWriter.readInt(header, parcel);
							break;
						case 2:
							intentParcel = (IntentParcelable) ParcelWriter.createParcelable(parcel, header, IntentParcelable.CREATOR);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(length5, parcel);
				// A missing field 1 gives 0, and a missing field 2 gives a null IntentParcelable.
				return new RecallAccessData(i2, intentParcel);

			case 7:
				int length6 = ParcelWriter.validateObjectHeader(parcel);
				String str6 = null;
				while (parcel.dataPosition() < length6) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							str6 = ParcelWriter.createString(header, parcel);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(length6, parcel);
				return new NameParcelable(str6);

			default:
				// Every kind above 7, and any negative kind, lands here and builds an
				// IntentParcelable from field 1.
				int end = ParcelWriter.validateObjectHeader(parcel);
				Intent intent = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							intent = (Intent) ParcelWriter.createParcelable(parcel, header, Intent.CREATOR);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}

				ParcelWriter.ensureAtEnd(end, parcel);
				return new IntentParcelable(intent);

		}
	}

	@Override
	public final Object[] newArray(int i) {
		// Kinds map to the same classes as in createFromParcel, including the default to
		// IntentParcelable, so arrays match the objects each instance creates.
		switch (kind) {
			case 0:
				return new ServiceRecord[i];
			case 1:
				return new EmptyResult[i];
			case 2:
				return new TimedExtras[i];
			case 3:
				return new FlagsRecord[i];
			case 4:
				return new WindowInfoParcel[i];
			case 5:
				return new StringPair[i];
			case 6:
				return new RecallAccessData[i];
			case 7:
				return new NameParcelable[i];
			default:
				return new IntentParcelable[i];
		}
	}
}
