/*
 * Handles the mirror option in the collage editor's photo menu. It closes the menu and reloads the
 * tapped layer's source image at screen size. Any bitmap it loads is left in
 * editor.selectedBitmap, and the flipped copy goes to a background task together with
 * editor.savedPath.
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
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

/**
 * Mirrors the sticker's source image left to right and hands the result to FlipBitmapTask.
 */
public final class MirrorImageClick implements View.OnClickListener {
    public final CollageEditorActivity editor;
    public final Dialog dialog;
    public final Object item;

    public MirrorImageClick(Dialog dialog, Object item, CollageEditorActivity editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point display = new Point();
        File collageDir = CollageEditorActivity.collageDir;
        CollageEditorActivity editor = this.editor;
        DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
        display = new Point(metrics.widthPixels, metrics.heightPixels);
        // The image is loaded again from sourcePath at the display's pixel width and height, for
        // example 1080 by 1920. The item must be an ImageLayer, or the cast throws after the
        // dialog is already gone.
        editor.selectedBitmap = BitmapLoader.loadScaledBitmap(editor, display.x, display.y, ((ImageLayer) item).sourcePath.toString());
        try {
            // A failed load leaves selectedBitmap null, and the click then ends with no further
            // effect.
            if (editor.selectedBitmap != null) {
                Bitmap source = editor.selectedBitmap;
                // Mirror horizontally
                Matrix matrix = new Matrix();
                // Scaling x by -1 flips about the left edge; createBitmap moves the result back
                // into place, so the copy has the same width and height as the source.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap resultBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                new FlipBitmapTask(editor, resultBitmap, 2).execute(new String[]{editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
