package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

/**
 * Dismisses the dialog and opens the Play Store page for the given package id.
 */
public final class RateAppListener implements View.OnClickListener {

    public final MainMenuActivity activity;
    public final Dialog dialog;
    public final String url;

    public RateAppListener(final MainMenuActivity activity, final Dialog dialog, final String url) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        // Any failure, such as no app handling the market: scheme, is swallowed; since the dialog
        // is already closed, the click then does nothing visible.
        try {
            this.activity.startActivity(
                    new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + this.url)));
        } catch (final Exception ignored) {
        }
    }
}
