/*
 * Click listener that closes its dialog and then opens the store details page for packageId
 * through an ACTION_VIEW intent using the market scheme.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ManageActivity;

public final class MarketLinkListener2 implements View.OnClickListener {
    public final ManageActivity context;
    public final Dialog dialog;
    public final String packageId;

    public MarketLinkListener2(ManageActivity activity, Dialog dialog, String str) {
        this.context = activity;
        this.dialog = dialog;
        this.packageId = str;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog closes even when no app can handle the intent; that
        // failure is caught and ignored.
        this.dialog.dismiss();
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageId)));
        } catch (Exception e) {
        }
    }
}
