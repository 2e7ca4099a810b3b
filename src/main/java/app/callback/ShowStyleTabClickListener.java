package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights textureButtonView, hides the keyboard, and shows freeColorGridView together with
 * textColorLayout.
 */
public final class ShowStyleTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public ShowStyleTabClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontButtonView.setBackgroundResource(R.drawable.text_font);
        activity.colorButtonView.setBackgroundResource(R.drawable.text_font);
        activity.textureButtonView.setBackgroundResource(R.color.color_text2);
        activity.alignmentButtonView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboard(activity, activity.customEditText);
        activity.textureMenu.setVisibility(View.GONE);
        activity.fontMenu.setVisibility(View.GONE);
        activity.freeColorGridView.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click; it gets mode 1, while the texture tab passes 0
        // for the same ids.
        activity.freeColorGridView.setAdapter(new StickerGridAdapter(activity, StickerResources.stickerIdsC, activity, 1));
    }
}
