package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Texture tab of StickerEditorActivity's text dialog: highlights the texture button, hides the
 * keyboard and shows the text background grid with its opacity bar.
 */
public final class TextureClickListener4 implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public TextureClickListener4(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontbutton.setBackgroundResource(R.drawable.text_font);
        activity.colorbutton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.color.color_text2);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textMessageDoneButton.setBackgroundResource(R.drawable.text_font);
        StickerEditorActivity.hideSoftKeyboard(activity, activity.customedittext);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.colorLayout.setVisibility(View.VISIBLE);
        // Mode 1: text background swatches, reported through onIndexSelected; the opacity bar in
        // the colour layout shows with them.
        activity.freeColorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.textColors, activity, 1));
    }
}
