package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class RateAppClickListener2 implements View.OnClickListener {
    public final MainMenuActivity hostActivity;
    public final Dialog dialog;
    public final String packageName;

    public RateAppClickListener2(MainMenuActivity activity, Dialog dialog, String packageName) {
        this.hostActivity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Dismissed first, so the dialog closes even when the intent cannot start.
        this.dialog.dismiss();
        // Any exception, such as ActivityNotFoundException when no app handles market URIs, is
        // swallowed and nothing opens.
        try {
            this.hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception ignored) {
        }
    }
}
