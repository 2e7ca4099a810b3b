/*
 * Runnable that runs owner.configure(context) while holding owner.settingsLock, so it never
 * overlaps other code synchronized on that lock.
 */
package app.ads.internal;

import android.content.Context;

public final class DelayedRunner implements Runnable {
    public final int kind;
    public final AdsInitializer owner;
    public final Context context;

    public DelayedRunner(AdsInitializer initializer, Context context, int kind) {
        this.kind = kind;
        this.owner = initializer;
        this.context = context;
    }

    private final void configureLocked() {
        AdsInitializer initializer = this.owner;
        Context context = this.context;
        synchronized (initializer.settingsLock) {
            initializer.configure(context);
        }
    }

    @Override
    public final void run() {
        // kind 0 goes through configureLocked, and any other value repeats the same steps inline,
        // so every kind ends in the same locked configure call.
        switch (kind) {
            case 0:
                configureLocked();
                return;
            default: {
                AdsInitializer initializer = this.owner;
                Context context = this.context;
                synchronized (initializer.settingsLock) {
                    initializer.configure(context);
                }
                return;
            }
        }
    }

}
