package app.callback;

import android.view.View;
import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Font tab of PhotoCollageActivity3's text dialog: highlights the font button, hides the keyboard
 * and shows only the font grid.
 */
public final class FontButtonListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;

    public FontButtonListener(PhotoCollageActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.color.color_text2);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgdone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity3.hideKeyboard(activity, activity.txtenter);
        activity.fontgrid.setVisibility(View.VISIBLE);
        activity.colorgrid.setVisibility(View.GONE);
        activity.freecolorgrid.setVisibility(View.GONE);
        activity.lintextcolor.setVisibility(View.GONE);
        // A new adapter over the activity's font assets is built on every click.
        activity.fontgrid.setAdapter(new FontListAdapter(activity, activity.fonts, activity));
    }
}
