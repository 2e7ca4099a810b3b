/*
 * Background task that hands a file path, the host's active sticker and that sticker's clipPath to
 * CollageEditorActivity.replacePhoto, then redraws the collage view. The mode field only changes
 * the UI around that work: mode 1 and any other value show a non-cancelable progress dialog first,
 * while mode 0 creates none yet still dismisses hostActivity.progressDialog afterwards and shows a
 * toast. Android runs onPreExecute, doInBackground and onPostExecute in that order, the first and
 * last on the UI thread.
 */
package app.editor.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
    public final CollageEditorActivity hostActivity;
    /**
     * Path and mode are fixed per instance; the String arguments passed to execute are never read.
     */
    public FlipPhotoTask2(CollageEditorActivity activity, String path, int mode) {
        this.mode = mode;
        hostActivity = activity;
        this.filePath = path;
    }

    /**
     * Reads activeSticker when the background step runs, not at construction, so a sticker
     * switched in between is the one used; every branch makes the same call.
     */
    public final void processFlip() {
        switch (mode) {
            case 0:
                final ImageLayer activeSticker = hostActivity.activeSticker;
                CollageEditorActivity.replacePhoto(hostActivity, filePath, activeSticker.clipPath, activeSticker);
                return;
            case 1:
                final ImageLayer activeSticker2 = hostActivity.activeSticker;
                CollageEditorActivity.replacePhoto(hostActivity, filePath, activeSticker2.clipPath, activeSticker2);
                return;
            default:
                final ImageLayer activeSticker3 = hostActivity.activeSticker;
                CollageEditorActivity.replacePhoto(hostActivity, filePath, activeSticker3.clipPath, activeSticker3);
                return;
        }
    }
    /**
     * In mode 0 the caller must have set hostActivity.progressDialog already, since onPreExecute
     * creates none for that mode.
     */
    public final void showFlipResult() {
        switch (mode) {
            case 0:
                hostActivity.progressDialog.dismiss();
                Toast.makeText(hostActivity, "Flip Photo Successfully", 0).show();
                hostActivity.collageView.invalidate();
                return;
            case 1:
                hostActivity.progressDialog.dismiss();
                hostActivity.collageView.invalidate();
                return;
            default:
                hostActivity.progressDialog.dismiss();
                hostActivity.collageView.invalidate();
                return;
        }
    }


    public final int mode;
    public final String filePath;

/**
 * Returns null, so onPostExecute never receives a bitmap and only refreshes the UI.
 */
@Override
public Bitmap doInBackground(String... unused) {
    switch (mode) {
        case 0:
            processFlip();
            break;
        case 1:
            processFlip();
            break;
        default:
            processFlip();
            break;
    }
    return null;
}

@Override
public void onPreExecute() {
    switch (mode) {
        case 0:
            break;
        case 1:
            // Mode 1 and the default branch differ only in the message text.
            hostActivity.progressDialog = new ProgressDialog(hostActivity, ProgressDialog.THEME_HOLO_DARK);
            hostActivity.progressDialog.setTitle("Please Wait");
            hostActivity.progressDialog.setMessage("Loading...");
            hostActivity.progressDialog.setIndeterminate(false);
            hostActivity.progressDialog.setCancelable(false);
            hostActivity.progressDialog.show();
            break;
        default:
            hostActivity.progressDialog = new ProgressDialog(hostActivity, ProgressDialog.THEME_HOLO_DARK);
            hostActivity.progressDialog.setTitle("Please Wait");
            hostActivity.progressDialog.setMessage("Loading Picture...");
            hostActivity.progressDialog.setIndeterminate(false);
            hostActivity.progressDialog.setCancelable(false);
            hostActivity.progressDialog.show();
            break;
    }
}

@Override
public void onPostExecute(Bitmap resultBitmap) {
    switch (mode) {
        case 0:
            showFlipResult();
            break;
        case 1:
            showFlipResult();
            break;
        default:
            showFlipResult();
            break;
    }
}
}
