/*
 * Places an image path into the editor's selected sticker region as an AsyncTask whose behavior
 * depends on the mode given at construction. onPreExecute shows a non-cancelable progress dialog
 * for every mode except 0. doInBackground calls applyFlip on the worker thread, and onPostExecute
 * calls finishFlip, which dismisses the editor's progressDialog and redraws magicView. Mode 0
 * creates no dialog, so finishFlip dismisses whatever progressDialog the editor already holds, and
 * the caller must have set one. Mode 0 also shows a success toast.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class FlipTask extends AsyncTask {

    /**
     * Mode 0 shows no dialog and toasts on success, 1 shows "Loading...", and any other value
     * shows "Loading Picture...".
     */
    public final int mode;
    public final CollageEditorActivity5 editor;
    /**
     * Image source path handed to placeItemInRegion as the picture to place.
     */
    public final String text;

    public FlipTask(CollageEditorActivity5 editor, String s, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
        this.text = s;
    }

    /**
     * Every mode takes the same path: the editor's selectedSticker supplies both the clip path and
     * the target layer, so selectedSticker must be non-null when the task runs.
     */
    public final void applyFlip() {
        switch (this.mode) {
            case 0: {
                String imagePSource = this.text;
                CollageEditorActivity5 editor = this.editor;
                ImageLayer item = editor.selectedSticker;
                CollageEditorActivity5.placeItemInRegion(editor, imagePSource, item.clipPath, item);
                break;
            }
            case 1: {
                String imagePSource = this.text;
                CollageEditorActivity5 editor = this.editor;
                ImageLayer item = editor.selectedSticker;
                CollageEditorActivity5.placeItemInRegion(editor, imagePSource, item.clipPath, item);
                break;
            }
            default: {
                String imagePSource = this.text;
                CollageEditorActivity5 editor = this.editor;
                ImageLayer item = editor.selectedSticker;
                CollageEditorActivity5.placeItemInRegion(editor, imagePSource, item.clipPath, item);
                break;
            }
        }
    }

    /**
     * Runs from onPostExecute on the main thread. In every mode progressDialog is dismissed before
     * magicView is redrawn; mode 0 also shows a toast between the two.
     */
    public final void finishFlip() {
        switch (this.mode) {
            case 0: {
                CollageEditorActivity5 editor = this.editor;
                editor.progressDialog.dismiss();
                CharSequence text = "Flip Photo Successfully";
                Toast.makeText(editor, text, Toast.LENGTH_SHORT)
                        .show();
                editor.magicView.invalidate();
                break;
            }
            case 1: {
                CollageEditorActivity5 editor = this.editor;
                editor.progressDialog.dismiss();
                editor.magicView.invalidate();
                break;
            }
            default: {
                CollageEditorActivity5 editor = this.editor;
                editor.progressDialog.dismiss();
                editor.magicView.invalidate();
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] paths) {
        String[] pathArray = (String[]) paths;
        switch (this.mode) {
            case 0: {
                this.applyFlip();
                return null;
            }
            case 1: {
                this.applyFlip();
                return null;
            }
            default: {
                this.applyFlip();
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                this.finishFlip();
                return;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) result;
                this.finishFlip();
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) result;
                this.finishFlip();
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                return;
            }
            case 1: {
                CollageEditorActivity5 editor = this.editor;
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                return;
            }
            default: {
                CollageEditorActivity5 editor = this.editor;
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading Picture...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                return;
            }
        }
    }
}
