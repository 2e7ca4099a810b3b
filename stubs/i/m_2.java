// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package i;

/**
 * Stand-in for the ad SDK's ad request builder (R8 name i.m_2; R8 merged several classes into it,
 * picked by kind, and kind 17 is the request builder).
 */
public final class m_2 {

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
