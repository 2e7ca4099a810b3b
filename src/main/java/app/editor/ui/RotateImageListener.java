/*
 * Rotates the shared AppConfig.mainBitmap a quarter turn clockwise on each click and replaces the
 * stored bitmap, so repeated clicks accumulate.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.TouchImageView;

/**
 * Rotates {@code AppConfig.mainBitmap} by 90 degrees and shows the result
 * in the image view.
 */
public final class RotateImageListener implements View.OnClickListener {

	public final TouchImageView imageView;

	public RotateImageListener(TouchImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		try {
			Matrix m = new Matrix();
			m.postRotate(90.0f);
			// Width and height swap in the result, so a 400×300 bitmap becomes 300×400. If
			// createBitmap throws, mainBitmap keeps its old value.
			AppConfig.mainBitmap = Bitmap.createBitmap(
					AppConfig.mainBitmap, 0, 0,
					AppConfig.mainBitmap.getWidth(),
					AppConfig.mainBitmap.getHeight(), m, true);
			imageView.setImageBitmap(AppConfig.mainBitmap);
		} catch (Exception error) {
			// ignored
		}
	}
}
