// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's client factory: creator is its local ad-manager creator (an ah0).
 */
public final class AdClientFactory {

    public final Object creator;

    public AdClientFactory(Object creator) {
        this.creator = creator;
    }

    /** Logs that a placeholder manager replaced the real one for the given ad format. */
    public static void reportFallback(Context context, String format) {
        Log.w("AdClientFactory", "no ad service: placeholder " + format + " ad manager");
    }
}
