// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's ad payload type (R8 name fo0); used as a parameter type only.
 */
public interface fo0 {
}
