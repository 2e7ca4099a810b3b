package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ControlActivity;

/**
 * Hands every click to the host's refresher; the clicked view is ignored.
 */
public final class RefreshListener implements View.OnClickListener {
    public final ControlActivity host;

    public RefreshListener(ControlActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.refresher.refresh();
    }
}
