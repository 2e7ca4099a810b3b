// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

/**
 * Stand-in for the ad SDK's placeholder ad manager, made when no real one can be had; it holds
 * no ad.
 */
public final class EmptyAdManager {
}
