package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Switches PhotoCollageActivity2's text panel to the font tab. It highlights the font button,
 * hides the keyboard and leaves only the font grid visible.
 */
public final class FontTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity2 editor;

    public FontTabClickListener(PhotoCollageActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View buttonView) {
        PhotoCollageActivity2 activity = editor;
        activity.kBtn.setBackgroundResource(R.drawable.text_font);
        activity.fntBtn.setBackgroundResource(R.color.color_text2);
        activity.clrBtn.setBackgroundResource(R.drawable.text_font);
        activity.texBtn.setBackgroundResource(R.drawable.text_font);
        activity.alnBtn.setBackgroundResource(R.drawable.text_font);
        activity.doneBtn.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity2.hideKeyboard(activity, activity.text_edittext);
        activity.fntgd.setVisibility(View.VISIBLE);
        activity.clrgd.setVisibility(View.GONE);
        activity.texgd.setVisibility(View.GONE);
        activity.text_color_layout.setVisibility(View.GONE);
        // A new adapter is built on every click, so the font grid is refilled from fontlist each
        // time the tab opens.
        FontListAdapter adapter = new FontListAdapter(activity, activity.fontlist, activity);
        activity.fntgd.setAdapter(adapter);
    }
}
