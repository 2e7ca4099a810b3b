package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final MainMenuActivity host;

    public ConfirmClickListener(MainMenuActivity host) {
        this.host = host;
    }


    /**
     * Forwards the click to host.adManager, so it must be set before the panel can be clicked.
     */
    public void onClick(View view) {
        this.host.adManager.showInterstitial();
    }
}
