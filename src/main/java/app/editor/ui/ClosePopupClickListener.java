/*
 * Click handler that dismisses the host activity's editorDialog and then resets its textStyle
 * field to 0.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 host;

    public ClosePopupClickListener(CollageEditorActivity4 ctx) {
        host = ctx;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        host.editorDialog.dismiss();
        host.textStyle = 0;
    }
}
