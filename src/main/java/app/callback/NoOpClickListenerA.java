/*
 * Click handler whose onClick ignores the click and changes nothing.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerA implements View.OnClickListener {
    public NoOpClickListenerA() {}

    @Override
    public void onClick(View v) {
    }
}
