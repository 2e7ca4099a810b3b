/*
 * On any click, passes StickerResources.defaultStickers to the owner's stickerGridAdapter through
 * setIds, whichever view was tapped, so each button using this listener sets the same ids.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

public final class ToolbarActionListener3 implements View.OnClickListener {
    public final PhotoCollageEditorActivity owner;

    public ToolbarActionListener3(PhotoCollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view){
        owner.stickerGridAdapter.setIds(StickerResources.defaultStickers);
    }
}
