/*
 * Click listener whose onClick body is empty, so clicks run no code.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListener12 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
