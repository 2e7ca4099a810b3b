/*
 * Switches a CollageTextEditorActivity to font choice. It highlights the font button, resets the
 * other five button backgrounds, and hides the keyboard for the text editor. It then shows the
 * font grid, hides both color grids and the text color layout, and fills the font grid with a new
 * FontListAdapter over the activity's fontPaths.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextFontClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity panel;

    public TextFontClickListener(CollageTextEditorActivity activity) {
        this.panel = activity;
    }

    public void onClick(View v) {
        CollageTextEditorActivity p = this.panel;
        p.keyboardButton.setBackgroundResource(R.drawable.text_font);
        p.fontButton.setBackgroundResource(R.color.color_text2);
        p.colorButton.setBackgroundResource(R.drawable.text_font);
        p.textureButton.setBackgroundResource(R.drawable.text_font);
        p.alignButton.setBackgroundResource(R.drawable.text_font);
        p.textDoneButton.setBackgroundResource(R.drawable.text_font);

        CollageTextEditorActivity.hideKeyboard(p, p.textEditor);

        // 0 and 8 are View.VISIBLE and View.GONE, so the hidden panels take up no layout space.
        p.fontGrid.setVisibility(0);
        p.colorGrid.setVisibility(8);
        p.freeColorGrid.setVisibility(8);
        p.textColorLayout.setVisibility(8);

        // A new adapter is built on every click, replacing the grid's previous one.
        FontListAdapter adapter = new FontListAdapter(p, p.fontPaths, p);
        p.getClass();
        p.fontGrid.setAdapter(adapter);
    }
}
