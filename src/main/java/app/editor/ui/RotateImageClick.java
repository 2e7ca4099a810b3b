/*
 * Rotates the shared main bitmap by a quarter turn clockwise on every click and displays the
 * rotated copy in the given view.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateImageClick implements View.OnClickListener {
    public final TouchImageView imageView;

    public RotateImageClick(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90f);
            // Width and height swap on each turn, for example 800 by 600 becomes 600 by 800. If
            // the bitmap is null or creation fails, the exception is swallowed and nothing
            // changes.
            Bitmap rotatedBitmap = Bitmap.createBitmap(AppConfig.mainBitmap, 0, 0, AppConfig.mainBitmap.getWidth(), AppConfig.mainBitmap.getHeight(), matrix, true);
            AppConfig.mainBitmap = rotatedBitmap;
            this.imageView.setImageBitmap(rotatedBitmap);
        } catch (Exception e) {
        }
    }
}
