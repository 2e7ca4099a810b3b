/*
 * Click listener whose onClick ignores the tap and does nothing.
 */
package app.callback;

import android.view.View;

public final class NoopClickListenerX3 implements View.OnClickListener {

    @Override
    public void onClick(View v) {}
}
