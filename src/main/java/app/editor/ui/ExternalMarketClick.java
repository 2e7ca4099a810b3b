/*
 * Click handler for a dialog on the more-apps screen: it closes the dialog, then opens the store's
 * details page for the package name it was given.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MoreAppsActivity;

public final class ExternalMarketClick implements View.OnClickListener {
    public final MoreAppsActivity activity;
    public final Dialog dialog;
    public final String packageName;

    public ExternalMarketClick(MoreAppsActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the launch, so it goes away even if the link cannot be
        // opened.
        dialog.dismiss();
        // If no app can handle the market link, the exception is swallowed and the tap only closes
        // the dialog.
        try {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + packageName)));
        } catch (Exception ignored) {
        }
    }
}
