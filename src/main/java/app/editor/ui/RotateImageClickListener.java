/*
 * Rotates the shared AppConfig.backgroundBitmap 90 degrees clockwise, replaces it with the rotated
 * copy, and shows the result in the given TouchImageView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateImageClickListener implements View.OnClickListener {
    public final TouchImageView owner;

    public RotateImageClickListener(TouchImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any failure, including a null backgroundBitmap, is swallowed, and the view keeps its
        // previous image.
        try {
            Matrix matrix = new Matrix();
            // A quarter turn swaps the dimensions, so an 800 by 600 bitmap becomes 600 by 800.
            matrix.postRotate(90.0f);
            Bitmap bitmap = AppConfig.backgroundBitmap;
            AppConfig.backgroundBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, AppConfig.backgroundBitmap.getWidth(),
                            AppConfig.backgroundBitmap.getHeight(), matrix, true);
            this.owner.setImageBitmap(AppConfig.backgroundBitmap);
        } catch (Exception e) {

        }
    }
}
