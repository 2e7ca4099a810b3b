/*
 * Closes the given dialog, opens the system app details settings screen for this app's own
 * package, and shows a short toast asking the user to grant permission.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;

public final class PermissionSettingsListener implements View.OnClickListener {
    public final MainMenuActivity activity;
    public final Dialog dialog;

    public PermissionSettingsListener(MainMenuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = this.activity;
        // Uri.fromParts gives a package:<name> URI, which the APPLICATION_DETAILS_SETTINGS screen
        // uses to choose which app to show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
        // Duration 0 is Toast.LENGTH_SHORT; the toast uses the application context, not the
        // activity.
        Toast.makeText(context.getApplicationContext(), "Please Give Permission First !!!", 0).show();
    }
}
