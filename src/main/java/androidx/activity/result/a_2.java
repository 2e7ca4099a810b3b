package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.IntParcelable;

/**
 * Parcelable creator that R8 placed under this name; kind 23 makes IntParcelable. The parcel holds
 * an object header (id in the low 16 bits, 0xFFFF in the high ones, then the content size) and
 * fields that each start with their id and size; field 2 is the int id, other fields are skipped.
 */
public final class a_2 implements Parcelable.Creator {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int objectSize = fieldSize(parcel, header);
        int end = parcel.dataPosition() + objectSize;
        int id = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int size = fieldSize(parcel, fieldHeader);
            int start = parcel.dataPosition();
            if ((fieldHeader & 0xFFFF) == 2) {
                id = parcel.readInt();
            }
            parcel.setDataPosition(start + size);
        }
        parcel.setDataPosition(end);
        return new IntParcelable(id);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntParcelable[size];
    }

    /** The size in a field header: its high 16 bits, or the next int when those are 0xFFFF. */
    private static int fieldSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return (header >> 16) & 0xFFFF;
    }
}
