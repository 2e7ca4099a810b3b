// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ad SDK's ad configuration parcel (the ad format sent to the ad manager).
 */
public final class AdConfig implements Parcelable {

    public final String format;

    public AdConfig(String format) {
        this.format = format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(format);
    }
}
