/*
 * Turns a tap on a collage-frame thumbnail into a call to SelectionListener.onStateChanged with
 * the matching frame drawable id.
 */
package app.callback;

import android.view.View;
import android.widget.ImageView;

import app.editor.ui.SelectionListener;

public final class FrameSwatchListener implements View.OnClickListener {
    public final SelectionListener listener;
    public final ImageView imageView;

    public FrameSwatchListener(ImageView view, SelectionListener listener) {
        this.listener = listener;
        this.imageView = view;
    }

    @Override
    public void onClick(View v) {
        // showCollageFrames set the view id to the array index, so it selects the matching entry
        // of collageIds, which is a drawable resource id.
        int position = SwatchPopulator.collageIds[imageView.getId()];
        listener.onStateChanged(position);
    }
}
