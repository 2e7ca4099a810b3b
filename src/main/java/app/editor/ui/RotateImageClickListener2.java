/*
 * Each click rotates the shared AppConfig.mainBitmap 90 degrees clockwise and shows the result in
 * the given TouchImageView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateImageClickListener2 implements View.OnClickListener {
    public final TouchImageView imageView;

    public RotateImageClickListener2(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // A null mainBitmap throws inside the try, is swallowed, and leaves the view unchanged.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // createBitmap returns a new bitmap with width and height swapped, so an 800x600 image
            // becomes 600x800.
            AppConfig.mainBitmap = Bitmap.createBitmap(AppConfig.mainBitmap, 0, 0, AppConfig.mainBitmap.getWidth(), AppConfig.mainBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppConfig.mainBitmap);
        } catch (Exception ignored) {
        }
    }
}
