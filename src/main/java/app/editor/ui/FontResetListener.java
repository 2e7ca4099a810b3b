package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.FontActivity;

/**
 * Calls load() on the activity's font loader.
 */
public final class FontResetListener implements View.OnClickListener {
    public final FontActivity activity;

    public FontResetListener(final FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Every tap calls load() again, so repeated taps start repeated loads.
        this.activity.fontLoader.load();
    }
}
