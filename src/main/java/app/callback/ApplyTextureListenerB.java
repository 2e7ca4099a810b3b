/*
 * Click handler bound to a PhotoCollageActivity3 that refills its sticker grid adapter with the
 * default id set; the clicked view is not read.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

/**
 * Same as ApplyTextureListener for PhotoCollageActivity3: loads StickerResources.defaultIndex.
 */
public final class ApplyTextureListenerB implements View.OnClickListener{
    public final PhotoCollageActivity3 editor;

    public ApplyTextureListenerB(PhotoCollageActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Reads the static field on each click, so a later change to StickerResources.defaultIndex
        // reaches the next click.
        editor.stickerGridAdapter.setIds(StickerResources.defaultIndex);
    }
}
