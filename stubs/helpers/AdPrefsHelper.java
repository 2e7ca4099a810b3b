// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package helpers;

import handlers.ResultHandler;

/**
 * Stand-in for the consent SDK's success listener of a consent-info update: tells the callback
 * that the update went through.
 */
public final class AdPrefsHelper {

    public final Object owner;
    public final ResultHandler callback;

    public AdPrefsHelper(Object owner, ResultHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onConsentInfoUpdated() {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
