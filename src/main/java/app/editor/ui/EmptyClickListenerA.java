/*
 * Click listener whose onClick ignores the view and does nothing at all.
 */
package app.editor.ui;

import android.view.View;

public final class EmptyClickListenerA implements View.OnClickListener {

    public void onClick(View view){}
}
