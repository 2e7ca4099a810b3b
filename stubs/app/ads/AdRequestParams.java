// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads;

/**
 * Stand-in for the ad SDK's ad-tagging request parameters: the query, publisher id, app version
 * and a Map of extra parameters, all String-valued.
 */
public final class AdRequestParams {

    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object extraParams;
}
