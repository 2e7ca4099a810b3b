/*
 * Runs KeyboardTextActivity.replacePhotoInRegion for the activity's selected image layer off the
 * main thread, bracketed by a progress dialog. onPreExecute opens the dialog on the main thread
 * for every mode except 0. doInBackground then calls flipImage, and onPostExecute calls
 * onFlipDone, which dismisses activity.progressDialog and redraws the canvas view. The mode picks
 * only the dialog message and whether a toast follows; the background work is the same in every
 * mode. The task and the activity share the activity's progressDialog, selectedImageLayer and
 * canvasView fields.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;

public final class FlipCollageTask extends AsyncTask {
    public final KeyboardTextActivity activity;
    public final String filePath;
    /**
     * Mode 0 shows no dialog of its own but toasts at the end. Mode 1 shows "Loading...", and any
     * other value shows "Loading Picture...".
     */
    public final int mode;

    public FlipCollageTask(KeyboardTextActivity activity, String string, int i) {
        super();
        this.mode = i;
        this.activity = activity;
        this.filePath = string;
    }

    /**
     * Needs activity.selectedImageLayer to be set; it is read on the background thread.
     */
    public final void flipImage() {
        KeyboardTextActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                ImageLayer selectedItem = activity.selectedImageLayer;
                // The selected layer's own clipPath is passed as the region, together with the
                // layer that receives the photo.
                KeyboardTextActivity.replacePhotoInRegion(activity, this.filePath, selectedItem.clipPath, selectedItem);
                break;
            case 1:
                ImageLayer selectedItem2 = activity.selectedImageLayer;
                KeyboardTextActivity.replacePhotoInRegion(activity, this.filePath, selectedItem2.clipPath, selectedItem2);
                break;
            default:
                ImageLayer selectedItem3 = activity.selectedImageLayer;
                KeyboardTextActivity.replacePhotoInRegion(activity, this.filePath, selectedItem3.clipPath, selectedItem3);
                break;
        }
    }

    /**
     * Mode 0 opens no dialog in onPreExecute, so it expects activity.progressDialog to exist already
     * when it is dismissed here.
     */
    public final void onFlipDone() {
        KeyboardTextActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Flip Photo Successfully", 0).show();
                activity.canvasView.invalidate();
                break;
            case 1:
                activity.progressDialog.dismiss();
                activity.canvasView.invalidate();
                break;
            default:
                activity.progressDialog.dismiss();
                activity.canvasView.invalidate();
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            case 0:
                // The parameter array is cast but never read, so execute must be given a String[];
                // the path comes from filePath.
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
                // doInBackground always returns null, so this cast always succeeds and the value
                // is never used.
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
        KeyboardTextActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                break;
            case 1:
                // The dialog is stored on the activity rather than on the task, because onFlipDone
                // dismisses it through the activity.
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setIndeterminate(false);
                // Not cancelable, so the dialog stays up until onFlipDone dismisses it after the
                // background work.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
            default:
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
        }
    }
}
