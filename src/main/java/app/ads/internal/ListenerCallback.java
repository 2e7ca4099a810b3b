/*
 * Status-list callback whose i3 action depends on the constructor used: kind 0 completes an
 * AdsInitializer's startup and runs its queued SplashAdLauncher entries, and any other kind hands
 * the list to the held nd0's b.
 */
package app.ads.internal;

import app.editor.ui.SplashAdLauncher;

import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.nd0;

import java.util.ArrayList;
import java.util.List;

public final class ListenerCallback extends gk {
    public final Object target;
    public final int kind;

    public ListenerCallback(AdsInitializer initializer) {

        this.kind = 0;
        this.target = initializer;
    }

    public ListenerCallback(nd0 scheduler) {

        this.kind = 1;
        this.target = scheduler;
    }

    @Override
    public final void i3(List list) {
        switch (this.kind) {
            case 0: {
                ArrayList<SplashAdLauncher> arrayList;
                AdsInitializer initializer = (AdsInitializer) this.target;
                // The two flags and the queue change together under initializer.lock. Copying and
                // then clearing means each queued launcher runs once, and launchAd runs after the
                // lock is released.
                synchronized (initializer.lock) {
                    AdsInitializer owner = (AdsInitializer) this.target;
                    owner.initializing = false;
                    owner.initialized = true;
                    arrayList = new ArrayList<>(((AdsInitializer) this.target).listeners);
                    ((AdsInitializer) this.target).listeners.clear();
                }
                // processStatus handles the list before any launcher runs.
                AdsInitializer.processStatus(list);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    SplashAdLauncher listener = arrayList.get(i);
                    listener.launchAd();
                }
                return;
            }
            default: {
                nd0 scheduler = (nd0) this.target;
                scheduler.b(list);
                return;
            }
        }
    }

}
