package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K96333351;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Texture tab of K96333351's text dialog: highlights the texture button, hides the keyboard and
 * shows the text background grid with its opacity bar.
 */
public final class TextureClickListener5 implements View.OnClickListener {
    public final K96333351 activity;

    public TextureClickListener5(K96333351 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.color.color_text2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        K96333351.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // Mode 1: text background swatches, reported through onIndexSelected; the opacity bar in
        // the colour layout shows with them.
        activity.freeColorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.textColors, activity, 1));
    }
}
