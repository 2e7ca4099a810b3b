package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ObjectSpeedActivity;

// --- Click Listener that opens the store page of a package ---
public final class RateAppClickListener3 implements android.view.View.OnClickListener {
    
    // --- Fields ---
    public final ObjectSpeedActivity activity;
    public final Dialog dialog;
    /**
     * Inserted unencoded after id= in the URI, so the value is used exactly as given.
     */
    public final String packageName;

    // --- Constructor ---
    public RateAppClickListener3(final ObjectSpeedActivity activity, final Dialog dialog, final String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    // --- Event Handler ---
    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
        
        try {
            final Intent intent = new Intent("android.intent.action.VIEW", 
                Uri.parse("market://details?id=" + this.packageName));
            this.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
