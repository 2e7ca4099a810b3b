/*
 * Click listener that hands every click to the host activity's adHelper through handleClick,
 * passing no view or other data.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MoreAppsActivity;

public final class InnerActionClick implements View.OnClickListener {
    public final MoreAppsActivity host;

    public InnerActionClick(MoreAppsActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.adHelper.handleClick();
    }
}
