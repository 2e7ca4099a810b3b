package app.callback;

import android.view.View;
import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Font tab of PhotoCollageEditorActivity's text dialog: highlights the font button, hides the
 * keyboard and shows only the font grid.
 */
public final class FontClickListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public FontClickListener(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgKeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgFont.setBackgroundResource(R.color.color_text2);
        activity.imgColor.setBackgroundResource(R.drawable.text_font);
        activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        activity.textColorLayout.setVisibility(View.GONE);
        // A new adapter over the activity's font assets is built on every click.
        activity.fontGrid.setAdapter(new FontListAdapter(activity, activity.fontPath, activity));
    }
}
