package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ConfirmPanel;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmPanel host;

    public ConfirmClickListener(ConfirmPanel host) {
        this.host = host;
    }


    /**
     * Forwards the click to host.callback.onConfirm(), so callback must be set before the panel
     * can be clicked.
     */
    public void onClick(View view) {
        this.host.callback.onConfirm();
    }
}
