// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's custom-rendering handler type (R8 name of); used as a parameter type only.
 */
public interface of {
}
