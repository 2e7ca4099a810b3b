/*
 * On tap, gives imgDrawing the color_text2 background, resets the five other text-tool views to
 * the text_font background, and toggles the soft keyboard.
 */
package app.editor.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

    public final class FontColorClickListener implements View.OnClickListener {

        public final EditorActivity activity;

        /**
         * @param activity the enclosing EditorActivity
         */
        public FontColorClickListener(EditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            EditorActivity act = activity;
            act.imgDrawing.setBackgroundResource(R.color.color_text2);
            act.imgTextFont.setBackgroundResource(R.drawable.text_font);
            act.imgTextColor.setBackgroundResource(R.drawable.text_font);
            act.btnTextStyle.setBackgroundResource(R.drawable.text_font);
            act.btnTextAlign.setBackgroundResource(R.drawable.text_font);
            act.imageViewTextDone.setBackgroundResource(R.drawable.text_font);

            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If the keyboard is hidden, this forces it up with SHOW_FORCED. If it is showing,
            // HIDE_IMPLICIT_ONLY hides it only when it was shown implicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
}
