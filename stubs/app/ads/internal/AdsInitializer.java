// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's initializer (ad service not rebuilt). listeners wait for the end of
 * initialization under lock; ListenerCallback finishes it and launches them.
 */
public final class AdsInitializer {

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList listeners = new ArrayList();
    public boolean initializing;
    public boolean initialized;
    public Context context;

    /** Keeps the application context; there is no ad service to set up. */
    public void configure(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Logs each adapter status reported at the end of initialization. */
    public static void processStatus(List statuses) {
        if (statuses == null) {
            return;
        }
        for (Object status : statuses) {
            Log.d("AdsInitializer", String.valueOf(status));
        }
    }
}
