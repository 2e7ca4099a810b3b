package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Maps the image view's id through IntArrayHolder3.spacing and reports the value to the handler.
 */
public final class IndexClickListener2 implements View.OnClickListener {
    public final SelectionListener handler;
    public final ImageView imageView;

    public IndexClickListener2(ImageView imageView, SelectionListener selectionListener) {
        this.handler = selectionListener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The view id must be a valid index into values.
        int indexValue = IntArrayHolder3.spacing[this.imageView.getId()];
        this.handler.onStateChanged(indexValue);
    }
}
