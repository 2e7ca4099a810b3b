// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's mediation adapter creator as handed to ad creators (R8 name xl).
 */
public interface xl extends am {
}
