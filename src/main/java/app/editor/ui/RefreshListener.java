package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

/**
 * Hands every click to the host's ad helper; the clicked view is ignored.
 */
public final class RefreshListener implements View.OnClickListener {
    public final MainMenuActivity host;

    public RefreshListener(MainMenuActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.adManager.showInterstitial();
    }
}
