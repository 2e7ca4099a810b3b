/*
 * Dismisses the dialog, then opens the market details page for the stored app id with a VIEW
 * intent; any exception from starting the activity is swallowed, so the click simply ends.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;

public final class MarketLinkClickListener3 implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public final Dialog dialog;
    public final String appId;

    public MarketLinkClickListener3(ImagePreviewActivity activity, Dialog dialog, String paramString) {
        this.activity = activity;
        this.dialog = dialog;
        this.appId = paramString;
    }

    @Override
    public void onClick(View paramView) {
        // Dismissed before the launch, so the dialog closes even if no activity can handle the
        // intent.
        this.dialog.dismiss();

        try {
            activity.startActivity(new Intent
                    ("android.intent.action.VIEW", Uri.parse("market://details?id=" + appId)));
            return;
        } catch (Exception localException) {
        }
    }
}
