/*
 * Click listener that switches the CollageEditorActivity5 sticker grid to the shape set by handing
 * StickerResources.shapeIds to gridAdapterstickers through setIds.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class ShapeClickListener implements View.OnClickListener {
    public final CollageEditorActivity5 activity;


    public ShapeClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.gridAdapterstickers.setIds(StickerResources.shapeIds);
    }
}
