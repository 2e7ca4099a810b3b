// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g3.f_2;
import g3.k_2;
import l4.g_2;

/**
 * Stand-in for the ad SDK's interstitial ad (R8 name q3.a_2; the ad service is not rebuilt).
 * Every load answers "no fill" on the main looper, so no ad object is ever handed out and the
 * caller goes on as with no ad.
 */
public final class a_2 {

    /** Error code the SDK uses for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public g_2 callback;

    /**
     * Loads an interstitial for adUnitId. The answer is always a failed load, posted to the main
     * looper so that it arrives after the caller returns, as a real network answer would.
     */
    public static void a(Context context, String adUnitId, f_2 request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.r(new k_2(ERROR_CODE_NO_FILL, "No fill.")));
    }

    /** Sets the callback for the full-screen events of this ad. */
    public void b(g_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    /** Nothing can be shown, so the callback hears that showing failed. */
    public void c(Activity activity) {
        if (callback != null) {
            callback.g();
        }
    }
}
