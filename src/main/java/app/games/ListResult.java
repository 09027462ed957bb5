/*
 * Carries four lists and writes them as one field-numbered parcel object. Fields 1, 3 and 4 go
 * through writeTypedList and field 2 through writeStringList. CreatorAdapter(28) serves as its
 * creator, and TaskResultStub hands a received one to its task as the result.
 */
package app.games;

import creator.CreatorAdapter;
import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListResult extends AbstractSafeParcelable {

    public final List primaryList;

    public final List secondaryList;

    public final List tertiaryList;

    public final List quaternaryList;

    public static final Parcelable.Creator<ListResult> CREATOR = new CreatorAdapter(28);


    public ListResult(List list, List list2, List list3, List list4) {
        this.primaryList = list;
        this.secondaryList = list2;
        this.tertiaryList = list3;
        this.quaternaryList = list4;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 1, primaryList);
        ParcelWriter.writeStringList(parcel, 2, secondaryList);
        ParcelWriter.writeTypedList(parcel, 3, tertiaryList);
        ParcelWriter.writeTypedList(parcel, 4, quaternaryList);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
    
}
