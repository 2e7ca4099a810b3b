package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.HomeActivity;

public final class ResetPanelClickListener implements android.view.View.OnClickListener {
    
    public final HomeActivity editor;

    public ResetPanelClickListener(HomeActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All work is delegated to the home screen's helper; this listener keeps no state.
        this.editor.helper.reset();
    }
}
