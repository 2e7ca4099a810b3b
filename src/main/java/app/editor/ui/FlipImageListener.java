package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

/**
 * "Flip" button on the sticker dialog. Loads the sticker's source image
 * scaled to the screen, applies a horizontal mirror matrix and hands the
 * result to a FlipBitmapTask.
 */
public final class FlipImageListener implements View.OnClickListener {

	public final CollageEditorActivity4 activity;
	public final Dialog       dialog;
	public final Object       data;

	public FlipImageListener(Dialog dialog, Object data, CollageEditorActivity4 activity) {
		this.activity = activity;
		this.dialog   = dialog;
		this.data     = data;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point point = new Point();
		File file = CollageEditorActivity4.tempDirectory;
		CollageEditorActivity4 context = activity;

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int widthPixels = metrics.widthPixels;
		int heightPixels = metrics.heightPixels;
		// The decode target is the screen size in pixels, e.g. 1080x1920.
		point = new Point(widthPixels, heightPixels);

		// The cast of data sits outside the try, so data that is not an ImageLayer throws after
		// the dialog is dismissed.
		activity.resultBitmap = BitmapLoader.loadScaledBitmap(
				activity, point.x, point.y,
				((ImageLayer) data).sourcePath.toString());
		try {
			// A null decode skips the flip silently; the dialog is already closed.
			if (activity.resultBitmap != null) {
				Bitmap bitmap = activity.resultBitmap;
				Matrix matrix = new Matrix();
				// preScale(-1, 1) mirrors left to right. createBitmap returns a new bitmap, so
				// previewBitmap itself stays unflipped.
				matrix.preScale(-1.0f, 1.0f);
				Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), matrix, true);
				new FlipBitmapTask(activity, flipped, 6).execute(new String[]{activity.imagePath});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
