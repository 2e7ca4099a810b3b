// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package g3;

/**
 * Stand-in for the ad SDK's ad listener (R8 name g3.c_2). The SDK calls b when a load fails; the
 * stand-in SDK loads nothing, so none of these is called by it.
 */
public abstract class c_2 {

    public void C() {
    }

    public void e() {
    }

    public void b(k_2 loadAdError) {
    }
}
