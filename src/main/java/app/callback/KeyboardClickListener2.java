package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Keyboard tab of PhotoCollageActivity's text dialog: highlights the keyboard button and toggles
 * the soft keyboard.
 */
public final class KeyboardClickListener2 implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public KeyboardClickListener2(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgkeyboard.setBackgroundResource(R.color.color_text2);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgtextdone.setBackgroundResource(R.drawable.text_font);
        // Toggles rather than only shows, so a second tap hides the keyboard again.
        ((InputMethodManager) activity.getSystemService(PhotoCollageActivity.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
