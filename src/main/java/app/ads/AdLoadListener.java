/*
 * Logs load events from g3.c_2. On a load error it clears the static g_2.e, and when g_2.d is 1 it
 * sets d to 0 and calls g_2.a with the stored context.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import g3.k_2;

import l4.g_2;

public final class AdLoadListener extends g3.c_2 {

    public final Context context;

    public AdLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void C() {
        Log.d("loadAdError", "loadAdError1==  ");
    }

    @Override
    public final void e() {
        Log.d("loadAdError", "loadAdError3==  ");
    }

    @Override
    public final void b(k_2 loadAdError) {
        Log.d("loadAdError", "loadAdError2==  " + (String) loadAdError.c);
        if (g_2.e != null) {
            g_2.e = null;
        }
        if (g_2.d == 1) {
            // d is set to 0 before the call, so a later error skips g_2.a unless d has been set
            // back to 1.
            g_2.d = 0;
            g_2.a(context);
        }
    }
}
