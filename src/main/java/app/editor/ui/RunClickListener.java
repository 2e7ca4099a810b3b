package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.LayerActivity;

/**
 * Runs owner.runner on the UI thread; runner must be set before clicks.
 */
public final class RunClickListener implements View.OnClickListener {
    public final LayerActivity owner;

    public RunClickListener(LayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        this.owner.runner.run();

    }
}
