// Stand-in: Google Mobile Ads SDK internal type, renamed into this package (ad service not rebuilt).
package app.async;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.h9;

import java.util.concurrent.Future;

import app.ads.AdRequestParams;

/**
 * Stand-in for the ad SDK's ad-tagging WebView loader: LetterBitmapTask (index 0) builds the page
 * URL from requestParams and the signals in adResponse, then loads it into webView.
 */
public final class AdWebViewLoader {

    public final Context context;
    public final WebView webView;
    public final AdRequestParams requestParams;
    public final Future responseFuture;
    public h9 adResponse;
    public final String baseUrl;

    public AdWebViewLoader(Context context, WebView webView, AdRequestParams requestParams, Future responseFuture, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.requestParams = requestParams;
        this.responseFuture = responseFuture;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
