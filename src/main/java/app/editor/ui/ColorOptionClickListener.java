/*
 * Handles taps on background theme options, using the tapped view's id as an index into
 * AppConfig.colorThemeResIds. Each view id must be a valid index there. One option opens a color
 * picker and another opens the gallery. Any other option decodes that drawable and shows it,
 * masked and shadowed, on the editor canvas.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import colorpicker.ColorPickerDialog;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ColorOptionClickListener implements View.OnClickListener {
    public final EditorActivity editor;

    public ColorOptionClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (AppConfig.colorThemeResIds[view.getId()] == R.drawable.colortheme) {
            // The callback passed to the picker is built with 14 and this listener.
            new ColorPickerDialog(this.editor, new com.google.android.gms.internal.ads.k9(14, this)).show();
        } else if (AppConfig.colorThemeResIds[view.getId()] == R.drawable.changebackground) {
            // The blur bar is reset before the gallery opens; the picked image returns to the
            // editor under request code 300.
            this.editor.blurSeekBar.setProgress(0);
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.editor.startActivityForResult(intent, 300);
        } else {
            this.editor.blurLevel = 0;
            this.editor.blurSeekBar.setProgress(0);
            this.editor.randomBackgroundRes = AppConfig.colorThemeResIds[view.getId()];
            // overlayBitmap and secondBitmap end up as the same bitmap, so a blur starts from the
            // unblurred resource.
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(this.editor.getResources(), this.editor.randomBackgroundRes);
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            this.editor.canvasView.setImages(this.editor.addShadow(this.editor.maskWithImageAlpha(new BitmapDrawable(this.editor.getResources(), AppConfig.overlayBitmap))));
        }
    }
}
