/*
 * Links a click to the sticker grid of a CollageEditorActivity4 by passing the shared
 * ColorPalette.DEFAULT id array to its adapter's setIds.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

public final class ShapeActionClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public ShapeActionClickListener(CollageEditorActivity4 editor2) {
        this.editor = editor2;
    }

    /**
     * Every click resets the adapter's stickers to ColorPalette.DEFAULT.
     */
    public void onClick(View view) {
        StickerGridAdapter stickerAdapter = editor.stickerAdapter;
        // The static array itself is passed on each click; no copy is made here.
        int[] shapeType = ColorPalette.DEFAULT;
        stickerAdapter.setIds(shapeType);
    }
}
