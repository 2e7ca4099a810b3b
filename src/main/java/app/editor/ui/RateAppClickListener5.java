package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

// Listener: rate app and dismiss dialog.
// Captured fields: activity, packageName, dialog
public final class RateAppClickListener5
        implements View.OnClickListener {

    public final MainMenuActivity activity;
    public final String packageName;
    public final Dialog dialog;

    public RateAppClickListener5(MainMenuActivity activity, Dialog dialog,
                                  String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the intent, so it closes even if nothing can open the
        // URI.
        this.dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.packageName));
            this.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
