package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity2;

/**
 * Top-button click; forwards the click to the activity's ad manager.
 */
public final class PrimaryButtonListener implements View.OnClickListener {

	public final MainMenuActivity2 editor;

	public PrimaryButtonListener(MainMenuActivity2 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// The click's only effect is asking the activity's ad manager to show its interstitial.
		editor.adManager.showInterstitial();
	}
}
