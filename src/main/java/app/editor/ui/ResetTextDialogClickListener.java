/*
 * Closes CollageEditorActivity2's text dialog and resets its colorIndex to 0. Unlike
 * FancyTextClickListener, it leaves TextState untouched and starts no task.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

public final class ResetTextDialogClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 owner;

    public ResetTextDialogClickListener(CollageEditorActivity2 owner) {
        this.owner = owner;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        this.owner.dialog.dismiss();
        CollageEditorActivity2 fragMent = this.owner;
        fragMent.colorIndex = 0;
    }
}
