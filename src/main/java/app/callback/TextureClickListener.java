package app.callback;

import android.view.View;
import android.widget.ImageView;

import app.editor.ui.SelectionListener;

/**
 * Handles a tap on a texture swatch built by ThumbnailBuilder.populateTextures.
 */
public final class TextureClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final SelectionListener listener;

    public TextureClickListener(ImageView view, SelectionListener listener) {
        this.imageView = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The view id is the swatch index; the drawable id at that index is what is reported.
        listener.onStateChanged(ThumbnailBuilder.imageResIds[imageView.getId()]);
    }
}
