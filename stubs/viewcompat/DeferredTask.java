// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package viewcompat;

import android.app.Activity;

import handlers.ResultHandler;
import helpers.AdPrefsHelper;
import loader.ConsentLoader;
import requestparams.RequestParameters;

/**
 * Stand-in for the consent SDK's queued consent-info request. No consent service exists, so there
 * is nothing to ask: the request ends as an up-to-date answer to the success listener.
 */
public final class DeferredTask implements Runnable {

    public final ConsentLoader loader;
    public final Activity activity;
    public final RequestParameters params;
    public final AdPrefsHelper onSuccess;
    public final ResultHandler onError;
    public final int kind;

    public DeferredTask(ConsentLoader loader, Activity activity, RequestParameters params, AdPrefsHelper onSuccess, ResultHandler onError, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnUiThread(onSuccess::onConsentInfoUpdated);
    }
}
