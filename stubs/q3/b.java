// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package q3;

import g3.k_2;

/**
 * Stand-in for the ad SDK's interstitial load callback (R8 name q3.b): r is the failed load, s
 * the loaded ad (a q3.a_2).
 */
public abstract class b {

    public abstract void r(k_2 loadAdError);

    public abstract void s(Object interstitialAd);
}
