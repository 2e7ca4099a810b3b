/*
 * Colour tab of CollageEditorActivity5's text dialog. It marks the colour button as active, hides
 * the keyboard for textEditor, and leaves only colorGrid showing. It then fills colorGrid with a
 * fresh swatch adapter over ColorPalette.colors that reports back to the activity.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

    public final class ColorButtonClick implements View.OnClickListener {

        public final CollageEditorActivity5 activity;

        /**
         * @param activity the enclosing CollageEditorActivity5
         */
        public ColorButtonClick(CollageEditorActivity5 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            CollageEditorActivity5 act = activity;

            // Reset text tool–related button backgrounds
            act.keyboardButton.setBackgroundResource(R.drawable.text_font);
            act.fontButton.setBackgroundResource(R.drawable.text_font);
            // The colour button alone takes color_text2, marking it as the active tab; the other
            // five take text_font.
            act.colorButton.setBackgroundResource(R.color.color_text2);
            act.textureButton.setBackgroundResource(R.drawable.text_font);
            act.alignButton.setBackgroundResource(R.drawable.text_font);
            act.textDoneButton.setBackgroundResource(R.drawable.text_font);
            CollageEditorActivity5.hideKeyboard(act, act.textEditor);

            // Hide the font grid and free‐draw color grid; show the main color grid
            act.fontGrid.setVisibility(View.GONE);
            // colorGrid is the only grid left visible; textColorLayout is hidden along with
            // freeColorGrid.
            act.colorGrid.setVisibility(View.VISIBLE);
            act.freeColorGrid.setVisibility(View.GONE);
                act.textColorLayout.setVisibility(View.GONE);

                // Re‐initialize the color grid as a simple color swatch adapter
                StickerGridAdapter colorAdapter = new StickerGridAdapter(
                        act,
                        ColorPalette.colors,
                        act,
                        0
                );
                // A new adapter is set on every click. It runs in mode 0, where the texture tabs
                // use mode 1.
                act.colorGrid.setAdapter(colorAdapter);

        }

}
