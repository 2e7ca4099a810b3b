/*
 * Closes its dialog, then opens the store page whose id is the string passed to the constructor.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

public final class MarketLinkClickListener5 implements View.OnClickListener {
    public final SavedCollageActivity activity;
    public final Dialog dialog;
    public final String url;

    public MarketLinkClickListener5(SavedCollageActivity creationActivity, Dialog dialog, String str) {
        this.activity = creationActivity;
        this.dialog = dialog;
        this.url = str;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, so it is gone even if the store link can't open.
        this.dialog.dismiss();
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.url)));
        } catch (Exception e) {
        }
    }
}
