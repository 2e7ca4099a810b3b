package app.editor.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import colorpicker.ColorPickerDialog;
import app.callback.StickerEventHandler;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * OnClickListener for the color-theme items; view.getId() indexes
 * AppConfig.colorThemeResIds.
 *
 *   - R.drawable.colortheme opens a color picker dialog.
 *   - R.drawable.changebackground resets the blur seekbar and opens the gallery (request 300).
 *   - any other drawable is decoded and applied as the collage background.
 */
public final class ThemeOptionClickListener implements View.OnClickListener {

    public final KeyboardTextActivity activity;

    public ThemeOptionClickListener(final KeyboardTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The view's id must be a valid index into colorThemeResIds, or this throws
        // ArrayIndexOutOfBoundsException.
        final int themeResId = AppConfig.colorThemeResIds[view.getId()];
        final KeyboardTextActivity activity = this.activity;

        // The two special entries are tested before the fallback, so a preset drawable is only
        // decoded when it is neither one.
        if (themeResId == R.drawable.colortheme) {
            // Open the color picker dialog
            final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(activity,
                    new StickerEventHandler(12, this));
            colorPickerDialog.show();

        } else if (AppConfig.colorThemeResIds[view.getId()] == R.drawable.changebackground) {
            // Open gallery to pick a custom background image
            activity.blurSeekBar.setProgress(0);
            final Intent pickIntent = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            // The chosen image is returned with request code 300.
            activity.startActivityForResult(pickIntent, 300);

        } else {
            // Apply a preset background drawable
            activity.textureOffset = 0;
            activity.blurSeekBar.setProgress(0);
            activity.randomThemeResId = AppConfig.colorThemeResIds[view.getId()];
            AppConfig.overlayBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), activity.randomThemeResId);
            // Both static bitmaps point to the same decoded instance.
            AppConfig.secondBitmap = AppConfig.overlayBitmap;
            // The decoded image is masked first, then shadowed, and the result is handed to the
            // collage view.
            activity.canvasView.setImages(activity.createShadowBitmap(
                    activity.maskBitmap(new BitmapDrawable(activity.getResources(), AppConfig.overlayBitmap))));
        }
    }
}
