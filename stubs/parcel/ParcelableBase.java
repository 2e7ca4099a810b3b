// Stand-in: Google Play services parcel/binder helper (Play services not rebuilt).
package parcel;

import android.os.Parcelable;

/**
 * Stand-in for Play services' base of its self-describing parcelables.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
