/*
 * Receives load results from the q3.b base class on behalf of one activity. On an error, variants
 * 0 and 1 pass the activity to d_2.b, while any other variant closes the dialog in d_2.b_27 and
 * notifies and clears d_2.a. On success, every variant closes that dialog, passes the activity to
 * the ad's c method and registers an AdCallback through the ad's b method.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bumptech.glide.d_2;

import g3.k_2;

public final class InterstitialLoader extends q3.b {


    /**
     * Values other than 0 and 1 map to AdCallback variant 2. For example, 5 gives 2, so this class
     * never reaches AdCallback's splash branches.
     */
    public final int variant;
    public final Activity activity;

    public InterstitialLoader(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void r(k_2 error) {
        switch (variant) {
            case 0:
                Log.i("interstitialAd==>", (String) error.c);
                Activity hostActivity = activity;
                d_2.b(hostActivity);
                break;
            case 1:
                Log.i("interstitialAd==>", (String) error.c);
                Activity ownerActivity = activity;
                d_2.b(ownerActivity);
                break;
            default:
                Log.i("interstitialAd==>", (String) error.c);
                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }

                if (d_2.a != null) {
                    d_2.a.onDismiss();
                    d_2.a = null;
                }
                break;
        }
    }

    @Override
    public final void s(Object ad) {
        switch (variant){
            case 0:
                onAdLoaded((q3.a_2) ad);
                break;
            case 1:
                onAdLoaded((q3.a_2) ad);
                break;
            default:
                onAdLoaded((q3.a_2) ad);
                break;
        }
    }

    public final void onAdLoaded(q3.a_2 ad) {
        switch (variant) {
            case 0: {
                Log.i("interstitialAd==>", "onAdLoaded");
                InterstitialLoader interstitialLoader = this;
                Activity activity = interstitialLoader.activity;
                // The isShowing check guards the call, so a dialog that is null or already hidden
                // is left alone.
                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }

                ad.c(activity);
                // This loader is passed as the target, and AdCallback casts it back to
                // InterstitialLoader on a show failure to reach the activity.
                ad.b(new AdCallback(interstitialLoader, 0));
                break;
            }
            case 1: {
                Log.i("interstitialAd==>", "onAdLoaded");
                InterstitialLoader loader = this;
                Activity hostActivity = loader.activity;
                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }

                ad.c(hostActivity);
                ad.b(new AdCallback(loader, 1));
                break;
            }
            default: {
                Log.i("interstitialAd==>", "onAdLoaded");
                InterstitialLoader loader = this;
                Activity ownerActivity = loader.activity;
                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }

                ad.c(ownerActivity);
                ad.b(new AdCallback(loader, 2));
                break;
            }
        }
    }
}
