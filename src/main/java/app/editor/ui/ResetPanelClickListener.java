package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class ResetPanelClickListener implements android.view.View.OnClickListener {
    
    public final MainMenuActivity editor;

    public ResetPanelClickListener(MainMenuActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All work is delegated to the home screen's ad helper; this listener keeps no state.
        this.editor.adManager.showInterstitial();
    }
}
