package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import imaging.BitmapLoader;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

/**
 * Reloads the item's source image scaled to the screen, mirrors it left to right, and hands the
 * result to FlipBitmapTask with mode 3.
 */
public final class FlipImageClickListener3 implements View.OnClickListener {
    public final KeyboardTextActivity editor;
    public final Dialog dialog;
    public final Object item;

    public FlipImageClickListener3(Dialog dialog2, Object item2, KeyboardTextActivity activity33x) {
        this.editor=activity33x;
        this.dialog = dialog2;
        this.item = item2;
    }

    public void onClick(View it) {
        dialog.dismiss();
        Point defaultDisplay = new Point();
        int screenWidth;
        int screenHeight;
        File file = KeyboardTextActivity.tempDir;

        DisplayMetrics displayMetrics= editor.getResources().getDisplayMetrics();

        screenWidth = displayMetrics.widthPixels;

        screenHeight = displayMetrics.heightPixels;
        defaultDisplay = new Point(screenWidth, screenHeight);
        // The cast runs outside the try, so an item that is not an ImageLayer throws out of
        // onClick.
        editor.savedBitmap= BitmapLoader.loadScaledBitmap(editor,defaultDisplay.x ,defaultDisplay.y,((ImageLayer) item).sourcePath.toString());
        try {
            if(  editor.savedBitmap!=null) {
                Bitmap  Bitmap_copy =editor.savedBitmap;

                // CREATE A MATRIX FOR THE MANIPULATION
                Matrix matrix = new Matrix();
                // MIRROR THE BITMAP HORIZONTALLY
                float sx =-1;   // set factor width
                float sy = 1;   // set factor height

                // An x factor of -1 mirrors horizontally; createBitmap moves the mirrored bounds
                // back to the origin, so no translate is needed.
                matrix.preScale(sx, sy);

                // "RECREATE" THE NEW BITMAP
                Bitmap resizedBitmap = Bitmap.createBitmap(
                        Bitmap_copy, 0, 0, Bitmap_copy.getWidth(), Bitmap_copy.getHeight(), matrix, true);
                new FlipBitmapTask(editor, resizedBitmap, 3).execute(new String[]{ editor.savedText});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
