package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class MarketLinkClickListener2 implements View.OnClickListener {
    public final String packageName;
    public final MainMenuActivity activity;
    public final Dialog dialog;

    public MarketLinkClickListener2(MainMenuActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the launch, so it still closes when no app can handle the
        // market URI and the exception from startActivity is swallowed.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (Exception ignored) {
        }
    }
}
