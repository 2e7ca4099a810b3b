/*
 * onClick is empty, so a tap on a view using this listener does nothing.
 */
package app.editor.ui;

import android.view.View;

    public final class PlaceholderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Intentionally does nothing
        }
    }
