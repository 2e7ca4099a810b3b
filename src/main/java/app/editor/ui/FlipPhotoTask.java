/*
 * Replaces the selected layer's photo with the image at imagePath on a background thread, with a
 * progress dialog and a final redraw around it. AsyncTask runs onPreExecute, doInBackground and
 * onPostExecute in that order. The constructor's mode changes only the dialog and the toast; the
 * replacement itself is the same in every mode. The editor's progressDialog field is the state
 * shared between the start and the end of the task.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

public final class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {

    public final int mode;
    public final EditorActivity editor;
    public final String imagePath;

    public FlipPhotoTask(EditorActivity activity, String imagePath, int mode) {
        this.mode = mode;
        editor = activity;
        this.imagePath = imagePath;
    }

    /**
     * Runs on the background thread. Every mode crops editor.stickerLayer_selected to its own clipPath
     * using imagePath, so selectedLayer must not be null.
     */
    public final void runFlip() {
        // All three branches do the same work. The layer is read when the task runs, not when it
        // is built, so a selection change in between changes which layer is replaced.
        switch (mode) {
            case 0: {
                ImageLayer layer = editor.stickerLayer_selected;
                EditorActivity.replacePhoto(editor, imagePath, layer.clipPath, layer);
                return;
            }
            case 1: {
                ImageLayer layer = editor.stickerLayer_selected;
                EditorActivity.replacePhoto(editor, imagePath, layer.clipPath, layer);
                return;
            }
            default: {
                ImageLayer layer = editor.stickerLayer_selected;
                EditorActivity.replacePhoto(editor, imagePath, layer.clipPath, layer);
                return;
            }
        }
    }

    /**
     * Runs on the UI thread after the replacement. Every mode dismisses editor.progressDialog and
     * invalidates canvasView so the new photo is drawn, and only mode 0 shows a success toast.
     */
    public final void finishFlip() {
        switch (mode) {
            case 0:
                // Mode 0 creates no dialog in onPreExecute, so this dismisses whatever
                // editor.progressDialog already held; that field must not be null.
                editor.progressDialog.dismiss();
                Toast.makeText(editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                editor.canvasView.invalidate();
                break;
            case 1:
                editor.progressDialog.dismiss();
                editor.canvasView.invalidate();
                break;
            default:
                editor.progressDialog.dismiss();
                editor.canvasView.invalidate();
                break;
        }
    }

    @Override
    public final Bitmap doInBackground(String... params) {
        runFlip();
        // The result is always null, and onPostExecute does not use it, because the new photo is
        // written into the layer itself.
        return null;
    }

    @Override
    public final void onPostExecute(Bitmap photo) {
        finishFlip();
    }

    @Override
    public final void onPreExecute() {
        // Modes other than 0 replace editor.progressDialog with a new dialog that cannot be
        // cancelled, so the user waits until finishFlip dismisses it. Only the message text
        // differs between mode 1 and the rest.
        switch (mode) {
            case 0:
                break;
            case 1:
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                break;
            default:
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading Picture...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                break;
        }
    }
}
