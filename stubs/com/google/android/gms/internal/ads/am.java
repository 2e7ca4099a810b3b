// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * Stand-in for the ad SDK's mediation adapter creator interface (R8 name am).
 */
public interface am extends IInterface {
}
