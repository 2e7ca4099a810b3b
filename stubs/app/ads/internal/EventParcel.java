// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ad SDK's ad event parcel: one event name.
 */
public final class EventParcel implements Parcelable {

    public final String name;

    public EventParcel(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
