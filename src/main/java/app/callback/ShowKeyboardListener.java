/*
 * Keyboard tab of K96333351's text panel. keyboardButton gets the color_text2 background while the
 * other five buttons return to the text_font drawable.
 */
package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.K96333351;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights the keyboard button of K96333351 and toggles the soft keyboard.
 */
public final class ShowKeyboardListener implements View.OnClickListener {
    public final K96333351 editor;

    public ShowKeyboardListener(K96333351 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View buttonView) {
        K96333351 activity = editor;
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        InputMethodManager imgr =
                (InputMethodManager) activity.getSystemService(K96333351.INPUT_METHOD_SERVICE);
        // The keyboard is toggled rather than shown, with SHOW_FORCED as the show flag and
        // HIDE_IMPLICIT_ONLY as the hide flag; unlike the font and colour tabs, no grid visibility
        // changes here.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
