// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package l4;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's full-screen content callback (R8 name l4.g_2): f when the ad is
 * dismissed, g when it fails to show, h when it is shown. R8 put the preloaded-ad state into the
 * same class: e is the preloaded ad, d says whether a failed load may be retried, and a(Context)
 * starts a load, which with no ad service finds nothing.
 */
public abstract class g_2 {

    public static int d;
    public static Object e;

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    /** Preloads an ad for later use. No ad service exists, so the slot stays empty. */
    public static void a(Context context) {
        Log.d("loadAdError", "no ad service: nothing preloaded");
        e = null;
    }
}
