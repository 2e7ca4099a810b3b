// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

/**
 * Stand-in for the ad SDK's click listener type,
 * named by AdManagerService as a parameter or return type only.
 */
public interface ClickListener {
}
