package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Switches the text panel to the font tab.
 */
public final class FontTabClickListener2 implements View.OnClickListener {

    public final PhotoCollageActivity editor;

    public FontTabClickListener2(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity activity = this.editor;
        // Only the font button gets the highlight color. The other five buttons are reset to the
        // plain background.
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontButtonView.setBackgroundResource(R.color.color_text2);
        activity.colorButtonView.setBackgroundResource(R.drawable.text_font);
        activity.textureButtonView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButtonView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.hideKeyboard(activity, activity.customEditText);
        // 0 is VISIBLE and 8 is GONE: the font grid is shown and the color panels are removed.
        activity.fontGridView.setVisibility(0);
        activity.colorGridView.setVisibility(8);
        activity.freeColorGridView.setVisibility(8);
        activity.textColorLayout.setVisibility(8);
        // A new adapter is built on every click.
        activity.fontGridView.setAdapter(new FontListAdapter(activity, activity.fontPaths, activity));
    }
}
