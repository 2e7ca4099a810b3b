// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's WebView resource error (R8 name s6_2): its text is the description.
 */
public final class s6_2 {

    public final String description;

    public s6_2(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
