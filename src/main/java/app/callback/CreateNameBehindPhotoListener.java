/*
 * Starts the name-behind-photo step of TextArtActivity. It shows a modal progress dialog, captures
 * the collage as a bitmap, cuts the letter bitmap out of it into AppConfig.frameBitmap and then
 * starts a LetterBitmapTask. Any exception closes the dialog and unlocks the save button.
 */
package app.callback;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

import app.async.LetterBitmapTask;
import app.editor.ui.AppConfig;

import com.bramerel.collage.maker.phototool.TextArtActivity;

public final class CreateNameBehindPhotoListener implements View.OnClickListener {
    public final TextArtActivity editor;

    public CreateNameBehindPhotoListener(TextArtActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        TextArtActivity activity = editor;
        try {
            // The dialog is stored on the activity rather than locally, so the catch block below
            // and any other code holding the activity can reach the same instance.
            activity.progressDialog = new ProgressDialog(activity, AlertDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create Name Behind Photo...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            // Blocks repeat clicks while the work runs; only a failure here makes it clickable
            // again.
            activity.saveLayout.setClickable(false);
            Bitmap draft = activity.saveCollageToFile();
            Bitmap name = TextArtActivity.cutOutBitmap(activity, draft, activity.letterBitmap);
            // The cut-out bitmap is published through the static AppConfig.frameBitmap before the
            // task starts; it is not passed to the task's constructor.
            AppConfig.frameBitmap = name;
            LetterBitmapTask task = new LetterBitmapTask(activity);
            task.execute();
        } catch (Exception ex) {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            activity.saveLayout.setClickable(true);
        }
    }
}
