/*
 * Click handler that forwards each click to host.adManager.show(); the host's adManager must be
 * non-null when a click arrives.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ManageActivity;

public final class ApplyClickListener implements View.OnClickListener {
    public final ManageActivity host;

    public ApplyClickListener(ManageActivity host) {
        this.host = host;
    }

    public void onClick( View view) {
        this.host.adManager.show();
    }
}
