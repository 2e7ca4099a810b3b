// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package handler;

import com.google.android.gms.internal.ads.fo0;

/**
 * Stand-in for the ad SDK's internal handler of an ad payload.
 */
public interface AdPayloadHandler {

    void handle(fo0 payload);
}
