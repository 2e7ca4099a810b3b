/*
 * Dismisses the stored dialog on any click and does nothing else; the clicked view is ignored.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissOnlyClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissOnlyClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
