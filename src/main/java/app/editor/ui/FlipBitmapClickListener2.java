package app.editor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import imaging.BitmapLoader;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

/**
 * Reloads the item's source image scaled to the screen, mirrors it horizontally and runs a
 * FlipBitmapTask with code 10 on the save path.
 */
public final class FlipBitmapClickListener2 implements View.OnClickListener {
    public final BackgroundEditorActivity editor;
    public final Dialog dialog;
    public final Object item;

    public FlipBitmapClickListener2(Dialog dialog, Object item, BackgroundEditorActivity editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point1 = new Point();
        File file = BackgroundEditorActivity.effectsFolder;
        BackgroundEditorActivity activity = this.editor;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        Point point2 = new Point(dm.widthPixels, dm.heightPixels);
        // The item must be an ImageLayer. This cast sits outside the try, so a wrong type throws
        // ClassCastException.
        activity.previewBitmap = BitmapLoader.loadScaledBitmap(activity, point2.x, point2.y, ((ImageLayer) this.item).sourcePath.toString());
        try {
            // If no bitmap was loaded, nothing is flipped.
            if (this.editor.previewBitmap != null) {
                Bitmap bitmap = this.editor.previewBitmap;
                Matrix matrix = new Matrix();
                // An x scale of -1 mirrors left to right, and the copy keeps the original width
                // and height.
                matrix.preScale(-1.0f, 1.0f);
                new FlipBitmapTask(this.editor, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 10).execute(new String[]{this.editor.photoPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
