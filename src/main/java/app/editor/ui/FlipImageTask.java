/*
 * Replaces the photo of the activity's selected layer on a background thread, with mode choosing
 * only the surrounding UI. onPreExecute shows a non-cancelable progress dialog for any mode but 0
 * and stores it in the activity's shared progressDialog field. doInBackground runs process, and
 * onPostExecute runs showResult, which dismisses that field's dialog and redraws magicView. Mode 0
 * creates no dialog but still dismisses one, so the activity must already hold one. Mode 0 also
 * shows a success toast.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

public final class FlipImageTask extends AsyncTask {

    public final CollageEditorActivity4 activity;
    public final String path;
    /**
     * 0, 1 or any other value; process runs the same replacePhoto call in all three branches, so
     * only dialogs, messages and the toast differ.
     */
    public final int mode;
    public FlipImageTask(CollageEditorActivity4 activity, String path, int mode) {
        this.mode=mode;
        this.activity = activity;

        this.path = path;
    }

    /**
     * selectedElement is read when the background work runs, not when the task is built, and must
     * be non-null then or reading clipPath throws.
     */
    public final void process() {
        switch (mode){
            case 0:
                ImageLayer context = activity.selectedElement;
                CollageEditorActivity4.replacePhoto(activity,path,context.clipPath,context);
                return;

            case 1:
                ImageLayer context2 = activity.selectedElement;
                CollageEditorActivity4.replacePhoto(activity,path,context2.clipPath,context2);
                return;
            default:
                ImageLayer context3 = activity.selectedElement;
                CollageEditorActivity4.replacePhoto(activity,path,context3.clipPath,context3);
                return;
        }
    }

    public final void showResult() {
        switch (mode) {
            case 0:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                activity.magicView.invalidate();
                return;

            case 1:
                activity.progressDialog.dismiss();
                activity.magicView.invalidate();
                return;

            default:
                activity.progressDialog.dismiss();
                activity.magicView.invalidate();
                return;
        }
    }

    /**
     * Every branch returns null, so onPostExecute receives null and its Bitmap casts succeed
     * without doing anything.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                process();
                return null;
            case 1:
                String[] strArr2 = (String[]) objArr;
                process();
                return null;
            default:
                String[] strArr3 = (String[]) objArr;
                process();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                showResult();
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                showResult();
                return;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                showResult();
                return;
        }
    }

    /**
     * Mode 1 shows "Loading..." and other non-zero modes "Loading Picture...";
     * setCancelable(false) keeps the dialog up until showResult dismisses it.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                break;
            case 1:
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setIndeterminate(false);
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
                return;
        }
    }
}
