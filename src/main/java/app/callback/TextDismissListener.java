package app.callback;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

/**
 * Cancel action: closes the text input dialog and sets selectedindex back to 0 without reading any
 * input.
 */
public final class TextDismissListener implements View.OnClickListener {
    public final StickerEditorActivity activity;

    public TextDismissListener(StickerEditorActivity editor) {
        this.activity = editor;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        activity.textInputDialog.dismiss();
        activity.selectedindex = 0;
    }
}
