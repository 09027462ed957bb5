/*
 * Round-trips each parcelable record through a Parcel and its CREATOR, then checks the result
 * field by field or through equals. It also checks that the reader consumed exactly the bytes the
 * writer produced. The two later tests build parcels by hand with ParcelWriter. They show that
 * field ids a reader does not know are skipped and that a parcel cut short is refused with
 * SafeParcelReader.ParseException.
 */
package app.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.extras.TimedExtras;
import app.flags.FlagsRecord;
import app.games2.IntentParcelable;
import app.games2.NameParcelable;
import app.games2.RecallAccessData;
import app.games2.StringPair;
import app.games2.WindowInfoParcel;
import app.model.AuthToken;
import app.model.ItemDetails;
import app.model.SettingsFlags;
import app.results.EmptyResult;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelwriter.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class RecordParcelTest {

    /** Writes the record, reads it back through the creator and checks the whole object was read. */
    private static Object roundTrip(Parcelable record, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the creator reads.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // Position equal to size proves the creator read the record to its end. A reader that
        // stops early fails here even when the fields it did read look right.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void typedCreatorKindsComeBackEqual() {
        ServiceRecord service = (ServiceRecord) roundTrip(new ServiceRecord(7L, "name", 3, new ComponentName("p", "p.C"), "tag"), ServiceRecord.CREATOR);
        assertEquals(7L, service.startTime);
        assertEquals("name", service.name);
        assertEquals(3, service.flags);
        assertEquals(new ComponentName("p", "p.C"), service.component);
        assertEquals("tag", service.tag);

        // EmptyResult carries no fields, so only the type that comes back is checked.
        assertTrue(roundTrip(new EmptyResult(), EmptyResult.CREATOR) instanceof EmptyResult);

        Bundle bundle = new Bundle();
        bundle.putInt("k", 5);
        TimedExtras extras = (TimedExtras) roundTrip(new TimedExtras(99L, bundle, "n"), TimedExtras.CREATOR);
        assertEquals(99L, extras.time);
        assertEquals("n", extras.name);
        assertEquals(5, extras.extras.getInt("k"));

        // Three booleans and two arrays; the null second array must come back null rather than
        // empty.
        FlagsRecord flags = (FlagsRecord) roundTrip(new FlagsRecord(true, false, true, new boolean[]{true, false}, null), FlagsRecord.CREATOR);
        assertTrue(flags.first && !flags.second && flags.third);
        assertArrayEquals(new boolean[]{true, false}, flags.firstArray);
        assertNull(flags.secondArray);

        Binder binder = new Binder();
        WindowInfoParcel info = (WindowInfoParcel) roundTrip(new WindowInfoParcel(bundle, binder), WindowInfoParcel.CREATOR);
        assertEquals(5, info.extras.getInt("k"));
        // Within one process the binder comes back as the same local object, not a proxy.
        assertSame(binder, info.binder);

        // The null second string is part of what equals compares, so it must survive as null.
        StringPair pair = new StringPair("a", null);
        assertEquals(pair, roundTrip(pair, StringPair.CREATOR));
        NameParcelable name = new NameParcelable("x");
        assertEquals(name, roundTrip(name, NameParcelable.CREATOR));

        // Intent has no equals of its own, so the intents are compared by their contents.
        Intent intent = new Intent("act").setPackage("p");
        IntentParcelable intentParcel = (IntentParcelable) roundTrip(new IntentParcelable(intent), IntentParcelable.CREATOR);
        assertTrue(intent.filterEquals(intentParcel.intent));
        // RecallAccessData carries an IntentParcelable inside it, so the intent has to survive one
        // level of nesting.
        RecallAccessData recall = (RecallAccessData) roundTrip(new RecallAccessData(4, new IntentParcelable(intent)), RecallAccessData.CREATOR);
        assertEquals(4, recall.code);
        assertTrue(intent.filterEquals(recall.data.intent));
    }

    @Test
    public void creatorAdapterKindsComeBackEqual() {
        // The null fifth argument sits between two Uris and must not shift the fields after it.
        ItemDetails item = new ItemDetails("k", "l", 12L, Uri.parse("a://1"), null, Uri.parse("c://3"));
        assertEquals(item, roundTrip(item, ItemDetails.CREATOR));
        SettingsFlags settings = new SettingsFlags(true, false, false, true, false, true, true, false, false, true);
        assertEquals(settings, roundTrip(settings, SettingsFlags.CREATOR));
        AuthToken token = new AuthToken("t");
        assertEquals(token, roundTrip(token, AuthToken.CREATOR));

        PersistableBundle persistable = new PersistableBundle();
        persistable.putString("s", "v");
        // A PersistableBundle and two Boolean flags, one true and one false, so each flag is
        // checked for its own value.
        ExtrasRecord record = (ExtrasRecord) roundTrip(new ExtrasRecord("r", persistable, true, false), ExtrasRecord.CREATOR);
        assertEquals("r", record.name);
        assertEquals("v", record.extras.getString("s"));
        assertEquals(Boolean.TRUE, record.enabledFlag);
        assertEquals(Boolean.FALSE, record.visibleFlag);
        // Null flags are left out of the parcel and come back null.
        ExtrasRecord noFlags = (ExtrasRecord) roundTrip(new ExtrasRecord("r", null, null, null), ExtrasRecord.CREATOR);
        assertNull(noFlags.extras);
        assertNull(noFlags.enabledFlag);
        assertNull(noFlags.visibleFlag);

        // The four lists are a record list, a string list, a null and an empty list. The null must
        // stay null and the empty list must stay empty, so the two are told apart on the wire.
        ListResult list = (ListResult) roundTrip(new ListResult(Collections.singletonList(new ExtrasRecord("e", null, true, null)), Arrays.asList("a", "b"), null, Collections.emptyList()), ListResult.CREATOR);
        assertEquals("e", ((ExtrasRecord) list.primaryList.get(0)).name);
        assertEquals(Arrays.asList("a", "b"), list.secondaryList);
        assertNull(list.tertiaryList);
        assertTrue(list.quaternaryList.isEmpty());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // The start position returned here is what finishObjectHeader needs at the end to record
        // the object's length.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 99 is known to neither reader, so its length header is all they have to step over
        // it.
        ParcelWriter.writeString(parcel, 99, "ignored");
        ParcelWriter.writeString(parcel, 1, "kept");
        // An unknown field with an explicit length of 4, matching the single int written after it.
        ParcelWriter.writeHeader(parcel, 98, 4);
        parcel.writeInt(1);
        ParcelWriter.finishObjectHeader(start, parcel);
        parcel.setDataPosition(0);
        // Both AuthToken and NameParcelable keep field 1 as their string, so the same parcel
        // yields kept for each, with a rewind between the two reads.
        assertEquals(new AuthToken("kept"), AuthToken.CREATOR.createFromParcel(parcel));
        parcel.setDataPosition(0);
        assertEquals(new NameParcelable("kept"), NameParcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void shortParcelIsRefused() {
        Parcel parcel = Parcel.obtain();
        new StringPair("first", "second").writeToParcel(parcel, 0);
        // Dropping the last eight bytes ends the data before the end of the record the header
        // describes, and both readers must throw rather than return a partial object.
        parcel.setDataSize(parcel.dataSize() - 8);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> StringPair.CREATOR.createFromParcel(parcel));
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> AuthToken.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
