/*
 * Parcelable holding one int id, written as field 2 of an object framed by FileUtils.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelio.FileUtils;

public final class IntParcelable extends ParcelableBase {

    public static final Parcelable.Creator<IntParcelable> CREATOR = new androidx.activity.result.a_2(23);

    public final int id;

    public IntParcelable(int i) {
        this.id = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the position that finishObject needs, so the two calls must be
        // paired around the field writes.
        int headerPosition = FileUtils.beginObject(parcel, 20293);
        FileUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        FileUtils.finishObject(parcel, headerPosition);
    }

}
