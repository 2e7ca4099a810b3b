package app.callback;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.K9633334111;

/**
 * Cancel action: closes the text dialog and sets selectedIndex back to 0 without reading any
 * input.
 */
public final class TextDismissListener implements View.OnClickListener {
    public final K9633334111 activity;

    public TextDismissListener(K9633334111 editor) {
        this.activity = editor;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        activity.textDialog.dismiss();
        activity.selectedIndex = 0;
    }
}
