/*
 * Marks the keyboard tab as selected in CollageEditorActivity2's text toolbar, then toggles the
 * soft keyboard with flags 2 (SHOW_FORCED) and 1 (HIDE_IMPLICIT_ONLY). All six tab backgrounds are
 * written on every click, so whichever tab was highlighted before is cleared.
 */
package app.editor.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights the keyboard tab, resets the other tab backgrounds and toggles
 * the soft keyboard.
 */
public final class FontTabResetListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public FontTabResetListener(final CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final CollageEditorActivity2 activity = this.activity;
        // Only the keyboard tab gets the color_text2 background; the other five get the plain
        // text_font drawable.
        activity.keyboardIcon.setBackgroundResource(R.color.color_text2);
        activity.fontIcon.setBackgroundResource(R.drawable.text_font);
        activity.colorIcon.setBackgroundResource(R.drawable.text_font);
        activity.textureIcon.setBackgroundResource(R.drawable.text_font);
        activity.alignIcon.setBackgroundResource(R.drawable.text_font);
        activity.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
