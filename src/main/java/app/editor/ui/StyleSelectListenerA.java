/*
 * Each click hands the ColorPalette.primary array to the stickerAdapter of CollageEditorActivity2
 * through setIds; the listener holds no state of its own.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

/**
 * Passes ColorPalette.primary to the activity's sticker adapter.
 */
public final class StyleSelectListenerA implements View.OnClickListener {

    public final CollageEditorActivity2 activity;

    public StyleSelectListenerA(final CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.stickerAdapter.setIds(ColorPalette.primary);
    }
}
