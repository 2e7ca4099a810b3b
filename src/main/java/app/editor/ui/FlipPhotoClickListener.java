/*
 * Reloads the selected sticker's image from its source path at screen size, mirrors it, and starts
 * a FlipBitmapTask with the mirrored bitmap and the editor's tempPath. The loaded bitmap is kept
 * in the editor's shared tempBitmap field. The dialog is dismissed first, so it closes even when
 * loading fails.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;

import java.io.File;

import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

/**
 * Mirrors the selected sticker's source photo left to right and hands the result to FlipBitmapTask in
 * mode 8.
 */
public final class FlipPhotoClickListener
        implements android.view.View.OnClickListener {

    public final Dialog dialog;
    public final Object data;
    public final CollageEditorActivity5 editor;

    public FlipPhotoClickListener(Dialog dialog, Object data, CollageEditorActivity5 editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        this.dialog.dismiss();
        new Point();
        File saveDir = CollageEditorActivity5.saveDir;
        DisplayMetrics metrics = this.editor.getResources().getDisplayMetrics();
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        // The display's width and height in pixels are passed to the loader as the target size,
        // for example 1080 and 1920 on a 1080x1920 screen.
        Point point = new Point(w, h);
        // data must be an ImageLayer, or this cast throws ClassCastException outside the try
        // block.
        this.editor.tempBitmap = BitmapLoader
                .loadScaledBitmap(this.editor, point.x, point.y, ((ImageLayer) this.data).sourcePath.toString());
        // The try covers the null check, the mirroring and the task start; any exception there is
        // only printed.
        try {
            // A failed load leaves tempBitmap null and ends the click with no task and no message.
            if (this.editor.tempBitmap == null) {
                return;
            }
            Bitmap bitmap = this.editor.tempBitmap;
            Matrix matrix = new Matrix();
            // A horizontal scale of -1 mirrors each row; applied over the full source rectangle,
            // it gives a result with the same width and height.
            matrix.preScale(-1.0F, 1.0F);
            Bitmap flipedBitmap = Bitmap.createBitmap(bitmap, 0,
                    0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            new FlipBitmapTask(this.editor, flipedBitmap, 8).execute(new String[]{this.editor.tempPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
