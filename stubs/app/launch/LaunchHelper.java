// Stand-in: Google Mobile Ads SDK step after the splash ad request (ad service not rebuilt).
package app.launch;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK's step run after the splash screen asks for its interstitial (the ad
 * service is not rebuilt). It only logs; the splash screen goes on by itself.
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void run(Activity activity) {
        Log.d("LaunchHelper", "no ad service for " + activity.getLocalClassName());
    }
}
