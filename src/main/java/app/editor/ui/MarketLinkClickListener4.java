package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class MarketLinkClickListener4 implements View.OnClickListener {
    public final Dialog dialog;
    public final CollageEditorActivity5 activity;
    public final String packageName;

    public MarketLinkClickListener4(CollageEditorActivity5 activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it closes even when no app handles the market link. The
        // resulting exception is ignored.
        dialog.dismiss();
        try {
            CollageEditorActivity5 activity2 = this.activity;
            activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
