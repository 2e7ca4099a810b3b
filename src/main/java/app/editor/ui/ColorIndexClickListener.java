/*
 * Forwards a palette choice: the clicked image view's id is looked up in IndexMaps.indexMapA, and
 * the mapped value goes to the presenter's onStateChanged.
 */
package app.editor.ui;

import android.widget.ImageView;

// Listener: pick a palette index.
// Captured fields: imageView, presenter
public final class ColorIndexClickListener
        implements android.view.View.OnClickListener {

    public final SelectionListener presenter;
    public final ImageView imageView;

    public ColorIndexClickListener(ImageView imageView,
                                   SelectionListener presenter) {
        this.presenter = presenter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        int[] indexMap = IndexMaps.indexMapA;
        int viewId = this.imageView.getId();
        // The view id is used directly as an array index, so indexMapA must be assigned and longer
        // than any id given to these views.
        int mappedIndex = indexMap[viewId];
        this.presenter.onStateChanged(mappedIndex);
    }
}
