package app.callback;

import android.view.View;
import android.widget.ImageView;

import app.editor.ui.SelectionListener;

/**
 * Maps the clicked view's id to entries in ImageConstants and reports the state value to the
 * selector.
 */
public final class ImageSelectClickListener implements View.OnClickListener {

    public final ImageView view;
    public final SelectionListener selector;

    public ImageSelectClickListener(ImageView view, SelectionListener selector) {
        this.view = view;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        // The view id is used directly as an array index, so it must be within the bounds of both
        // frameMasks and frameItems.
        ImageConstants.currentMask = ImageConstants.frameMasks[this.view.getId()];
        int index = ImageConstants.frameItems[this.view.getId()];
        this.selector.onStateChanged(index);
    }

}
