/*
 * Rotates the shared AppConfig.mainBitmap a quarter turn clockwise, stores the rotated copy back
 * into that field and shows it in the TouchImageView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

/**
 * Rotates AppConfig.mainBitmap by 90 degrees and shows the result in the image view.
 * Failures are ignored.
 */
public final class RotateImageListener3 implements View.OnClickListener {

    public final TouchImageView imageView;

    public RotateImageListener3(final TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(final View view) {
        try {
            final Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            final Bitmap bitmap = AppConfig.mainBitmap;
            // Width and height swap, so 800x600 becomes 600x800; if mainBitmap is null the
            // exception is ignored and nothing changes.
            AppConfig.mainBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), AppConfig.mainBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(AppConfig.mainBitmap);
        } catch (final Exception ignored) {
        }
    }
}
