/*
 * On tap, uses the tapped ImageView's view id as an index into IdArrayHolder.cachedIdsFirst and
 * reports the stored value to the SelectionListener.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

// --- Color Pick Click ---
public final class ColorPickClickListener implements android.view.View.OnClickListener {
    
    // --- Fields ---
    public final SelectionListener listener;
    /**
     * The view id itself is the array index, so it must be below the array length or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public final ImageView imageView;

    // --- Constructor ---
    public ColorPickClickListener(final ImageView imageView, final SelectionListener listener) {
        this.listener = listener;
        this.imageView = imageView;
    }

    // --- Event Handler ---
    @Override
    public final void onClick(final View v) {
        final int index = IdArrayHolder.cachedIdsFirst[this.imageView.getId()];
        listener.onStateChanged(index);
    }
}
