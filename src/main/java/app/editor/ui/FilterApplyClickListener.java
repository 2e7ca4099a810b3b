/*
 * Click handler that calls host.adHelper.show() on each click; the host's adHelper field must be
 * set before the view becomes clickable.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

public final class FilterApplyClickListener implements View.OnClickListener {
    public final SavedCollageActivity host;

    public FilterApplyClickListener(SavedCollageActivity host) {
        this.host = host;
    }


    public void onClick( View view) {
        this.host.adHelper.show();
    }
}
