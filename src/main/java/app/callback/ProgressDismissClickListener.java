/*
 * Cancels CollageEditorActivity text entry by dismissing textInputDialog and resetting
 * defaultIndex to 0, without starting any text generation.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

public final class ProgressDismissClickListener implements View.OnClickListener {

    public final CollageEditorActivity editor;

    public ProgressDismissClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View v) {
        this.editor.textInputDialog.dismiss();
        // This is the same reset that the submit listener's success path performs, so both exits
        // leave defaultIndex at 0.
        this.editor.defaultIndex = 0;
    }
}
