/*
 * Closes PhotoCollageEditorActivity's text-edit dialog, then sets its selectedIndex back to 0 so
 * that later reads of the field see the reset value.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public DismissDialogClickListener(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        activity.editTextDialog.dismiss();
        activity.selectedIndex = 0;
    }
}
