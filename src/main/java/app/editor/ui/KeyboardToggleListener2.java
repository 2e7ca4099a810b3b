/*
 * Click listener for the keyboard tab of KeyboardTextActivity. It marks the keyboard button as
 * selected with the color_text2 background, gives the other five buttons the plain text_font
 * background, and toggles the soft keyboard.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class KeyboardToggleListener2 implements View.OnClickListener {
    public final KeyboardTextActivity activity;


    public KeyboardToggleListener2(KeyboardTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        KeyboardTextActivity activity = this.activity;
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.doneButton.setBackgroundResource(R.drawable.text_font);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY: a hidden
        // keyboard is shown forcibly, and a shown one is hidden using the implicit-only flag.
        inputMethodManager.toggleSoftInput(2, 1);
    }
}
