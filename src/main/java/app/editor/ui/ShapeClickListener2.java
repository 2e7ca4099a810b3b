/*
 * Click listener that switches the KeyboardTextActivity sticker adapter to the sticker set by
 * passing StickerResources.stickerIds to setIds.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

public final class ShapeClickListener2 implements View.OnClickListener {
    public final KeyboardTextActivity activity;


    public ShapeClickListener2(KeyboardTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setIds(StickerResources.stickerIds);
    }
}
