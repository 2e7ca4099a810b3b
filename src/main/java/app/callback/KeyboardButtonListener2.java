package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Keyboard tab of CollageEditorActivity's text dialog: highlights the keyboard button and toggles
 * the soft keyboard.
 */
public final class KeyboardButtonListener2 implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public KeyboardButtonListener2(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.color_text2);
        activity.fontImage.setBackgroundResource(R.drawable.text_font);
        activity.colorImage.setBackgroundResource(R.drawable.text_font);
        activity.textureImage.setBackgroundResource(R.drawable.text_font);
        activity.alignmentImage.setBackgroundResource(R.drawable.text_font);
        activity.textDoneImage.setBackgroundResource(R.drawable.text_font);
        // Toggles rather than only shows, so a second tap hides the keyboard again.
        ((InputMethodManager) activity.getSystemService(CollageEditorActivity.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
