package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights the keyboard button of PhotoCollageActivity2 and toggles the soft keyboard.
 */
public final class ShowKeyboardListener implements View.OnClickListener {
    public final PhotoCollageActivity2 editor;

    public ShowKeyboardListener(PhotoCollageActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View buttonView) {
        PhotoCollageActivity2 activity = editor;
        activity.kBtn.setBackgroundResource(R.color.color_text2);
        activity.fntBtn.setBackgroundResource(R.drawable.text_font);
        activity.clrBtn.setBackgroundResource(R.drawable.text_font);
        activity.texBtn.setBackgroundResource(R.drawable.text_font);
        activity.alnBtn.setBackgroundResource(R.drawable.text_font);
        activity.doneBtn.setBackgroundResource(R.drawable.text_font);

        InputMethodManager imgr =
                (InputMethodManager) activity.getSystemService(PhotoCollageActivity2.INPUT_METHOD_SERVICE);
        // This toggles rather than only shows the keyboard, so the result depends on whether the
        // keyboard is already open.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
