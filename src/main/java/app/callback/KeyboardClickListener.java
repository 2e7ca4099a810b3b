package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Keyboard tab of PhotoCollageEditorActivity's text dialog: highlights the keyboard button and
 * toggles the soft keyboard.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public KeyboardClickListener(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgKeyboard.setBackgroundResource(R.color.color_text2);
        activity.imgFont.setBackgroundResource(R.drawable.text_font);
        activity.imgColor.setBackgroundResource(R.drawable.text_font);
        activity.imgTexture.setBackgroundResource(R.drawable.text_font);
        activity.imgAlignment.setBackgroundResource(R.drawable.text_font);
        activity.imgTextDone.setBackgroundResource(R.drawable.text_font);
        // Toggles rather than only shows, so a second tap hides the keyboard again.
        ((InputMethodManager) activity.getSystemService(PhotoCollageEditorActivity.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
