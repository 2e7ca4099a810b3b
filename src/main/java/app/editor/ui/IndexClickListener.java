package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Uses the view id as an index into ArrayHolder.defaultColors, so ids must be valid positions.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final SelectionListener listener;
    public final ImageView view;

    public IndexClickListener(ImageView view, SelectionListener listener) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int id = ArrayHolder.defaultColors[this.view.getId()];
        this.listener.onStateChanged(id);
    }
}
