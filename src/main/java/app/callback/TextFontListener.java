package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K9633336;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Switches the text editor to the font tab.
 */
public final class TextFontListener implements View.OnClickListener {
    public final K9633336 activity;

    public TextFontListener(K9633336 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View view) {
        activity.firstTab.setBackgroundResource(R.drawable.text_font);
        activity.secondTab.setBackgroundResource(R.drawable.text_font);
        // Only the font tab is highlighted. The other tabs are reset.
        activity.fontTab.setBackgroundResource(R.color.color_text2);
        activity.gridTab.setBackgroundResource(R.drawable.text_font);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        K9633336.hideKeyboard(activity, activity.textInput);
        // The input and collage views are hidden so only the font list shows.
        activity.inputPanel.setVisibility(View.GONE);
        activity.fontList.setVisibility(View.VISIBLE);
        activity.collageGrid.setVisibility(View.GONE);
        activity.collagePanel.setVisibility(View.GONE);
       // Same items as the grid tab, but the last argument is 0 where the grid tab passes 1.
       StickerGridAdapter stickerGridAdapter = new StickerGridAdapter(
                activity, StickerResources.textStyleItems, activity, 0);
        activity.getClass();
        activity.fontList.setAdapter(stickerGridAdapter);
    }
}
