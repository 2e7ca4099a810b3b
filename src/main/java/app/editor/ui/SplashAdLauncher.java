package app.editor.ui;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SplashActivity;

import app.launch.LaunchHelper;
import g3.f_2;
import i.m_2;
import q3.a_2;

/**
 * Splash step: loads the interstitial ad when the network is available,
 * otherwise continues straight to the next screen.
 */
public final class SplashAdLauncher {

	public final SplashActivity activity;

	public SplashAdLauncher(SplashActivity activity) {
		this.activity = activity;
	}

	public final void launchAd() {
		SplashActivity in = activity;
		try {
			// Without network the ad is skipped and the next screen opens at once. With network,
			// SplashAdListener takes over.
			if (AppConfig.isNetworkAvailable(in.getApplicationContext())) {
				m_2 callback = new m_2(17);
				f_2 adRequest = new f_2(callback);
				a_2.a(in, in.getString(R.string.ads_Interstitial), adRequest,
						new SplashAdListener(in, 0));
			} else {
				in.openNextScreen();
			}
		} catch (Exception e) {
			// Any exception is rethrown unchecked, so LaunchHelper.run below is then skipped.
			throw new RuntimeException(e);
		}
		// Runs on both branches after the ad load starts or the next screen opens.
		LaunchHelper.run(in);
	}
}
