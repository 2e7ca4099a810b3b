// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad-data processing error (R8 name i9).
 */
public class i9 extends Exception {

    public i9(String message) {
        super(message);
    }
}
