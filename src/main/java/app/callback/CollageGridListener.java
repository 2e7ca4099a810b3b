package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.K9633336;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Switches the text editor to the collage grid tab.
 */
public final class CollageGridListener implements View.OnClickListener {
    public final K9633336 activity;

    public CollageGridListener(K9633336 editor) {
        this.activity = editor;
    }

    @Override
    public void onClick(View v) {
        activity.firstTab.setBackgroundResource(R.drawable.text_font);
        activity.secondTab.setBackgroundResource(R.drawable.text_font);
        activity.fontTab.setBackgroundResource(R.drawable.text_font);
        // Highlights only the grid tab. The font and align listeners do the same for their own
        // tab.
        activity.gridTab.setBackgroundResource(R.color.color_text2);
        activity.alignTab.setBackgroundResource(R.drawable.text_font);
        activity.doneTab.setBackgroundResource(R.drawable.text_font);
        K9633336.hideKeyboard(activity, activity.textInput);
        // The input panel and font list are hidden so only the grid panel shows.
        activity.inputPanel.setVisibility(View.GONE);
        activity.fontList.setVisibility(View.GONE);
        activity.collageGrid.setVisibility(View.VISIBLE);
        activity.collagePanel.setVisibility(View.VISIBLE);
       // Same items as the font tab, but the last argument is 1 where the font tab passes 0.
       StickerGridAdapter stickerGridAdapter = new StickerGridAdapter(activity, StickerResources.textStyleItems, activity, 1);
        activity.getClass();
        activity.collageGrid.setAdapter(stickerGridAdapter);
    }
}
