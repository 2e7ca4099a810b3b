package listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus listener of an HD editor's text-layer field (R.id.textEdit): the soft keyboard opens
 * while the field has focus and closes when it loses it. type names the host, one below its
 * CounterTextWatcher's: 1 CollageTextEditorActivity up to 10 BackgroundEditorActivity.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Activity host;
    public final int type;

    public FocusChangeListener(Activity host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager manager = (InputMethodManager) this.host.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        if (hasFocus) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
