/*
 * Rotates the shared main photo a quarter turn clockwise on each click: AppConfig.mainBitmap is
 * replaced by a rotated copy, which is shown in the captured TouchImageView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bramerel.collage.view.TouchImageView;

// Listener: rotate the currently active photo by 90 degrees.
// Captured fields: imageView
public final class RotatePhotoClickListener
        implements android.view.View.OnClickListener {

    public final TouchImageView imageView;

    public RotatePhotoClickListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        // Any exception, such as a null mainBitmap, is ignored and leaves the image unchanged.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);

            Bitmap currentBitmap = AppConfig.mainBitmap;
            // A 90 degree turn swaps the dimensions, so a 400x300 bitmap becomes 300x400, and four
            // clicks bring the original orientation back.
            Bitmap rotated = Bitmap.createBitmap(
                    currentBitmap, 0, 0,
                    currentBitmap.getWidth(),
                    AppConfig.mainBitmap.getHeight(),
                    matrix, true);
            AppConfig.mainBitmap = rotated;

            this.imageView.setImageBitmap(AppConfig.mainBitmap);
        } catch (Exception ignored) {
        }
    }
}
