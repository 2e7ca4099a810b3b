/*
 * Closes its dialog, then reloads the selected ImageLayer's source file into editor.stickerBitmap,
 * passing the screen's pixel width and height to the loader. It mirrors that bitmap horizontally
 * and hands the mirrored copy to FlipBitmapTask together with editor.path. Exceptions from the
 * flip and from starting the task are printed and swallowed; exceptions from the load step
 * propagate.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

// --- Flip Image Click Listener ---
public final class FlipImageClickListener implements android.view.View.OnClickListener {
    
    public final PhotoCollageEditorActivity editor;
    public final Dialog dialog;
    public final Object source;

    public FlipImageClickListener(final Dialog dialog, final Object source, final PhotoCollageEditorActivity activity) {
        this.editor = activity;
        this.dialog = dialog;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        File file = PhotoCollageEditorActivity.saveDirectory;
        PhotoCollageEditorActivity editor = this.editor;
        DisplayMetrics displayMetrics = editor.getResources().getDisplayMetrics();
        // Screen pixels in the current orientation, for example 1080 by 1920, become the size
        // values given to the decode.
        point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // source must be an ImageLayer; this cast sits before the try block, so its failure is
        // not caught.
        editor.stickerBitmap = imaging.BitmapLoader.loadScaledBitmap(editor, point.x, point.y, ((ImageLayer) this.source).sourcePath.toString());

        try {
            if (editor.stickerBitmap != null) {
                Bitmap savedBitmap = editor.stickerBitmap;
                Matrix matrix = new Matrix();
                // Mirror horizontally
                matrix.preScale(-1f, 1f);
                // The full width and height keep the whole image, and the filter flag smooths
                // sampling. Only the local copy is mirrored; editor.stickerBitmap keeps the
                // unflipped decode.
                savedBitmap = Bitmap.createBitmap(savedBitmap, 0, 0, savedBitmap.getWidth(), savedBitmap.getHeight(), matrix, true);
                // A null decode skips this step silently; otherwise mode 9 and pendingPath go to
                // FlipBitmapTask.
                new FlipBitmapTask(editor, savedBitmap, 9).execute(new String[]{editor.path});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
