package app.editor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class DismissResetListener implements View.OnClickListener {
    public final CollageEditorActivity host;

    public DismissResetListener(CollageEditorActivity host) {
        this.host = host;
    }


    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        // Same reset as a valid fancy-text submit: close the cut dialog, then set lastTab back
        // to 0.
        this.host.cutDialog.dismiss();
        this.host.lastTab = 0;
    }
}
