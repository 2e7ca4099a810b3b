/*
 * Handles three callbacks from the l4.g_2 base class, picking behavior by the variant given at
 * construction. InterstitialLoader builds variants 0 to 2. For those, dismissal and some failures
 * close the dialog in d_2.b_27 and then notify and clear the listener in d_2.a. Any other variant
 * treats the target as a SplashAdListener and either moves its splash activity to the next screen
 * or starts a new load.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bumptech.glide.d_2;

import i.m_2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SplashActivity;

import app.editor.ui.SplashAdListener;

public final class AdCallback extends l4.g_2 {


    /**
     * In g, variants 0 and 1 cast target to InterstitialLoader. Every value other than 0, 1 and 2
     * casts it to SplashAdListener in f and g.
     */
    public final int variant;
    /**
     * Stored as the base type and cast only when used, so a variant paired with the wrong target
     * class throws ClassCastException inside the callback.
     */
    public final q3.b target;

    public AdCallback(q3.b target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void f() {
        switch (variant) {
            case 0:
                Log.d("interstitialAd==>", "The ad was dismissed.");

                // The dialog is closed before the listener runs, and the listener is nulled after
                // one call, so a later callback finds nothing left to notify.
                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }
                if (d_2.a != null) {
                    d_2.a.onDismiss();
                    d_2.a = null;
                }
                break;
            case 1:
                Log.d("interstitialAd==>", "The ad was dismissed.");

                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }
                if (d_2.a != null) {
                    d_2.a.onDismiss();
                    d_2.a = null;
                }
                break;
            case 2:
                Log.d("interstitialAd==>", "The ad was dismissed.");

                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }

                if (d_2.a != null) {
                    d_2.a.onDismiss();
                    d_2.a = null;
                }
                break;
            case 3: {
                SplashAdListener listener = (SplashAdListener) target;
                // The result of getClass() is unused; the call throws NullPointerException early
                // if the activity is null.
                listener.activity.getClass();
                listener.activity.goToNextScreen();
            }
            break;
            default: {
                SplashAdListener listener = (SplashAdListener) target;
                listener.activity.getClass();
                listener.activity.goToNextScreen();
            }
            break;
        }
    }

    @Override
    public final void g() {
        switch (variant) {
            case 0: {
                Log.d("interstitialAd==>", "The ad failed to show.");
                Activity activity = ((InterstitialLoader) target).activity;
                d_2.b(activity);
                break;
            }
            case 1: {
                Log.d("interstitialAd==>", "The ad failed to show.");
                Activity activity = ((InterstitialLoader) target).activity;
                d_2.b(activity);
                break;
            }
            case 2: {
                Log.d("interstitialAd==>", "The ad failed to show.");
                if (d_2.b_27 != null && d_2.b_27.isShowing()) {
                    d_2.b_27.dismiss();
                }

                if (d_2.a != null) {
                    d_2.a.onDismiss();
                    d_2.a = null;
                }
                break;
            }
            case 3: {
                SplashAdListener listener = (SplashAdListener) target;
                listener.activity.getClass();
                SplashActivity splash = listener.activity;
                splash.getClass();

                // A failed splash show does not advance the screen here. It starts another load
                // through q3.a_2.a with the ads_Interstitial string and a SplashAdListener built
                // with 1, which then handles the outcome.
                g3.f_2 request = new g3.f_2(new m_2(17));
                q3.a_2.a(splash, splash.getString(R.string.ads_Interstitial), request, new SplashAdListener(splash, 1));
            }
            break;
            default: {
                SplashAdListener listener = (SplashAdListener) target;
                listener.activity.getClass();
                listener.activity.goToNextScreen();
            }
            break;
        }
    }

    @Override
    public final void h() {

        // Only variants 0 to 2 log anything; every other variant ignores this event.
        switch (variant) {
            case 0:
                Log.d("interstitialAd==>", "The ad was shown.");
                break;
            case 1:
                Log.d("interstitialAd==>", "The ad was shown.");
                break;
            case 2:
                Log.d("interstitialAd==>", "The ad was shown.");
                break;
        }
    }
}
