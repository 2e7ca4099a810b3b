/*
 * Handles a tap on a background option. The tapped view's id indexes AppConfig.colorThemeResIds,
 * and the drawable found there picks one of three paths. The colortheme entry opens a
 * ColorPickerDialog, whose choice returns through a StickerEventHandler built with code 15. The
 * changebackground entry launches the gallery picker under request code 300. Any other entry
 * decodes that drawable into the shared AppConfig bitmaps and shows it in magicView.
 */
package app.editor.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import colorpicker.ColorPickerDialog;
import app.callback.StickerEventHandler;

    public final class BackgroundPickClickListener implements View.OnClickListener {

        public final CollageEditorActivity4 activity;

        /**
         * @param activity the enclosing CollageEditorActivity4
         */
        public BackgroundPickClickListener(CollageEditorActivity4 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(final View view) {
            // The view id is used directly as an array index, so it must lie inside
            // colorThemeResIds or an ArrayIndexOutOfBoundsException is thrown.
            final int targetTextureResId = AppConfig.colorThemeResIds[view.getId()];
            CollageEditorActivity4 act = activity;

            if (targetTextureResId == R.drawable.colortheme) {
                ColorPickerDialog picker = new ColorPickerDialog(act,
                        new StickerEventHandler(15, this));
                picker.show();
            } else {
                if (AppConfig.colorThemeResIds[view.getId()] == R.drawable.changebackground) {
                    // Blur is cleared before the gallery opens; the picked image arrives later in
                    // the activity's onActivityResult under request code 300.
                    act.blurSeekBar.setProgress(0);
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setType("image/*");
                    act.startActivityForResult(photoPickerIntent, 300);
                } else {
                    act.textAlignMode = 0;
                    act.blurSeekBar.setProgress(0);
                    act.textureResId = AppConfig.colorThemeResIds[view.getId()];

                    // Both static fields end up pointing at the same decoded Bitmap object rather
                    // than two copies.
                    AppConfig.secondBitmap = AppConfig.overlayBitmap = BitmapFactory.decodeResource(act.getResources(), act.textureResId);
                    act.magicView.setImages(act.addEdgeShadow(act.maskDrawableToImage(new BitmapDrawable(act.getResources(), AppConfig.overlayBitmap))));
                }
            }
        }
}
