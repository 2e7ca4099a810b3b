/*
 * Each click turns the shared AppConfig.backgroundBitmap 90 degrees clockwise, stores the rotated
 * copy back in that static field and shows it in the wrapped TouchImageView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateImageListener2 implements View.OnClickListener {
    public final TouchImageView imageView;

    public RotateImageListener2(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // The rotation swaps the sides, so 1080x720 becomes 720x1080. If an exception such as
            // a null field occurs, the old bitmap remains.
            AppConfig.backgroundBitmap = Bitmap.createBitmap(AppConfig.backgroundBitmap, 0, 0, AppConfig.backgroundBitmap.getWidth(), AppConfig.backgroundBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppConfig.backgroundBitmap);
        } catch (Exception ignored) {
        }
    }
}
