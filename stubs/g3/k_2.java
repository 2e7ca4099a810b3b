// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package g3;

/**
 * Stand-in for the ad SDK's load error (R8 name g3.k_2): a code and, in c, the message.
 */
public final class k_2 {

    public final int a;
    public final Object c;

    public k_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
