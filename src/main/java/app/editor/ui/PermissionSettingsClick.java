/*
 * Click listener that closes the permission dialog and opens the system app details settings
 * screen for this package, where the user can grant permissions.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tasks.FrameTask;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ActPermission;

public final class PermissionSettingsClick implements View.OnClickListener {
    public final ActPermission activity;
    public final Dialog dialog;

    public PermissionSettingsClick(ActPermission activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent i = new Intent();
        i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from getPackageName points at this app's own details page.
        i.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(i);
        // A FrameTask with code 26 is then posted to the UI thread; any exception from posting it
        // is ignored.
        try {
            this.activity.runOnUiThread(new FrameTask(26, this));
        } catch (Exception e) {
        }
    }
}
