/*
 * Click listener for the background choices of CollageEditorActivity; the clicked view's id is the
 * index into AppConfig.colorThemeResIds. Two entries are special: colortheme opens a color picker
 * and changebackground opens the gallery. Any other entry becomes the new background image.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import app.core.StickerEventDispatcher;
import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class StickerClickListener implements View.OnClickListener {
    public final CollageEditorActivity activity;


    public StickerClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View object) {
        int[] colorThemeResIds = AppConfig.colorThemeResIds;
        // View ids must lie between 0 and length minus 1; any other id throws
        // ArrayIndexOutOfBoundsException.
        int drawableRes = colorThemeResIds[object.getId()];

        CollageEditorActivity activity = this.activity;

        if (drawableRes == R.drawable.colortheme) {
            new ColorPickerDialog(activity, new StickerEventDispatcher(13, this)).show();
            return;
        }

        if (colorThemeResIds[object.getId()] == R.drawable.changebackground) {
            activity.blurSeekBar.setProgress(0);

            // Let the user pick a background image from the gallery
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The picked image comes back to the activity's result callback with request code 300.
            activity.startActivityForResult(intent, 300);
            return;
        }

        activity.photoIndex = 0;
        activity.blurSeekBar.setProgress(0);

        activity.defaultBgRes = colorThemeResIds[object.getId()];

        // photoIndex and blur are reset before this step. The resource is decoded once and stored
        // in both overlayBitmap and secondBitmap, then masked by alpha and given a blur shadow
        // before it is set on the collage view.
        Bitmap overlayBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.defaultBgRes);
        AppConfig.overlayBitmap = overlayBitmap;
        AppConfig.secondBitmap = overlayBitmap;

        Bitmap maskedBitmap = activity.maskDrawableByAlpha(new BitmapDrawable(activity.getResources(), AppConfig.overlayBitmap));
        activity.collageView.setImages(activity.addBlurShadow(maskedBitmap));
    }
}
