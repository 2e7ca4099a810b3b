// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the task-listener holder used by the ad SDK (R8 name dy): b holds the listeners.
 */
public class dy {

    public final List b = new ArrayList();
}
