/*
 * A click listener whose onClick body is empty, so clicks have no effect.
 */
package app.editor.ui;

import android.view.View;

public final class EmptyClickListener3 implements View.OnClickListener {
    public void onClick(View v) {
    }
}
