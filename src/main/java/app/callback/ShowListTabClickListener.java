package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights fontButton, hides the keyboard and shows only fontGrid, which is filled with the
 * activity's font files.
 */
public final class ShowListTabClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public ShowListTabClickListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.color.color_text2);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        StickerEditorActivity.hideKeyboard(activity, activity.customEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textureGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on each click, so fontFiles must be set before the tab opens.
        activity.fontGrid.setAdapter(new FontListAdapter(activity, activity.fontFiles, activity));
    }
}
