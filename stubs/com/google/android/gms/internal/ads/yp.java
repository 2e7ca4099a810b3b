// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad-manager extension type (R8 name yp); used as a parameter type only.
 */
public interface yp {
}
