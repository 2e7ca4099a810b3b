/*
 * Rotates the shared background bitmap by 90 degrees clockwise on each click and shows the result
 * in the given image view.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateBitmapClick implements View.OnClickListener {
    public final TouchImageView imageView;

    public RotateBitmapClick(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90f);
            // Rotation swaps width and height, so an 800 by 600 bitmap becomes 600 by 800. The new
            // bitmap replaces the shared one, so four clicks return to the start.
            Bitmap rotatedBitmap = Bitmap.createBitmap(AppConfig.backgroundBitmap, 0, 0, AppConfig.backgroundBitmap.getWidth(), AppConfig.backgroundBitmap.getHeight(), matrix, true);
            AppConfig.backgroundBitmap = rotatedBitmap;
            this.imageView.setImageBitmap(rotatedBitmap);
        } catch (Exception e) {
        }
    }
}
