/*
 * Handles taps on theme tiles in PhotoCollageEditorActivity, using the clicked view's id as an
 * index into AppConfig.colorThemeResIds. The colortheme entry opens a ColorPickerDialog. The
 * changebackground entry resets the blur slider and starts a gallery image pick with request code
 * 300. Any other entry decodes that drawable into AppConfig.secondBitmap and overlayBitmap and
 * shows it, masked and shadowed, in owner.fc.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import app.callback.StickerEventHandler;
import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ThemeSelectClickListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity owner;

    public ThemeSelectClickListener(PhotoCollageEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // View ids must be valid positions in colorThemeResIds; an id outside the array throws
        // ArrayIndexOutOfBoundsException.
        if (AppConfig.colorThemeResIds[v.getId()] == R.drawable.colortheme) {

            // The picker's handler is built with 18 and this listener.
            new ColorPickerDialog(owner, new StickerEventHandler(18, this)).show();

        } else if (AppConfig.colorThemeResIds[v.getId()] == R.drawable.changebackground) {
            this.owner.mseekBar_blur.setProgress(0);
            Intent chooseImageIntent =
                    new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            chooseImageIntent.setType("image/*");
            // The picked image is delivered back to the activity's onActivityResult under request
            // code 300.
            this.owner.startActivityForResult(chooseImageIntent, 300);
        } else {
            owner.themeIndex = 0;
            this.owner.mseekBar_blur.setProgress(0);
            // rt keeps the chosen drawable's resource id, which is then decoded into a bitmap.
            this.owner.rt = AppConfig.colorThemeResIds[v.getId()];
            AppConfig.secondBitmap =
                    BitmapFactory.decodeResource(this.owner.getResources(),
                            this.owner.rt);
            // After this step both globals reference the same decoded bitmap.
            AppConfig.overlayBitmap =
                    AppConfig.secondBitmap;
            this.owner.fc.setImages(this.owner.addShadow(this.owner.maskToImage(
                    new BitmapDrawable(this.owner.getResources(), AppConfig.overlayBitmap))));
        }
    }
}
