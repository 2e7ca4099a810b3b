/*
 * Switches a PhotoCollageActivity text panel to its font tab on click. It highlights the font
 * button, resets the other tab buttons, hides the keyboard, shows the fonts grid while hiding the
 * colour views, and installs a fresh FontListAdapter.
 */
package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener2 implements View.OnClickListener {

    public final PhotoCollageActivity editor;

    public FontTabClickListener2(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity activity = this.editor;
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        // Only the font button gets the color_text2 background; the five others revert to
        // text_font, which marks the active tab.
        activity.imgfont.setBackgroundResource(R.color.color_text2);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgtextdone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.HideKeyBoard(activity, activity.cusedtext);
        // Visibility 0 is VISIBLE and 8 is GONE, so the font grid is the only picker left showing.
        activity.gridviewfonts.setVisibility(0);
        activity.gridviewcolors.setVisibility(8);
        activity.gridviewfreecolors.setVisibility(8);
        activity.lintextcolor.setVisibility(8);
        // A new adapter is built on every click, with the activity passed both as context and as a
        // second argument.
        activity.gridviewfonts.setAdapter(new FontListAdapter(activity, activity.font_text, activity));
    }
}
