/*
 * Forwards a click to adapter.callback.onIndexSelected, passing the ImageView's id as the index,
 * so whatever id that view holds is what the callback receives.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageClickListener implements View.OnClickListener {
    public final StickerGridAdapter adapter;
    public final ImageView imageView;

    public ImageClickListener(final StickerGridAdapter adapter, final ImageView imageView) {
        super();
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        adapter.callback.onIndexSelected(imageView.getId());
    }
}
