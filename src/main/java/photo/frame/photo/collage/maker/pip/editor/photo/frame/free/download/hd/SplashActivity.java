package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.editor.ui.SplashAdLauncher;

/**
 * The launcher. Asks SplashAdLauncher for the interstitial; once it is dismissed, fails or is
 * skipped for want of a network, the permission screen opens.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashAdLauncher(this).launchAd();
    }

    /** Called when no ad is shown (no network, or the second load failed). */
    public void openNextScreen() {
        goToNextScreen();
    }

    /** Called when the ad is dismissed. */
    public void goToNextScreen() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, ActPermission.class));
        finish();
    }
}
