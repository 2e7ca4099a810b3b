/*
 * Declares the calls an ad manager offers as an IInterface: lifecycle calls such as pause, resume
 * and destroy, ad loading, setters for listeners, handlers and options, and getters for config,
 * metadata, response info, extras and the video controller. None of its methods declare checked
 * exceptions.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.yb;
import com.google.android.gms.internal.ads.yp;

import wrappers.ObjectHandle;

public interface AdManagerService extends IInterface {

    void recordImpression();

    void notifyReady();

    AdListenerHandle getAdListener();

    AppEventHandler getAppEventHandler();

    void setAdConfig(AdConfig adConfig);

    void detach();

    /**
     * TaggedHolder's type 0 constructor calls this once and keeps the string for its toString.
     */
    String getDescription();

    boolean isReady();

    void setDelegate(yb delegate);

    void reload();

    void showInterstitial();

    void setListenerHandle(AdListenerHandle listener);

    /**
     * The two load calls report back differently: loadAd returns a boolean, while this one takes a
     * LoadCallback.
     */
    void loadAdWithCallback(AdRequestInfo request, LoadCallback callback);

    ObjectHandle getAdMetadata();

    void stopLoading();

    ResponseInfoHandle getResponseInfo();

    void setVideoOptions(VideoOptionsInfo options);

    void setAppEventHandler(AppEventHandler handler);

    void setImmersive(boolean enabled);

    String getMediationAdapterClassName();

    boolean isLoading();

    void clearState();

    void setCustomHandler(of handler);

    void attach();

    void setWrappedView(ObjectHandle view);

    void setManualImpressions(boolean enabled);

    void setClientInfo(ClientInfo info);

    void setAdListener(AdEventListener listener);

    VideoControllerHandle getVideoController();

    void setClickListener(ClickListener listener);

    void setOption(IntParcelable option);

    void pause();

    boolean loadAd(AdRequestInfo request);

    void setCorrelator(CorrelatorHandle correlator);

    AdConfig getAdConfig();

    Bundle getAdExtras();

    String getAdUnitId();

    void resume();

    void setExtension(yp extension);

    void destroy();
}
