// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's initialization scheduler (R8 name nd0): keeps the last status list.
 */
public class nd0 {

    public final List statuses = new ArrayList();

    public synchronized void b(List list) {
        statuses.clear();
        statuses.addAll(list);
    }
}
