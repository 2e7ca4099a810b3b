package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainActivity;

/**
 * Calls load() on the activity's loader.
 */
public final class RetryListener implements View.OnClickListener {
    public final MainActivity activity;

    public RetryListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Every tap calls load() again, so repeated taps start repeated loads.
        this.activity.loader.load();
    }
}
