// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.ads.internal;

/**
 * Stand-in for the ad SDK's ad-manager creator base: a manager comes from the remote service, from
 * the local factory, or, failing both, is a placeholder.
 */
public abstract class AdCreator {

    public abstract Object createPlaceholder();

    public abstract Object createFromService(AdManagerFactory factory);

    public abstract Object createFromFactory();
}
