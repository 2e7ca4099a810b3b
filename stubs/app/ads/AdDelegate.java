// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads;

/**
 * Stand-in for the ad SDK's delegate type held by AdForwarder (a handler.AdPayloadHandler).
 */
public interface AdDelegate {
}
