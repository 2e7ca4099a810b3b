package thumbnails;

import android.view.View;

import com.bramerel.collage.effect.EffectSubView;

import app.editor.ui.FlipBitmapTask;
import app.filter.FilterType;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;

/**
 * A tap on a filter thumbnail of the strip: the button's tag is its FilterType, which is applied
 * to the full photo in the background and then shown in the picker's preview.
 */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final EffectSubView strip;

    public ThumbnailClickListener(EffectSubView strip) {
        this.strip = strip;
    }

    @Override
    public void onClick(View view) {
        FilterType filter = (FilterType) view.getTag();
        new FlipBitmapTask((EffectPickerActivity) strip.listener).execute(new FilterType[] { filter });
    }
}
