// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package g3;

/**
 * Stand-in for a one-method listener of the ad SDK (R8 name g3.s_2).
 */
public abstract class s_2 {

    public abstract void a();
}
