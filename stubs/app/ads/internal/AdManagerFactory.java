// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

import com.google.android.gms.internal.ads.am;

import wrappers.ObjectHandle;

/**
 * Stand-in for the ad SDK's remote client interface that makes ad managers.
 */
public interface AdManagerFactory {

    Object createInterstitialManager(ObjectHandle context, AdConfig adConfig, String adUnitId, am adapterCreator, int clientVersion);
}
