/*
 * Holds ten independent boolean settings in an immutable parcelable. The constructor maps its
 * parameters one-to-one by position onto the fields. equals, hashCode, toString and writeToParcel
 * each visit all ten fields in that same order, flagOne through flagTen. In the parcel each flag
 * becomes its own numbered int field, 1 through 10.
 */
package app.model;

import creator.CreatorAdapter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.p_2;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;

import app.games.bridge.GamesSafeParcelable;

import parcelwriter.ParcelWriter;

public final class SettingsFlags extends GamesSafeParcelable {
    public static final Parcelable.Creator<SettingsFlags> CREATOR = new CreatorAdapter(26);
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final boolean flagSix;
    public final boolean flagSeven;
    public final boolean flagEight;
    public final boolean flagNine;
    public final boolean flagTen;

    /**
     * Parameter settingFlag0 goes to flagOne, settingFlag1 to flagTwo and so on up to settingFlag9
     * into flagTen, so callers must pass values in field order.
     */
    public SettingsFlags(boolean settingFlag0, boolean settingFlag1, boolean settingFlag2, boolean settingFlag3, boolean settingFlag4, boolean settingFlag5, boolean settingFlag6, boolean settingFlag7, boolean settingFlag8, boolean settingFlag9) {
        this.flagOne = settingFlag0;
        this.flagTwo = settingFlag1;
        this.flagThree = settingFlag2;
        this.flagFour = settingFlag3;
        this.flagFive = settingFlag4;
        this.flagSix = settingFlag5;
        this.flagSeven = settingFlag6;
        this.flagEight = settingFlag7;
        this.flagNine = settingFlag8;
        this.flagTen = settingFlag9;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types fail the instanceof test; two instances are equal only when all ten
        // flags match pairwise.
        if (!(obj instanceof SettingsFlags)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        SettingsFlags settingsFlags = (SettingsFlags) obj;
        return this.flagOne == settingsFlags.flagOne && this.flagTwo == settingsFlags.flagTwo && this.flagThree == settingsFlags.flagThree && this.flagFour == settingsFlags.flagFour && this.flagFive == settingsFlags.flagFive && this.flagSix == settingsFlags.flagSix && this.flagSeven == settingsFlags.flagSeven && this.flagEight == settingsFlags.flagEight && this.flagNine == settingsFlags.flagNine && this.flagTen == settingsFlags.flagTen;
    }

    @Override
    public final int hashCode() {
        // Each flag is boxed and folded in by Arrays.hashCode, where true counts 1231 and false
        // 1237. Starting from 1, a true flagOne gives 31*1+1231 = 1262; each later flag then
        // becomes 31 times the running result plus its own value.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flagOne), Boolean.valueOf(this.flagTwo), Boolean.valueOf(this.flagThree), Boolean.valueOf(this.flagFour), Boolean.valueOf(this.flagFive), Boolean.valueOf(this.flagSix), Boolean.valueOf(this.flagSeven), Boolean.valueOf(this.flagEight), Boolean.valueOf(this.flagNine), Boolean.valueOf(this.flagTen)});
    }

    @Override
    public final String toString() {
        // The helper receives every flag paired with a label from UnityPlayerGameActivity.a, in
        // field order, and its toString builds the result.
        p_2 helper = new p_2(this);
        helper.f(Boolean.valueOf(this.flagOne), UnityPlayerGameActivity.a("273F393420372D2A207A201A2637351B3A282A2C3D1E5C20342E2D35"));
        helper.f(Boolean.valueOf(this.flagTwo), UnityPlayerGameActivity.a("33353A2320212C3C1E4F3D372935002E24243A3A3C274121062812382A242C17283B2F"));
        helper.f(Boolean.valueOf(this.flagThree), UnityPlayerGameActivity.a("293138052C273D2620493C11282F243939253F2C2B0C571F3335243E3F"));
        helper.f(Boolean.valueOf(this.flagFour), UnityPlayerGameActivity.a("33353A2320212C3C1E4F3D372935002E24243A3A3C274121062814232E062532301B21492A262F2422"));
        helper.f(Boolean.valueOf(this.flagFive), UnityPlayerGameActivity.a("223125033A36062122570E27332E172E382C21283B2B4A08332A24221F372E"));
        helper.f(Boolean.valueOf(this.flagSix), UnityPlayerGameActivity.a("273F393420372D2A207A200022223F39321F3A2D2A21"));
        helper.f(Boolean.valueOf(this.flagSeven), UnityPlayerGameActivity.a("3238242325371A2A2B6B3E27262D3C32012C3A2E273A4B2B1032352424383A1A270C21403C37293523"));
        helper.f(Boolean.valueOf(this.flagEight), UnityPlayerGameActivity.a("33353A2320212C3C1E4F3D3729351324383A36273B1A411A212200253F391A3A2E210740"));
        helper.f(Boolean.valueOf(this.flagNine), UnityPlayerGameActivity.a("3238242325371A2A2B7D263F372D392D3F2C370A20205D2A3C330C35382528342C3C"));
        helper.f(Boolean.valueOf(this.flagTen), UnityPlayerGameActivity.a("273F393420372D2A207A200734240039392F3A252A224B3C211524332A3A25"));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed back to finishObjectHeader after the tenth flag is
        // written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Each flag is written as a header for its field number declaring 4 bytes, then an int
        // that is 1 for true and 0 for false. For example, a false flagThree writes a header for
        // field 3 and then 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flagOne ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flagThree ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flagFour ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flagFive ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flagSix ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.flagSeven ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.flagEight ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.flagNine ? 1 : 0);
        // Field numbers run 1 to 10 in declaration order, so reordering these pairs changes which
        // value sits under which number.
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.flagTen ? 1 : 0);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
