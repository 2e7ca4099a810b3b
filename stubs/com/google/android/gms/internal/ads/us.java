// Stand-in: Google Mobile Ads SDK internal type under its R8 name (ad service not rebuilt).
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (R8 name us).
 */
public final class us {

    private static final String TAG = "Ads";

    private us() {
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
