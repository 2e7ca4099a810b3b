/*
 * Reports a state to the handler on click, looked up in ResourceIds.fontIds by the stored
 * ImageView's id, not the clicked view's, which must be a valid array index.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class ToolbarIdClickListener implements View.OnClickListener {
    public final SelectionListener handler;
    public final ImageView view;

    public ToolbarIdClickListener(ImageView view, SelectionListener handler) {
        this.handler = handler;
        this.view = view;
    }

    public void onClick(View view) {
        int state = ResourceIds.fontIds[this.view.getId()];
        this.handler.onStateChanged(state);
    }
}
