// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's remote flag (R8 name uf): k() is the flag's value. d is the path of
 * the ad-tagging page, which no ad service sets here, so it is empty.
 */
public final class uf {

    public static final uf d = new uf("");

    public final Object value;

    public uf(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
