package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

// --- Rotate Image ---
public final class RotateImageClickListener3 implements android.view.View.OnClickListener {
    
    public final TouchImageView imageView;

    public RotateImageClickListener3(final TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(final View rotateImage) {
        try {
            final Matrix rotationMatrix = new Matrix();
            // A positive angle turns the image clockwise by 90 degrees; width and height swap on
            // each click.
            rotationMatrix.postRotate(90.0f);
            // AppConfig.mainBitmap is replaced only if createBitmap succeeds; a null current
            // bitmap throws and the click is ignored.
            final Bitmap rotatedBitmap = AppConfig.mainBitmap = Bitmap.createBitmap(
                AppConfig.mainBitmap,
                0,
                0,
                AppConfig.mainBitmap.getWidth(),
                AppConfig.mainBitmap.getHeight(),
                rotationMatrix,
                true
            );
            this.imageView.setImageBitmap(rotatedBitmap);
        } catch (Exception ignored) {
            // Image rotation failed, continue
        }
    }
}
