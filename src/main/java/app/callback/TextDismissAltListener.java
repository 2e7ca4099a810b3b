/*
 * Handles the cancel action for K96333351's text input: it closes inputDialog and sets
 * textColorIndex back to 0 without reading the typed text.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.K96333351;

public final class TextDismissAltListener implements View.OnClickListener {
    public final K96333351 activity;

    public TextDismissAltListener(K96333351 editor) {
        this.activity = editor;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        activity.inputDialog.dismiss();
        activity.textColorIndex = 0;
    }
}
