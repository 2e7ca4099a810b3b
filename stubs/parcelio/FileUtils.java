// Stand-in: Google Play services parcel/binder helper (Play services not rebuilt).
package parcelio;

import android.os.Parcel;

/**
 * Stand-in for Play services' writer of self-describing parcels. A field starts with an int
 * header: the field id in the low 16 bits and the size in the high 16 bits, or 0xFFFF there and
 * the size in the next int. An object is such a field whose size is filled in once it is written.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Starts an object with the given header id; returns where its content starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of field id whose content takes size bytes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Ends the object whose content started at start, writing its size before it. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
