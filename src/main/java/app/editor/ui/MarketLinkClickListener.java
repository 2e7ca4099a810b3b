package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MoreAppsActivity;

    /**
     * Opens a store page for a package and closes the dialog first.
     */
    public final class MarketLinkClickListener implements View.OnClickListener {
        public final MoreAppsActivity activity;
        public final Dialog                    dialog;
        public final String appPackageName;

        // Constructor copies the activity, dialog, and package name
        public MarketLinkClickListener(MoreAppsActivity activity,
                                       Dialog dialog,
                                       String appPackageName) {
            this.activity = activity;
            this.dialog = dialog;
            this.appPackageName = appPackageName;
        }

        @Override
        public void onClick(View view) {
            // 1. Dismiss the dialog
            dialog.dismiss();

            // Exceptions are swallowed, e.g. when no app handles market: links, so the user sees
            // nothing. The dialog has already been dismissed by then.
            try {
                // 2. Open the store page of the given package.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (Exception e) {
                // Ignored when no app can handle the link
            }
        }
    }
