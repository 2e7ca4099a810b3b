/*
 * On click, looks up a state in IntArrayHolder2.leftValues using the stored ImageView's id, not
 * the clicked view's, and passes it to the listener's onStateChanged.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class ToolItemClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final SelectionListener listener;

    public ToolItemClickListener(ImageView imageView, SelectionListener listener) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The id is used directly as an array index and must be within leftValues, or the lookup
        // throws.
        int state = IntArrayHolder2.leftValues[imageView.getId()];
        listener.onStateChanged(state);
    }
}
