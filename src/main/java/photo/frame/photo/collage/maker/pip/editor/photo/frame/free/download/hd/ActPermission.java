/*
 * Shows a centred message with an Allow button whose PermissionCheckClickListener starts the
 * permission check, and handles the result. When every permission is granted it opens
 * MainMenuActivity and finishes itself; otherwise it shows a dialog offering Later, a settings
 * button bound to PermissionSettingsClick, and Exit through FinishAppClickListener.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.ui.DismissDialogListenerB2;
import app.editor.ui.FinishAppClickListener;
import app.editor.ui.PermissionCheckClickListener;
import app.editor.ui.PermissionSettingsClick;

/**
 * Permission gate between the splash and the main menu. Its button checks and requests the
 * storage (or media) and wallpaper permissions; once all are granted the main menu opens.
 */
public class ActPermission extends Activity {

    public static int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("The app needs access to your photos to edit them.");
        message.setGravity(Gravity.CENTER);
        Button button = new Button(this);
        button.setText("Allow");
        button.setOnClickListener(new PermissionCheckClickListener(this));
        layout.addView(message);
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request has no results: the screen stays for another try.
        if (grantResults.length == 0) {
            return;
        }
        // A single result other than 0 (PERMISSION_GRANTED) is enough for the dialog; for example,
        // results {0, -1} reach it at the second entry.
        for (int result : grantResults) {
            if (result != 0) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setView(R.layout.k7531_18)
                        .setNegativeButton("Exit", new FinishAppClickListener(this, 0))
                        .create();
                // The dialog is shown before its buttons are looked up, because an AlertDialog's
                // custom view is only installed once it is created on show.
                dialog.show();
                dialog.findViewById(R.id.permitionbtnLater).setOnClickListener(new DismissDialogListenerB2(dialog));
                dialog.findViewById(R.id.permitionbtnletsdo).setOnClickListener(new PermissionSettingsClick(this, dialog));
                // Returning here keeps the main menu closed while any permission is missing.
                return;
            }
        }
        // Finishing after the start takes the gate off the back stack, so Back from the menu does
        // not return here.
        startActivity(new Intent(this, MainMenuActivity.class));
        finish();
    }
}
