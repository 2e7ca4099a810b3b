/*
 * Dismisses the dialog it was built with whenever the view it is attached to is clicked.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
