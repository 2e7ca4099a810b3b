package app.editor.ui;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

// Listener: toolbar retry action.
// Captured fields: owner
public final class RetryClickListener
        implements android.view.View.OnClickListener {

    public final MainMenuActivity owner;

    public RetryClickListener(MainMenuActivity owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the screen's ad helper; this listener keeps no state.
     */
    @Override
    public void onClick(android.view.View clickedView) {
        this.owner.adManager.showInterstitial();
    }
}
