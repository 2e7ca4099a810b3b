package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

/**
 * Reloads the item's source image at screen size, mirrors it left to right, and hands it to
 * FlipBitmapTask mode 5 along with activity.savedPath.
 */
public final class FlipHorizontalClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 activity;
    public final Dialog dialog;
    public final Object item;

    public FlipHorizontalClickListener(Dialog dialog, Object item, CollageEditorActivity3 activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }


    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        File file = CollageEditorActivity3.baseDir;
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        Point point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Sized to the screen's pixel width and height. item must be an ImageLayer; this cast
        // sits outside the try.
        this.activity.tempBitmap = BitmapLoader.loadScaledBitmap(this.activity, point.x, point.y, ((ImageLayer) this.item).sourcePath.toString());

        try {
            // A null load leaves the picture as it was and starts no task.
            if (this.activity.tempBitmap != null) {
                Bitmap bitmap = this.activity.tempBitmap;
                Matrix matrix = new Matrix();
                // Scale -1 on x mirrors across the vertical axis: for width 100, pixel x 0 lands
                // at x 99.
                matrix.preScale(-1.0F, 1.0F);
                new FlipBitmapTask(this.activity, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 5).execute(new String[]{this.activity.savePath});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
