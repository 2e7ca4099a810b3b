/*
 * On a click, passes the static StickerResources.items list to the sticker adapter of the activity
 * given at construction, through setIds.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    public final CollageEditorActivity sa;

    public ActionClickListener3(CollageEditorActivity paramSA) {
        this.sa = paramSA;
    }

    @Override
    public void onClick(View paramView) {
        sa.stickerAdapter.setIds(StickerResources.items);
    }
}
