/*
 * Captures the given layout as a bitmap and stores it as the shared background bitmap. It then
 * starts a background task, closes the dialog and tells the user to check the app's live
 * wallpaper.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.async.LetterBitmapTask;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

public final class WallpaperChangeClick implements View.OnClickListener {
    public final SavedCollageActivity activity;
    public final RelativeLayout layout;
    public final Dialog dialog;

    public WallpaperChangeClick(SavedCollageActivity activity, RelativeLayout layout, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppConfig.backgroundBitmap = SavedCollageActivity.captureLayoutBitmap(this.layout);
        // If the capture returns null, nothing else happens: no task starts, the dialog stays open
        // and no toast appears.
        if (AppConfig.backgroundBitmap != null) {
            new LetterBitmapTask(this.activity, 8).execute(new Void[0]);
            this.dialog.dismiss();
            Toast.makeText(this.activity.getApplicationContext(), "Change Successfully. Please check live wallpaper of this app", Toast.LENGTH_SHORT).show();
        }
    }
}
