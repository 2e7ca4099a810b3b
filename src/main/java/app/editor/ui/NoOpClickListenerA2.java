/*
 * A click listener with an empty constructor and an onClick that does nothing.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListenerA2 implements View.OnClickListener {
    public NoOpClickListenerA2() {
    }

    public void onClick(View v) {
    }
}
