/*
 * Handles a tap on a texture cell by looking up the view id in AppConfig.transitionResIds. The
 * entry text_font_12 opens a ColorPickerDialog backed by a StickerEventHandler built with 9 and
 * this listener. Any other entry is saved as the activity's initialTextureRes, loaded as a mask,
 * passed through createBlurredShadow and set on magicView.
 */
package app.editor.ui;

import android.view.View;

import app.callback.StickerEventHandler;
import colorpicker.ColorPickerDialog;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontItemClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity editor;

    public FontItemClickListener(final CollageTextEditorActivity editor) {
        this.editor = editor;
    }

    public final void onClick(View view) {
        // A view id outside the array throws ArrayIndexOutOfBoundsException.
        int resId = AppConfig.transitionResIds[view.getId()];
        CollageTextEditorActivity activity;
        if (resId == R.drawable.text_font_12) {
            StickerEventHandler handler = new StickerEventHandler(9, this);
            activity = editor;
            ColorPickerDialog dialog = new ColorPickerDialog(activity, handler);
            dialog.show();
        } else {
            resId = AppConfig.transitionResIds[view.getId()];
            activity = editor;
            activity.initialTextureRes = resId;
            activity.magicView.setImages(editor.createBlurredShadow(editor.loadMaskFromResource(resId)));
        }

    }
}
