package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Texture tab of CollageEditorActivity's text dialog: highlights the texture button, hides the
 * keyboard and shows the text background grid with its opacity bar.
 */
public final class TextureClickListener3 implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public TextureClickListener3(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontImage.setBackgroundResource(R.drawable.text_font);
        activity.colorImage.setBackgroundResource(R.drawable.text_font);
        activity.textureImage.setBackgroundResource(R.color.color_text2);
        activity.alignmentImage.setBackgroundResource(R.drawable.text_font);
        activity.textDoneImage.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // Mode 1: text background swatches, reported through onIndexSelected; the opacity bar in
        // the colour layout shows with them.
        activity.freeColorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.textColors, activity, 1));
    }
}
