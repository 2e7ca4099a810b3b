// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's WebView load-error callback (R8 name q6_2).
 */
public interface q6_2 {

    void o(s6_2 webResourceError);
}
