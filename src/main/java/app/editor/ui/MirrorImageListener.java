/*
 * Produces a left-to-right mirrored copy of an image layer's source picture and passes it to a
 * FlipBitmapTask. The click dismisses the dialog, decodes the layer's file sized to the screen
 * into the activity's pendingBitmap, builds the flipped bitmap and starts the task with the
 * activity's currentText as its only argument.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;

/**
 * Loads the selected layer's image at screen size, flips it horizontally with a
 * Matrix.preScale(-1, 1) transform and passes the result to FlipBitmapTask.
 */
public final class MirrorImageListener implements View.OnClickListener {
    public final CollageTextEditorActivity activity;
    public final Dialog dialog;
    public final Object data;

    public MirrorImageListener(final Dialog dialog, final Object data, final CollageTextEditorActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Point displayPoint = new Point();
        final File tempFolder = CollageTextEditorActivity.tempFolder;
        final CollageTextEditorActivity activity = this.activity;
        // The screen's pixel size bounds the decode; a 1080x1920 display passes 1080 and 1920 to
        // loadScaledBitmap.
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        displayPoint.set(width, height);
        // The cast runs outside the try block, so data must be an ImageLayer or onClick throws a
        // ClassCastException.
        activity.pendingBitmap = BitmapLoader.loadScaledBitmap(activity, displayPoint.x, displayPoint.y, ((ImageLayer) this.data).sourcePath.toString());
        try {
            if (activity.pendingBitmap != null) {
                final Bitmap bitmap = activity.pendingBitmap;
                final Matrix matrix = new Matrix();
                // Scale -1 on x and 1 on y mirrors horizontally; with the full width and height, a
                // 1080x1920 source yields a 1080x1920 mirror.
                matrix.preScale(-1.0f, 1.0f);
                new FlipBitmapTask(activity, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 1).execute(new String[] { activity.currentText });
            }
        } catch (final Exception ex) {
            // Failures here are only logged, so pendingBitmap keeps the unflipped image.
            ex.printStackTrace();
        }
    }
}
