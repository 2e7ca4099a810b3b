/*
 * No-op click listener: onClick has no body and changes nothing.
 */
package app.editor.ui;

import android.view.View;

public final class PlaceholderClickListener3 implements View.OnClickListener {
    public void onClick(View view) {
    }
}
