/*
 * Holds one editor and, on every click, hands its sticker adapter the default id array; the
 * clicked view is never read.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K96333351;

/**
 * Loads StickerResources.defaultIndex into K96333351's sticker adapter on each click.
 */
public final class ApplyTextureListener implements View.OnClickListener{
    public final K96333351 editor;

    public ApplyTextureListener(K96333351 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The static field is read at click time, so each click passes whatever array it holds
        // then.
        editor.stickerAdapter.setIds(StickerResources.defaultIndex);
    }
}
