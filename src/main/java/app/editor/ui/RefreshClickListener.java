package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CreationActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final CreationActivity activity;

    public RefreshClickListener(CreationActivity activity2) {
        this.activity  =activity2;
    }

    /**
     * The clicked view is ignored; the activity's refreshController does the work.
     */
    public void onClick(View v) {
            activity.refreshController.refresh();
    }
}
