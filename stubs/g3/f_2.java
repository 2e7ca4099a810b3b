// Stand-in: Google Mobile Ads SDK public interstitial API under its R8 names (ad service not rebuilt: every load is "no fill").
package g3;

import i.m_2;

/**
 * Stand-in for the ad SDK's ad request (R8 name g3.f_2), built from its builder i.m_2.
 */
public final class f_2 {

    public final m_2 builder;

    public f_2(m_2 builder) {
        this.builder = builder;
    }
}
