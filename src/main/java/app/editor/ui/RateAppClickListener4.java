/*
 * Dismisses the dialog, then opens the store's details page for packageName through a market URI.
 * Any exception, such as no app able to handle that URI, is swallowed, so the click then only
 * closes the dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity2;

public final class RateAppClickListener4 implements View.OnClickListener {

    public final MainMenuActivity2 activity;
    public final Dialog dialog;
    public final String packageName;

    public RateAppClickListener4(MainMenuActivity2 activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MainMenuActivity2 instance = activity;
        try {
            instance.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (Exception unused) { }

    }
}
