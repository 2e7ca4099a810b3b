package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;

import java.io.File;

import imaging.BitmapLoader;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class FlipImageClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final Object item;
    public final CollageEditorActivity2 editor;

    public FlipImageClickListener2(final Dialog dialog, final Object item,
                            final CollageEditorActivity2 editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * Reloads the item's source image, mirrors it and hands it to a FlipBitmapTask with code 4 and the
     * pending path.
     */
    public void onClick(View view) {
        dialog.dismiss();
        Point point = new Point();
        File saveDir = CollageEditorActivity2.saveDir;
        // The load is bounded by the screen size in pixels.
        point = new Point(editor.getResources().getDisplayMetrics().widthPixels, editor.getResources().getDisplayMetrics().heightPixels);
        // item must be an ImageLayer. The cast sits outside the try, so any other type throws
        // here.
        editor.savedBitmap = BitmapLoader.loadScaledBitmap(editor, point.x, point.y, ((ImageLayer) item).sourcePath.toString());

        try {
            // A failed load leaves savedBitmap null, and then nothing else happens.
            if (editor.savedBitmap != null) {
                Bitmap bitmap = editor.savedBitmap;
                Matrix matrix = new Matrix();
                // Scaling x by -1 mirrors left to right, and y stays as it is.
                matrix.preScale(-1.0F, 1.0F);
                Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                (new FlipBitmapTask(editor, flipped, 4)).execute(new String[]{editor.savedPath});
            }
        } catch (Exception e) {
            // Errors are only printed, and the dialog is already closed by this point.
            e.printStackTrace();
        }

    }
}
