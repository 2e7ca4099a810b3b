/*
 * Runs a photo replacement for the editor's pending layer on a background thread, framed by a
 * progress dialog and a completion step. onPreExecute creates editor.progressDialog in every mode
 * but 0, doInBackground calls runFlip, which hands label and the pending layer's clipPath to
 * BackgroundEditorActivity.replacePhoto, and onPostExecute calls finishFlip to dismiss that dialog
 * and redraw clgmagicview. All modes do the same background work and differ only in the dialog
 * text and a mode 0 success toast.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

public final class ImageFlipTask extends AsyncTask {
    public final BackgroundEditorActivity editor;
    public final String label;
    /**
     * Mode 0 shows no dialog here and toasts on success, 1 shows "Loading...", any other value
     * shows "Loading Picture...".
     */
    public final int mode;

    public ImageFlipTask(BackgroundEditorActivity editor, String label, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
        this.label = label;
    }

    /**
     * editor.pendingItem is read when the task runs, not when it is built, so it must then hold a
     * non-null layer; all three branches make the same call.
     */
    public final void runFlip() {
        switch (this.mode) {
            case 0: {
                String label = this.label;
                BackgroundEditorActivity editor = this.editor;
                ImageLayer sticker = editor.pendingItem;
                BackgroundEditorActivity.replacePhoto(editor, label, sticker.clipPath, sticker);
                break;
            }
            case 1: {
                String label = this.label;
                BackgroundEditorActivity editor = this.editor;
                ImageLayer sticker = editor.pendingItem;
                BackgroundEditorActivity.replacePhoto(editor, label, sticker.clipPath, sticker);
                break;
            }
            default: {
                String label = this.label;
                BackgroundEditorActivity editor = this.editor;
                ImageLayer sticker = editor.pendingItem;
                BackgroundEditorActivity.replacePhoto(editor, label, sticker.clipPath, sticker);
            }
        }
    }

    /**
     * editor.progressDialog is dismissed in every mode; mode 0 creates none in onPreExecute, so
     * the caller must have set that field beforehand or this throws a NullPointerException.
     */
    public final void finishFlip() {
        switch (this.mode) {
            case 0: {
                BackgroundEditorActivity editor = this.editor;
                editor.progressDialog.dismiss();
                Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                editor.clgmagicview.invalidate();
                break;
            }
            case 1: {
                BackgroundEditorActivity editor = this.editor;
                editor.progressDialog.dismiss();
                editor.clgmagicview.invalidate();
                break;
            }
            default: {
                BackgroundEditorActivity editor = this.editor;
                editor.progressDialog.dismiss();
                editor.clgmagicview.invalidate();
            }
        }
    }

    /**
     * With this raw AsyncTask the cast to String[] holds only if execute received a real String[],
     * such as new String[]{path}; the method returns null in every mode.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0: {
                String[] paths = (String[]) params;
                this.runFlip();
                break;
            }
            case 1: {
                String[] paths = (String[]) params;
                this.runFlip();
                break;
            }
            default: {
                String[] paths = (String[]) params;
                this.runFlip();
            }
        }

        return null;
    }

    /**
     * result is the null returned by doInBackground, so the Bitmap cast cannot fail; finishFlip
     * runs here on the UI thread.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                this.finishFlip();
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) result;
                this.finishFlip();
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) result;
                this.finishFlip();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        BackgroundEditorActivity activity;
        switch (this.mode) {
            case 0:
                return;
            case 1: {
                activity = this.editor;
                // The new dialog replaces editor.progressDialog, which finishFlip later dismisses;
                // setCancelable(false) keeps the user from closing it early.
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
            }
            default: {
                activity = this.editor;
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
            }
        }
    }
}
