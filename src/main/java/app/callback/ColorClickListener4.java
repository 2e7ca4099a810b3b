/*
 * Switches K96333351's text dialog to its colour tab. It resets the six tab highlights, closes the
 * soft keyboard for textEditText, then sets the visibility of all three grids and the text colour
 * layout. Last, it gives colorGrid a new adapter over StickerResources.colors on every tap.
 */
package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K96333351;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Colour tab of K96333351's text dialog: highlights the colour button, hides the keyboard and shows
 * only the text colour grid.
 */
public final class ColorClickListener4 implements View.OnClickListener {
    /**
     * A reference, not a copy: the tap changes this activity's own views.
     */
    public final K96333351 activity;

    public ColorClickListener4(K96333351 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five buttons get the plain text_font background and colorButton alone gets color_text2,
        // so only one tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // Uses the activity's static helper, which takes the activity and the edit text whose
        // input is being closed.
        K96333351.hideKeyboard(activity, activity.textEditText);
        // All four visibilities are set on every tap, so the result does not depend on which tab
        // was open before. The views marked GONE take no layout space.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // Mode 0: text colour swatches, reported through onItemRemoved.
        activity.colorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.colors, activity, 0));
    }
}
