/*
 * Runs replacePhotoInCell for the activity's selected layer on a worker thread, framed by a
 * progress dialog. onPreExecute creates and shows activity.saveProgress in every mode except 0,
 * and doInBackground calls flipImage off the UI thread. onPostExecute then calls onFlipDone on the
 * UI thread, which dismisses the dialog and redraws magicView. All modes do the same replacement
 * and differ only in the dialog message and the success toast. Mode 0 builds no dialog, so
 * saveProgress must already be set on the activity.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;

public final class FlipImageTask2 extends AsyncTask {
    public final CollageTextEditorActivity activity;
    /**
     * Path of the image to put into the selected cell, passed unchanged to replacePhotoInCell.
     */
    public final String filePath;
    /**
     * Chooses the dialog and toast behaviour: 0, 1, or any other value as the default.
     */
    public final int mode;

    public FlipImageTask2(CollageTextEditorActivity activity, String string, int i) {
        super();
        this.mode = i;
        this.activity = activity;
        this.filePath = string;
    }

    /**
     * Reads selectedItem when the background work runs, not when the task was built, so a
     * selection change in between changes which layer is replaced; selectedItem must be non-null.
     */
    public final void flipImage() {
        CollageTextEditorActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                ImageLayer selectedItem = activity.selectedItem;
                CollageTextEditorActivity.replacePhotoInCell(activity, this.filePath, selectedItem.clipPath, selectedItem);
                break;
            case 1:
                ImageLayer selectedItem2 = activity.selectedItem;
                CollageTextEditorActivity.replacePhotoInCell(activity, this.filePath, selectedItem2.clipPath, selectedItem2);
                break;
            default:
                ImageLayer selectedItem3 = activity.selectedItem;
                CollageTextEditorActivity.replacePhotoInCell(activity, this.filePath, selectedItem3.clipPath, selectedItem3);
                break;
        }
    }

    /**
     * Dismisses a dialog and invalidates a view, so it must run on the UI thread; onPostExecute
     * provides that.
     */
    public final void onFlipDone() {
        CollageTextEditorActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.saveProgress.dismiss();
                // Only mode 0 shows a success toast; 0 here is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Flip Photo Successfully", 0).show();
                activity.magicView.invalidate();
                break;
            case 1:
                activity.saveProgress.dismiss();
                activity.magicView.invalidate();
                break;
            default:
                activity.saveProgress.dismiss();
                activity.magicView.invalidate();
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            case 0:
                String[] strings = (String[]) objects;
                flipImage();
                return null;
            case 1:
                String[] strings2 = (String[]) objects;
                flipImage();
                return null;
            default:
                String[] strings3 = (String[]) objects;
                flipImage();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) object;
                onFlipDone();
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) object;
                onFlipDone();
                return;
            default:
                Bitmap bitmap3 = (Bitmap) object;
                onFlipDone();
        }
    }

    @Override
    public final void onPreExecute() {
        CollageTextEditorActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                break;
            case 1:
                activity.saveProgress = new ProgressDialog(activity, 2);
                activity.saveProgress.setTitle("Please Wait");
                activity.saveProgress.setMessage("Loading...");
                activity.saveProgress.setIndeterminate(false);
                // Not cancelable, so the dialog stays up until onFlipDone dismisses it.
                activity.saveProgress.setCancelable(false);
                activity.saveProgress.show();
                break;
            default:
                activity.saveProgress = new ProgressDialog(activity, 2);
                activity.saveProgress.setTitle("Please Wait");
                activity.saveProgress.setMessage("Loading Picture...");
                activity.saveProgress.setIndeterminate(false);
                activity.saveProgress.setCancelable(false);
                activity.saveProgress.show();
                break;
        }
    }
}
