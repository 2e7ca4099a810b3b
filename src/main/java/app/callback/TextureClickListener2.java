package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Texture tab of PhotoCollageEditorActivity's text dialog: highlights the texture button, hides the
 * keyboard and shows the text background grid with its opacity bar.
 */
public final class TextureClickListener2 implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public TextureClickListener2(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgFont.setBackgroundResource(R.drawable.text_font);
        activity.imgColor.setBackgroundResource(R.drawable.text_font);
        activity.imgTexture.setBackgroundResource(R.color.color_text2);
        activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // Mode 1: text background swatches, reported through onIndexSelected; the opacity bar in
        // the colour layout shows with them.
        activity.freeColorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.textColors, activity, 1));
    }
}
