// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

import android.os.IInterface;

/**
 * Stand-in for the ad SDK's binder interface that receives ad events.
 */
public interface EventSink extends IInterface {

    void onAdEvent(EventParcel event);
}
