/*
 * Handles taps on the background theme buttons of CollageEditorActivity3 by looking up the clicked
 * view's id in AppConfig.colorThemeResIds. The colortheme entry opens a ColorPickerDialog. The
 * changebackground entry resets the blur seek bar and opens the system image picker. Any other
 * entry is treated as a texture: its drawable is decoded, stored in AppConfig, masked, shadowed
 * and handed to the editor view.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;

import app.core.StickerEventDispatcher;
import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class PickBackgroundClickListener
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity3 owner;

    public PickBackgroundClickListener(CollageEditorActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        // View ids serve as indexes into colorThemeResIds, so the buttons need ids within the
        // array's range; the view with id 3, for example, selects colorThemeResIds[3].
        int selectedIndex = clickedView.getId();
        int resId = AppConfig.colorThemeResIds[selectedIndex];

        CollageEditorActivity3 owner = this.owner;
        if (resId == R.drawable.colortheme) {
            // The picked color comes back through a StickerEventDispatcher that holds this
            // listener.
            ColorPickerDialog colorDialog = new ColorPickerDialog(owner,
                    new StickerEventDispatcher(16, this));
            colorDialog.show();
        } else if (AppConfig.colorThemeResIds[clickedView.getId()] == R.drawable.changebackground) {
            owner.blurSeek.setProgress(0);
            Intent intent = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            owner.startActivityForResult(intent, 300);
        } else {
            // A texture choice clears bgImageIndex and the blur before it is applied.
            owner.bgImageIndex = 0;
            owner.blurSeek.setProgress(0);

            int[] colorThemeResIds = AppConfig.colorThemeResIds;
            int textureResId = colorThemeResIds[clickedView.getId()];
            owner.textureResId = textureResId;

            Bitmap bitmap = BitmapFactory.decodeResource(owner.getResources(),
                    owner.textureResId);
            // Both shared AppConfig bitmaps point to the same decoded texture object.
            AppConfig.secondBitmap = AppConfig.overlayBitmap = bitmap;

            // maskFromDrawable runs first, and addShadow is applied to its result.
            Bitmap overlayDrawable = owner.addShadow(
                    owner.maskFromDrawable(
                            new BitmapDrawable(owner.getResources(),
                                    AppConfig.overlayBitmap)));
            owner.editorView.setImages(overlayDrawable);
        }
    }
}
