package app.editor.ui;

import android.app.Activity;
import android.util.Log;

import g3.f_2;
import g3.k_2;
import i.m_2;
import l4.g_2;
import q3.a_2;
import q3.b;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * A screen's interstitial ad. loadAd asks the ad SDK for one; showAd shows the loaded ad and asks
 * for the next. While no ad has loaded, showAd shows nothing and asks again, and the screen goes
 * on with what it was doing.
 */
public final class AdHelper {

    public final Activity activity;
    /** The loaded ad waiting to be shown, or null. */
    public a_2 interstitialAd;
    /** True while a request is out, so only one is. */
    public boolean loading;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public final void loadAd() {
        if (loading || interstitialAd != null) {
            return;
        }
        loading = true;
        f_2 adRequest = new f_2(new m_2(17));
        a_2.a(activity, activity.getString(R.string.ads_Interstitial), adRequest, new b() {
            @Override
            public void r(k_2 loadAdError) {
                loading = false;
                Log.i("interstitialAd==>", (String) loadAdError.c);
            }

            @Override
            public void s(Object ad) {
                loading = false;
                interstitialAd = (a_2) ad;
            }
        });
    }

    public final void load() {
        loadAd();
    }

    /** Shows the loaded ad, if there is one; the next one is asked for either way. */
    public final void showAd() {
        a_2 ad = interstitialAd;
        if (ad == null) {
            loadAd();
            return;
        }
        interstitialAd = null;
        ad.b(new g_2() {
            @Override
            public void f() {
                loadAd();
            }

            @Override
            public void g() {
                loadAd();
            }
        });
        ad.c(activity);
    }

    public final void show() {
        showAd();
    }

    public final void showInterstitial() {
        showAd();
    }

    public final void handleClick() {
        showAd();
    }
}
