/*
 * Handles taps on BackgroundEditorActivity's theme options, using the clicked view's id as an
 * index into AppConfig.colorThemeResIds. The colour-theme entry opens a ColorPickerDialog. The
 * change-background entry resets the blur slider and opens the gallery picker with request code
 * 300. Any other entry decodes its drawable into both shared overlay bitmaps and shows it masked
 * and shadowed in clgmagicview.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.internal.ads.k9;
import colorpicker.ColorPickerDialog;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ThemeOptionClickListener2 implements View.OnClickListener {

    public final BackgroundEditorActivity activity;

    public ThemeOptionClickListener2(BackgroundEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int[] colorThemeResIds = AppConfig.colorThemeResIds;
        // View ids must be 0-based positions in colorThemeResIds; an id past the end throws
        // ArrayIndexOutOfBoundsException.
        int id = colorThemeResIds[v.getId()];
        BackgroundEditorActivity instance = this.activity;
        if (id == R.drawable.colortheme) {
            ColorPickerDialog dialog = new ColorPickerDialog(instance, new k9(17, this));
            dialog.show();
        } else if (colorThemeResIds[v.getId()] == R.drawable.changebackground) {
            // The slider goes back to 0 before the picker opens; the chosen image comes back
            // through onActivityResult with request code 300.
            instance.blurSeek.setProgress(0);
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            instance.startActivityForResult(intent, 300);
        } else {
            // photoIndex and the blur slider go back to 0 for the new theme, and overlayBitmap and
            // secondBitmap then refer to the same decoded bitmap.
            instance.photoIndex = 0;
            instance.blurSeek.setProgress(0);
            instance.themeResId = colorThemeResIds[v.getId()];
            Bitmap decodeResource = BitmapFactory.decodeResource(instance.getResources(), instance.themeResId);
            AppConfig.overlayBitmap = decodeResource;
            AppConfig.secondBitmap = decodeResource;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(instance.getResources(), AppConfig.overlayBitmap);
            instance.clgmagicview.setImages(instance.addShadow(instance.buildMaskedBitmap(bitmapDrawable)));
        }
    }
}
