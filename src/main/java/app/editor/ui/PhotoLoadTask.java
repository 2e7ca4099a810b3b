/*
 * Replaces the photo in the second collage editor's selected layer on a background thread, with
 * progress feedback. doInBackground passes the stored path to replacePhoto together with the
 * selected layer and that layer's clipPath. onPostExecute then dismisses the progress dialog and
 * redraws collageView. mode only changes the surrounding UI: 1 shows "Loading...", other non-zero
 * values show "Loading Picture...", and 0 shows no dialog of its own but toasts "Flip Photo
 * Successfully" at the end.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class PhotoLoadTask extends AsyncTask {
    public final CollageEditorActivity2 activity;
    public final String path;
    public final int mode;

    public PhotoLoadTask(CollageEditorActivity2 activity, String path, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    /**
     * All three branches do the same work. The path comes from the task and the layer from the
     * activity, never from execute's arguments.
     */
    public final void processPhoto() {
        int mode = this.mode;
        String path = this.path;
        CollageEditorActivity2 activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // selectedItem is read when the background work runs, not at construction, so
                    // a selection made in between decides which layer is replaced.
                    ImageLayer layer = activity.selectedItem;
                    CollageEditorActivity2.replacePhoto(activity, path, layer.clipPath, layer);
                    return;
                }
            case 1:
                {
                    ImageLayer layer = activity.selectedItem;
                    CollageEditorActivity2.replacePhoto(activity, path, layer.clipPath, layer);
                    return;
                }
            default:
                {
                    ImageLayer layer = activity.selectedItem;
                    CollageEditorActivity2.replacePhoto(activity, path, layer.clipPath, layer);
                    return;
                }
        }
    }

    /**
     * Called from onPostExecute on the UI thread. Every mode dismisses activity.progressDialog, so
     * in mode 0 the caller must already have created that dialog.
     */
    public final void finishPhoto() {
        int mode = this.mode;
        CollageEditorActivity2 activity = this.activity;
        switch (mode) {
            case 0:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Flip Photo Successfully", 0).show();
                activity.collageView.invalidate();
                return;
            case 1:
                activity.progressDialog.dismiss();
                activity.collageView.invalidate();
                return;
            default:
                activity.progressDialog.dismiss();
                activity.collageView.invalidate();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                {
                    String[] strings = (String[]) params;
                    processPhoto();
                    return null;
                }
            case 1:
                {
                    String[] strings = (String[]) params;
                    processPhoto();
                    return null;
                }
            default:
                {
                    String[] strings = (String[]) params;
                    processPhoto();
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    finishPhoto();
                    return;
                }
            case 1:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    finishPhoto();
                    return;
                }
            default:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    finishPhoto();
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        int mode = this.mode;
        CollageEditorActivity2 activity = this.activity;
        switch (mode) {
            case 0:
                break;
            case 1:
                (activity.progressDialog = new ProgressDialog(activity, 2)).setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
            default:
                (activity.progressDialog = new ProgressDialog(activity, 2)).setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
        }
    }
}
