/*
 * On any click, passes StickerResources.extraStickers to the owner's stickerAdapter through
 * setIds; the clicked view is ignored, so every button using this listener sets the same ids.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class ToolbarActionListener2 implements View.OnClickListener {
    public final CollageEditorActivity owner;

    public ToolbarActionListener2(CollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view){
        owner.stickerAdapter.setIds(StickerResources.extraStickers);
    }
}
