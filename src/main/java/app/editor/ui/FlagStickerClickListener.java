/*
 * Click listener whose onClick does nothing, so clicks on its view are ignored.
 */
package app.editor.ui;

import android.view.View;

public final class FlagStickerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }

}
