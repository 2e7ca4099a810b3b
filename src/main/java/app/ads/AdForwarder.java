/*
 * Wraps an AdDelegate and passes each fo0 payload to it after casting the delegate to
 * AdPayloadHandler, so any other delegate type throws ClassCastException.
 */
package app.ads;

import com.google.android.gms.internal.ads.fo0;

import handler.AdPayloadHandler;

public final class AdForwarder {

    public final AdDelegate delegate;

    public AdForwarder(AdDelegate delegate) {
        this.delegate = delegate;
    }

    public final void forward(fo0 payload) {
        ((AdPayloadHandler) this.delegate).handle(payload);
    }
}
