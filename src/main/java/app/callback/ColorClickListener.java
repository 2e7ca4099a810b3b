package app.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.editor.ui.SelectionListener;

/**
 * Handles a tap on a colour swatch built by ThumbnailBuilder.populateColors.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final SelectionListener listener;

    public ColorClickListener(ImageView view, SelectionListener listener) {
        this.imageView = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The view id indexes colorTextureCode, and the parsed ARGB colour is reported.
        listener.onPositionSet(Color.parseColor(ThumbnailBuilder.colorTextureCode[imageView.getId()]));
    }
}
