/*
 * AsyncTask that loads the image at filePath into the activity's current imageSticker layer off
 * the UI thread. onPreExecute shows a non-cancelable progress dialog except in mode 0.
 * doInBackground calls runFlip on the worker thread, and onPostExecute calls finishFlip on the UI
 * thread to dismiss the dialog and redraw editorView. The activity's progressDialog field is the
 * state shared between the first and last steps. Every mode loads the photo the same way; the mode
 * changes only the dialog text and whether a success toast appears.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

public final class FlipPhotoTask3 extends AsyncTask {
    public final int mode;
    public final CollageEditorActivity3 activity;
    public final String filePath;

    public FlipPhotoTask3(CollageEditorActivity3 activity, String filePath, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.filePath = filePath;
    }

    /**
     * Runs on the worker thread. imageSticker is read here, at run time, so the layer in place
     * when the task starts is the one that receives the photo, clipped by its own clipPath.
     */
    public final void runFlip() {
        int mode = this.mode;
        String filePath = this.filePath;
        CollageEditorActivity3 activity = this.activity;
        switch (mode) {
            case 0:
                ImageLayer layer0 = activity.imageSticker;
                CollageEditorActivity3.applyPhotoToLayer(activity, filePath, layer0.clipPath, layer0);
                return;
            case 1:
                ImageLayer layer1 = activity.imageSticker;
                CollageEditorActivity3.applyPhotoToLayer(activity, filePath, layer1.clipPath, layer1);
                return;
            default:
                ImageLayer layer = activity.imageSticker;
                CollageEditorActivity3.applyPhotoToLayer(activity, filePath, layer.clipPath, layer);
                return;
        }
    }

    /**
     * Runs on the UI thread. In mode 0 this task created no dialog, so it dismisses whatever
     * activity.progressDialog already holds.
     */
    public final void finishFlip() {
        int mode = this.mode;
        CollageEditorActivity3 activity = this.activity;
        switch (mode) {
            case 0:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                activity.editorView.invalidate();
                return;
            case 1:
                activity.progressDialog.dismiss();
                activity.editorView.invalidate();
                return;
            default:
                activity.progressDialog.dismiss();
                activity.editorView.invalidate();
                return;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                runFlip();
                return null;
            case 1:
                runFlip();
                return null;
            default:
                runFlip();
                return null;
        }
    }

    @Override
    public void onPostExecute(Object object) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                finishFlip();
                return;
            case 1:
                finishFlip();
                return;
            default:
                finishFlip();
                return;
        }
    }

    @Override
    public void onPreExecute() {
        int mode = this.mode;
        CollageEditorActivity3 activity = this.activity;
        // Mode 0 runs without a progress dialog
        switch (mode) {
            case 0:
                return;
            case 1:
                // The dialog is not cancelable, so the user cannot close it and it stays until
                // finishFlip dismisses it.
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
            default:
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                // This branch differs from mode 1 only in the message text.
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
        }
    }
}
