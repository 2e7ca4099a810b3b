package listeners;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the text-layer field (R.id.textEdit) of an HD editor and keeps the number of characters
 * typed into it. type names the host: 2 CollageTextEditorActivity, 3 CollageEditorActivity,
 * 4 KeyboardTextActivity, 5 CollageEditorActivity2, 6 CollageEditorActivity3,
 * 7 CollageEditorActivity4, 8 EditorActivity, 9 CollageEditorActivity5,
 * 10 PhotoCollageEditorActivity, 11 BackgroundEditorActivity.
 */
public final class CounterTextWatcher implements TextWatcher {
    public final Activity host;
    public final int type;
    /** Characters currently in the field. */
    public int count;

    public CounterTextWatcher(Activity host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.count = s.length();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
