/*
 * Rotates the shared main bitmap 90 degrees on each click and shows the result in the touch view.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

public final class RotateBitmapClickListener implements View.OnClickListener {
    public final TouchImageView imageView;

    public RotateBitmapClickListener(TouchImageView touchImageView) {
        this.imageView = touchImageView;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix;
        try {
            matrix = new Matrix();
            // A 90 degree turn swaps the sides: a 400x300 bitmap becomes 300x400.
            matrix.postRotate(90.0f);
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(AppConfig.mainBitmap, 0, 0, AppConfig.mainBitmap.getWidth(), AppConfig.mainBitmap.getHeight(), matrix, true);
            // The rotated copy replaces AppConfig.mainBitmap, so the next click turns it again;
            // four clicks return the original orientation. Any exception, such as a null
            // mainBitmap, is dropped and the image stays as it was.
            AppConfig.mainBitmap = bitmapCreateBitmap;
            this.imageView.setImageBitmap(bitmapCreateBitmap);
        } catch (Exception e) {
        }
    }
}
