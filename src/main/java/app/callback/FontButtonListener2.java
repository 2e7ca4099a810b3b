package app.callback;

import android.view.View;
import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Font tab of CollageEditorActivity's text dialog: highlights the font button, hides the keyboard
 * and shows only the font grid.
 */
public final class FontButtonListener2 implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public FontButtonListener2(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontImage.setBackgroundResource(R.color.color_text2);
        activity.colorImage.setBackgroundResource(R.drawable.text_font);
        activity.textureImage.setBackgroundResource(R.drawable.text_font);
        activity.alignmentImage.setBackgroundResource(R.drawable.text_font);
        activity.textDoneImage.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter over the activity's font assets is built on every click.
        activity.fontGrid.setAdapter(new FontListAdapter(activity, activity.fontPaths, activity));
    }
}
