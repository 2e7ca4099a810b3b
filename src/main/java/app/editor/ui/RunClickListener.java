package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

/**
 * Shows the owner's interstitial on the UI thread; adManager must be set before clicks.
 */
public final class RunClickListener implements View.OnClickListener {
    public final MainMenuActivity owner;

    public RunClickListener(MainMenuActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        this.owner.adManager.showInterstitial();

    }
}
