/*
 * Every click asks the activity's adManager to show its interstitial; no state is kept, so each
 * press issues the same request again.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

/**
 * Shows the activity's interstitial through its ad helper.
 */
public final class RetryListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public RetryListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.adManager.showInterstitial();
    }
}
