/*
 * Click handler whose onClick ignores the click and changes nothing.
 */
package app.callback;

import android.view.View;

public final class NoOpClickListenerF2 implements View.OnClickListener {
    public NoOpClickListenerF2() {}

    @Override
    public void onClick(View v) {
    }
}
