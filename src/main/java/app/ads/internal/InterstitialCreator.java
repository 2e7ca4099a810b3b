/*
 * AdCreator for interstitial ads with three ways to obtain a manager from the same stored context,
 * config, ad unit id and adapter: an EmptyAdManager placeholder after reporting the fallback, an
 * AdManagerFactory call with the context wrapped in an ObjectHandleImpl, or the adLoader's
 * creator.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.ah0;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.xl;

import wrappers.ObjectHandleImpl;

public final class InterstitialCreator extends AdCreator {
    public final AdClientFactory adLoader;
    public final Context context;
    public final AdConfig adRequest;
    public final String adUnitId;
    /**
     * Declared as am but filled from an xl constructor argument.
     */
    public final am extras;

    public InterstitialCreator(AdClientFactory factory, Context context, AdConfig adConfig, String adUnitId, xl extras) {
        this.adLoader = factory;
        this.context = context;
        this.adRequest = adConfig;
        this.adUnitId = adUnitId;
        this.extras = extras;
    }

    @Override
    public final Object createPlaceholder() {
        AdClientFactory.reportFallback(this.context, "interstitial");
        return new EmptyAdManager();
    }

    @Override
    public final Object createFromService(AdManagerFactory factory) {
        ObjectHandleImpl wrapper = new ObjectHandleImpl(this.context);
        AdConfig adConfig = this.adRequest;
        String unitId = this.adUnitId;
        am adapter = this.extras;
        Object manager = factory.createInterstitialManager(wrapper, adConfig, unitId, adapter, 234310000);
        return manager;
    }

    @Override
    public final Object createFromFactory() {
        // creator must be an ah0 or this cast throws ClassCastException; the trailing 2 is passed
        // through as given.
        ah0 creator = (ah0) this.adLoader.creator;
        Context context = this.context;
        AdConfig adConfig = this.adRequest;
        String unitId = this.adUnitId;
        am adapter = this.extras;
        Object manager = creator.i(context, adConfig, unitId, adapter, 2);
        return manager;
    }
}
