/*
 * Per-item click handler for StickerGridAdapter: a click reports the image's view id, not a list
 * position, to the adapter's callback through onIndexChanged.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class ItemClickListener implements View.OnClickListener {
    public final StickerGridAdapter owner;
    public final ImageView image;

    public ItemClickListener(StickerGridAdapter owner, ImageView image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        owner.callback.onIndexChanged(image.getId());
    }
}
