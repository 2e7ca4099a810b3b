/*
 * Click listener that resets the host's sticker adapter to ColorPalette.defaultSelection on any
 * click, whichever view was clicked.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

public final class ActionClick implements View.OnClickListener {
    public final BackgroundEditorActivity host;

    public ActionClick(BackgroundEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.stickerAdapter.setIds(ColorPalette.defaultSelection);
    }
}
