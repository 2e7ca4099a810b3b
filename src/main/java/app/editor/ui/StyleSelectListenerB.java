/*
 * Each click gives ColorPalette.secondary to PhotoCollageEditorActivity's stickerGridAdapter
 * through setIds; the listener itself stores nothing besides the activity.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

/**
 * Passes ColorPalette.secondary to the activity's sticker adapter.
 */
public final class StyleSelectListenerB implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public StyleSelectListenerB(final PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.stickerGridAdapter.setIds(ColorPalette.secondary);
    }
}
