/*
 * Click listener that rotates the shared AppConfig.mainBitmap by 90 degrees and shows the result
 * in its TouchImageView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateImageListener4 implements View.OnClickListener {
    public final TouchImageView view;


    public RotateImageListener4(TouchImageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);

            // The rotated copy replaces mainBitmap, so rotations add up: a 400x300 bitmap becomes
            // 300x400, and four clicks restore the starting orientation. If createBitmap throws,
            // the bitmap and the view stay as they were.
            AppConfig.mainBitmap = Bitmap.createBitmap(AppConfig.mainBitmap, 0, 0, AppConfig.mainBitmap.getWidth(), AppConfig.mainBitmap.getHeight(), matrix, true);

            this.view.setImageBitmap(AppConfig.mainBitmap);
        } catch (Exception e) {
        }
    }
}
