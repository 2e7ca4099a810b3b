// Stand-in: Google Mobile Ads SDK ad-tagging bridge (ad service not rebuilt).
package tagging;

import android.webkit.WebView;

/**
 * Stand-in for the ad SDK's bridge to the ad-tagging page shown in webView.
 */
public final class TaggingBridge {

    public final WebView webView;

    public TaggingBridge(WebView webView) {
        this.webView = webView;
    }
}
