package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SavedCollageActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final SavedCollageActivity activity;

    public RefreshClickListener(SavedCollageActivity activity2) {
        this.activity  =activity2;
    }

    /**
     * The clicked view is ignored; the activity's ad helper does the work.
     */
    public void onClick(View v) {
            activity.adHelper.show();
    }
}
