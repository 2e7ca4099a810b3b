/*
 * Click listener that dismisses its dialog on any click, behaving the same as CloseDialogClick.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
