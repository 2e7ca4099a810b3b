/*
 * Font tab handler for StickerEditorActivity: it resets the six tab buttons, closes the keyboard
 * for customedittext, makes fontGrid the only visible panel and fills it with a FontListAdapter
 * over the activity's fonts.
 */
package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ShowListTabClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public ShowListTabClickListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only fontbutton gets color_text2; the other five revert to text_font on every click.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontbutton.setBackgroundResource(R.color.color_text2);
        activity.colorbutton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textMessageDoneButton.setBackgroundResource(R.drawable.text_font);
        StickerEditorActivity.hideSoftKeyboard(activity, activity.customedittext);
        // All four panels are set on each click, so switching from any other tab leaves fontGrid
        // as the only one visible.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.colorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on each click, so fonts must be set before the tab opens.
        activity.fontGrid.setAdapter(new FontListAdapter(activity, activity.fonts, activity));
    }
}
