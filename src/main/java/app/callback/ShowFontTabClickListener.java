/*
 * Colour-grid tab handler for StickerEditorActivity. A click resets the six tab buttons, closes
 * the keyboard for customedittext, sets the visibility of all four panels and gives colorGrid a
 * newly built sticker adapter.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights colorbutton rather than fontbutton, hides the keyboard and shows only colorGrid.
 */
public final class ShowFontTabClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public ShowFontTabClickListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each of the six buttons is set on every click, so the highlight is correct whichever tab
        // was active before.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontbutton.setBackgroundResource(R.drawable.text_font);
        activity.colorbutton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textMessageDoneButton.setBackgroundResource(R.drawable.text_font);
        StickerEditorActivity.hideSoftKeyboard(activity, activity.customedittext);
        // All four panels are assigned explicitly rather than toggled, so the result never depends
        // on which tab was shown last.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click, so the grid never keeps an earlier adapter
        // instance; the last argument is 0, the same value the texture tab passes, while the style
        // tab passes 1.
        activity.colorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.stickerIdsC, activity, 0));
    }
}
