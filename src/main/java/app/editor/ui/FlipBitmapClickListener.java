/*
 * The data object must be an ImageLayer; its sourcePath is reloaded into owner.pendingBitmap,
 * which stays unmirrored. A new, mirrored bitmap is sent to the task together with
 * owner.pendingPath. If loading returns null, nothing else happens after the dialog closes.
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
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

/**
 * Reloads the layer image at screen size, mirrors it horizontally, and hands it to a FlipBitmapTask.
 */
public final class FlipBitmapClickListener implements View.OnClickListener {

    public final EditorActivity owner;
    public final Dialog dialog;
    /**
     * On each click this is cast to ImageLayer outside the try block, so any other type throws
     * ClassCastException to the caller.
     */
    public final Object data;

    public FlipBitmapClickListener(Dialog dialog, Object data, EditorActivity owner) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when loading or mirroring fails.
        this.dialog.dismiss();
        Point size = new Point();
        File saveDir = EditorActivity.saveDir;

        DisplayMetrics displayMetrics =
                this.owner.getResources().getDisplayMetrics();
        // The screen's pixel size is used as the target bounds for loading, for example 1080 by
        // 1920 on such a display.
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        Point size2 =
                new Point(screenWidth, screenHeight);
        this.owner.pendingBitmap = BitmapLoader.loadScaledBitmap(this.owner, size2.x, size2.y,
                ((ImageLayer) this.data).sourcePath
                        .toString());
        // Any exception from mirroring or starting the task is printed and swallowed, leaving
        // pendingBitmap as loaded.
        try {

            if (this.owner.pendingBitmap != null) {
                Bitmap bitmap;
                Matrix matrix = new Matrix();
                // Mirror the image horizontally
                matrix.preScale(-1.0f, 1.0f);
                // preScale(-1, 1) negates x, so the copy has the same width and height but is
                // flipped left to right; the true flag turns on filtering.
                bitmap = Bitmap.createBitmap(this.owner.pendingBitmap, 0, 0, this.owner.pendingBitmap.getWidth(), this.owner.pendingBitmap.getHeight(),
                        matrix, true);

                // The task gets the mirrored bitmap and the value 7, and runs with pendingPath as
                // its single argument.
                new FlipBitmapTask(this.owner, bitmap, 7)
                        .execute(new String[]{this.owner.pendingPath});
            }
        } catch (Exception e) {
            e
                    .printStackTrace();
        }
    }
}
