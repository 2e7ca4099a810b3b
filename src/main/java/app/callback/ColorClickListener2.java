/*
 * Switches PhotoCollageEditorActivity's text dialog to its colour tab. It resets the six tab
 * highlights, closes the soft keyboard for textEditText, then sets the visibility of all three
 * grids and the text colour layout. Last, it gives colorGrid a new adapter over
 * StickerResources.colors on every tap.
 */
package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Colour tab of PhotoCollageEditorActivity's text dialog: highlights the colour button, hides the
 * keyboard and shows only the text colour grid.
 */
public final class ColorClickListener2 implements View.OnClickListener {
    /**
     * A reference, not a copy: the tap changes this activity's own views.
     */
    public final PhotoCollageEditorActivity activity;

    public ColorClickListener2(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five images get the plain text_font background and imgColor alone gets color_text2, so
        // only one tab looks selected.
        activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgFont.setBackgroundResource(R.drawable.text_font);
        activity.imgColor.setBackgroundResource(R.color.color_text2);
        activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        // Uses the activity's static helper, which takes the activity and the edit text whose
        // input is being closed.
        PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditText);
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
