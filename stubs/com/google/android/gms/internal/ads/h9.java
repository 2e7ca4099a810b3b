// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the ad SDK's ad-signal source (R8 name h9): b makes the signals for a context, and
 * c adds them to a URI. With no ad service there are no signals, so both leave the URI as it is.
 */
public class h9 {

    public final h9 b = this;

    public String h(Context context) {
        return "";
    }

    public static Uri c(Uri uri, String signals) throws i9 {
        if (uri == null) {
            throw new i9("no URI");
        }
        if (signals == null || signals.isEmpty()) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("signals", signals).build();
    }
}
