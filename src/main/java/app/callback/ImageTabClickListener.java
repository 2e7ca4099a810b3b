package app.callback;

import android.view.View;
import android.widget.ImageView;

import app.editor.ui.SelectionListener;

/**
 * Maps the clicked view's id through ImageConstants.styleIcons and passes the result to the
 * selector.
 */
public final class ImageTabClickListener implements View.OnClickListener {

    public final SelectionListener selector;
    public final ImageView view;

    public ImageTabClickListener(ImageView view, SelectionListener selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view id must be a valid index into styleIcons.
        int index = ImageConstants.styleIcons[this.view.getId()];
        this.selector.onPositionSet(index);
    }

}
