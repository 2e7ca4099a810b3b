/*
 * Click listener that deliberately has an empty onClick and ignores clicks.
 */
package app.editor.ui;

import android.view.View;

public final class IdleClickListener2 implements View.OnClickListener {
    public void onClick(View view) {
    }
}
