// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for the ad SDK's initialization-status callback (R8 name gk): i3 receives the list of
 * adapter statuses.
 */
public abstract class gk {

    public abstract void i3(List statuses);
}
