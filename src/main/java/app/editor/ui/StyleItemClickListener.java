/*
 * On tap, forwards the held ImageView's view id to onItemRemoved on the StickerGridAdapter's
 * callback; the listener does no other work.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class StyleItemClickListener implements android.view.View.OnClickListener {
    
    public final StickerGridAdapter adapter;
    public final ImageView imageView;

    public StyleItemClickListener(StickerGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.onItemRemoved(this.imageView.getId());
    }
}
