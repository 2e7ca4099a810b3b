/*
 * Click listener that dismisses the one Dialog passed to its constructor, whatever view was
 * clicked; it holds no other state.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener52 implements View.OnClickListener {
    public final Dialog dialog;


    public DismissDialogListener52(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
