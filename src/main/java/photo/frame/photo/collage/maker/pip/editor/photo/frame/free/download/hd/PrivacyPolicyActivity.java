/*
 * Shows the privacy policy page from the app's assets in a WebView after checking whether a
 * network is connected. When one is, JavaScript, overview mode and wide viewport are enabled, and
 * the WebView is made transparent and visible. Back returns to MainMenuActivity.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import app.editor.ui.EffectsPaths;

public class PrivacyPolicyActivity extends Activity
{
  public WebView webView;
  
  @Override
  public final void onBackPressed()
  {
    startActivity(new Intent(this, MainMenuActivity.class));
    finish();
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.k7531_40);
    // Any exception during setup is dropped, leaving the screen without the page.
    try
    {
      webView = ((WebView)findViewById(R.id.webView));
      Context context = getApplicationContext();
      // Reading the field makes sure EffectsPaths is initialised.
      String path = EffectsPaths.effectsDir;
      boolean connected;
      // API 23 and later ask for the active network's capabilities, where 16 is
      // NET_CAPABILITY_VALIDATED, so the network must also be validated. Older versions accept
      // connected or connecting.
      if (Build.VERSION.SDK_INT >= 23)
      {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        connected = (capabilities != null) && (capabilities.hasCapability(16));
      }
      else
      {
        NetworkInfo info = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        connected = (info != null) && (info.isConnectedOrConnecting());
      }
      if (connected)
      {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The policy page loads from the app's assets. Offline it loads too, at the end, without
        // these settings.
        webView.loadUrl("file:///android_asset/privacymaker.html");
        // 0 is a fully transparent color; visibility 0 is View.VISIBLE.
        webView.setBackgroundColor(0);
        webView.setVisibility(0);
        return;
      }
      webView.loadUrl("file:///android_asset/privacymaker.html");
    }
    catch (Exception e) {}
  }
}
