/*
 * Each click asks the activity's adManager to show its interstitial; the listener keeps no state,
 * so repeated clicks just repeat that request.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

/**
 * Shows the activity's interstitial through its ad helper.
 */
public final class FontResetListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public FontResetListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.adManager.showInterstitial();
    }
}
