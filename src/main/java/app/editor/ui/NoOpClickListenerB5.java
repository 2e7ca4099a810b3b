/*
 * A click listener whose onClick ignores its view and has no effect.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListenerB5 implements View.OnClickListener {
    public void onClick(View view) {
    }
}
