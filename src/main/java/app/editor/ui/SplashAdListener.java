/*
 * Extends b and chains calls on the SplashActivity depending on type. In r, type 0 makes a new
 * a_2.a call with the ads_Interstitial string and a type-1 listener, while any other type calls
 * openNextScreen. So a second r call on that type-1 listener opens the next screen. s casts its
 * argument to a_2 and hands it to onAdLoaded.
 */
package app.editor.ui;

import app.ads.AdCallback;
import g3.f_2;
import g3.k_2;
import i.m_2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SplashActivity;
import q3.a_2;
import q3.b;

public final class SplashAdListener extends b {

    public final int type;
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity, int type) {
        this.type=type;
        this.activity = activity;
    }

    @Override
    public final void r(k_2 loadAdError) {

        switch (type) {
            case 0:
                // A fresh m_2 and f_2 are built for each type-0 call; the 17 is passed as given.
                m_2 requestBuilder = new m_2(17);
                f_2 adRequest2 = new f_2(requestBuilder);
                a_2.a(activity, activity.getString(R.string.ads_Interstitial), adRequest2, new SplashAdListener(activity,1));
                break;

            default:
                activity.openNextScreen();
                break;
        }
    }


    @Override
    public final void s(Object interstitialAd) {

        switch (type) {
            case 0:
                onAdLoaded((a_2) interstitialAd);
                break;

            default:
                onAdLoaded((a_2)interstitialAd);
                break;
        }
    }

    /**
     * Both branches call c with the activity and then b with an AdCallback over this listener;
     * only the int differs, 3 for type 0 and 4 otherwise.
     */
    public final void onAdLoaded(a_2 interstitialAd) {
        switch (type) {
            case 0:
                interstitialAd.c(activity);
                interstitialAd.b(new AdCallback(this,3));
                break;

            default:
                interstitialAd.c(activity);
                interstitialAd.b(new AdCallback(this,4));
                break;
        }
    }



}
