/*
 * Decodes five safe-parcel record types through one Parcelable.Creator. createFromParcel reads the
 * object header, then loops over field headers until the object's end, storing each known id and
 * skipping the rest. ensureAtEnd then confirms the reader stopped exactly at the end. newArray
 * gives arrays of the matching type.
 */
package creator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import app.games.ExtrasRecord;
import app.games.ListResult;
import app.model.AuthToken;
import app.model.ItemDetails;
import app.model.SettingsFlags;
import parcelwriter.ParcelWriter;

import java.util.List;

/**
 * One Creator for the records of kinds 25 to 29; kind selects the type in both createFromParcel
 * and newArray. Fields missing from the parcel keep their defaults and unknown fields are skipped.
 */
public final class CreatorAdapter implements Parcelable.Creator {
	/**
	 * Fixed at construction. Values 25 to 28 choose a type, and any other value falls to
	 * ExtrasRecord in both methods, so the two switches must stay in step.
	 */
	public final int kind;

	public CreatorAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelWriter.validateObjectHeader(parcel);
		switch (kind) {
			case 25:
				String key = null;
				String label = null;
				long timestamp = 0;
				Uri[] uris = new Uri[3];
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					// The char cast keeps the low 16 bits of the header, which hold the field id.
					int id = (char) header;
					if (id == 1) {
						key = ParcelWriter.createString(header, parcel);
					} else if (id == 2) {
						label = ParcelWriter.createString(header, parcel);
					} else if (id == 3) {
						timestamp = ParcelWriter.readLong(header, parcel);
					} else if (id >= 4 && id <= 6) {
						// Fields 4, 5 and 6 fill uris[0] to uris[2]; field 5, for example, lands
						// in uris[1], and a missing one stays null.
						uris[id - 4] = (Uri) ParcelWriter.createParcelable(parcel, header, Uri.CREATOR);
					} else {
						ParcelWriter.skipUnknownField(header, parcel);
					}
				}
				// A field that overran end makes this throw rather than return a partial
				// ItemDetails.
				ParcelWriter.ensureAtEnd(end, parcel);
				return new ItemDetails(key, label, timestamp, uris[0], uris[1], uris[2]);

			case 26:
				boolean[] flags = new boolean[10];
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					int id = (char) header;
					// Field n sets flags[n - 1], so field 1 is the first constructor argument and
					// field 10 the last; absent fields stay false.
					if (id >= 1 && id <= 10) {
						flags[id - 1] = ParcelWriter.readBoolean(header, parcel);
					} else {
						ParcelWriter.skipUnknownField(header, parcel);
					}
				}
				ParcelWriter.ensureAtEnd(end, parcel);
				return new SettingsFlags(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], flags[8], flags[9]);

			case 27:
				String token = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header == 1) {
						token = ParcelWriter.createString(header, parcel);
					} else {
						ParcelWriter.skipUnknownField(header, parcel);
					}
				}
				ParcelWriter.ensureAtEnd(end, parcel);
				// token is null when field 1 is absent.
				return new AuthToken(token);

			case 28:
				// The typed lists hold the records written beside this one in kind 29.
				List[] lists = new List[4];
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					int id = (char) header;
					if (id == 2) {
						// Field 2 is the only string list; fields 1, 3 and 4 hold ExtrasRecord
						// lists at indexes 0, 2 and 3, e.g. field 4 goes to lists[3].
						lists[1] = ParcelWriter.createStringList(header, parcel);
					} else if (id == 1 || id == 3 || id == 4) {
						lists[id - 1] = ParcelWriter.createTypedList(parcel, header, ExtrasRecord.CREATOR);
					} else {
						ParcelWriter.skipUnknownField(header, parcel);
					}
				}
				ParcelWriter.ensureAtEnd(end, parcel);
				// A list whose field was absent is passed as null, not as an empty list.
				return new ListResult(lists[0], lists[1], lists[2], lists[3]);

			default:
				String name = null;
				PersistableBundle extras = null;
				// Flags 3 and 4 stay null when the writer left them out.
				Boolean enabled = null;
				Boolean visible = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							name = ParcelWriter.createString(header, parcel);
							break;
						case 2:
							extras = (PersistableBundle) ParcelWriter.createParcelable(parcel, header, PersistableBundle.CREATOR);
							break;
						case 3:
							enabled = ParcelWriter.readBoolean(header, parcel);
							break;
						case 4:
							visible = ParcelWriter.readBoolean(header, parcel);
							break;
						default:
							ParcelWriter.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelWriter.ensureAtEnd(end, parcel);
				return new ExtrasRecord(name, extras, enabled, visible);
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			// Each branch must name the type the same kind decodes to in createFromParcel.
			case 25:
				return new ItemDetails[size];
			case 26:
				return new SettingsFlags[size];
			case 27:
				return new AuthToken[size];
			case 28:
				return new ListResult[size];
			default:
				return new ExtrasRecord[size];
		}
	}
}
