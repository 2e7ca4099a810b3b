package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String packageName;
    public final MainMenuActivity activity;

    public RateAppClickListener(MainMenuActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {

        // The dialog is dismissed before the launch attempt, so it closes whether or not the store
        // opens.
        this.dialog.dismiss();
        try {
            String url =
                    "market://details?id="
                            + this.packageName;
            // If no app handles the market scheme, startActivity throws ActivityNotFoundException,
            // which is caught and ignored, so the click then only closes the dialog.
            this.activity.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW, Uri.parse(url)));

        } catch (Exception e) {

        }
    }
}
