package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights colorButtonView, hides the keyboard and shows only fontMenu, filled with a sticker
 * grid.
 */
public final class ShowTextureTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public ShowTextureTabClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontButtonView.setBackgroundResource(R.drawable.text_font);
        activity.colorButtonView.setBackgroundResource(R.color.color_text2);
        activity.textureButtonView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButtonView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboard(activity, activity.customEditText);
        activity.textureMenu.setVisibility(View.GONE);
        activity.fontMenu.setVisibility(View.VISIBLE);
        activity.freeColorGridView.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter over stickerIdsC is built on every click, with mode 0.
        activity.fontMenu.setAdapter(new StickerGridAdapter(activity, StickerResources.stickerIdsC, activity, 0));
    }
}
