package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

/**
 * Toolbar button click; forwards the click to the activity's ad manager.
 */
public final class ToolbarActionListener implements View.OnClickListener {

	public final MainMenuActivity editor;

	public ToolbarActionListener(MainMenuActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// The click's only effect is this request; what happens when no interstitial is ready
		// depends on adManager.
		editor.adManager.showInterstitial();
	}
}
