/*
 * Keyboard-tab handler for StickerEditorActivity: it highlights keyboardButton, resets the other
 * five buttons and toggles the soft keyboard through the input-method service. Unlike the other
 * tabs it changes no panel visibility, and because it toggles instead of forcing the keyboard
 * open, a click while the keyboard is already up can close it.
 */
package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public ShowKeyboardClickListener(StickerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontbutton.setBackgroundResource(R.drawable.text_font);
        activity.colorbutton.setBackgroundResource(R.drawable.text_font);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        activity.textMessageDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
