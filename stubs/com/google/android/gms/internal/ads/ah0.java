// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.internal.AdConfig;
import app.ads.internal.EmptyAdManager;

/**
 * Stand-in for the ad SDK's local ad-manager creator (R8 name ah0). No ad service exists, so the
 * manager it makes is the empty one that loads nothing.
 */
public class ah0 {

    public Object i(Context context, AdConfig adConfig, String adUnitId, am adapterCreator, int type) {
        return new EmptyAdManager();
    }
}
