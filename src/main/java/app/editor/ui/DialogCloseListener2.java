/*
 * Closes the dialog given to its constructor whenever the view it is attached to is clicked, and
 * changes nothing else.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was created with.
 */
public final class DialogCloseListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseListener2(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
