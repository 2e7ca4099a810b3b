package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * Uses the view id as an index into TextureFrameConfig.frameIds, so ids must be valid positions.
 */
public final class TextureClickListener implements View.OnClickListener {
    public final SelectionListener listener;
    public final ImageView view;

    public TextureClickListener(ImageView view, SelectionListener listener) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int id = TextureFrameConfig.frameIds[this.view.getId()];
        this.listener.onStateChanged(id);
    }
}
