/*
 * Turns a tap on a colour swatch into a call to SelectionListener.onPositionSet, passing that
 * swatch's parsed colour.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.editor.ui.SelectionListener;

public final class ColorSwatchListener implements View.OnClickListener {
    public final SelectionListener listener;
    public final ImageView imageView;

    public ColorSwatchListener(ImageView view, SelectionListener callback) {
        this.listener = callback;
        this.imageView = view;
    }

    @Override
    public void onClick(View v) {
        // The view id is the swatch's index into SwatchPopulator.colorStrings, as set by
        // showColorSwatches. The resulting ARGB int is what reaches the callback.
        int color = Color.parseColor(SwatchPopulator.colorStrings[imageView.getId()]);
        listener.onPositionSet(color);
    }
}
