/*
 * On click, stores a new StickerEventHandler built from 8 and the activity in d_2.a, then calls
 * d_2.a with the activity. Any exception from either step is caught and ignored.
 */
package app.editor.ui;

import android.view.View;

import app.callback.StickerEventHandler;
import com.bumptech.glide.d_2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ImagePreviewActivity;

public final class ResultClickListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;

    public ResultClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImagePreviewActivity instance = activity;
        try {
            d_2.a = new StickerEventHandler(8, instance);
            d_2.a(instance);
        } catch (Exception unused) { }

    }
}
