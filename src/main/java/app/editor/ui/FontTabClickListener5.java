/*
 * Switches CollageTextEditorActivity's text panel to the free text-colour view. It highlights
 * textureButton, resets the other five buttons and hides the keyboard. It then shows freeColorGrid
 * together with textColorLayout, hides the other two grids, and loads ColorPalette.textColors into
 * a new adapter.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener5 implements View.OnClickListener {

    public final CollageTextEditorActivity activity;

    public FontTabClickListener5(CollageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageTextEditorActivity instance = this.activity;
        instance.keyboardButton.setBackgroundResource(R.drawable.text_font);
        instance.fontButton.setBackgroundResource(R.drawable.text_font);
        instance.colorButton.setBackgroundResource(R.drawable.text_font);
        instance.textureButton.setBackgroundResource(R.color.color_text2);
        instance.alignButton.setBackgroundResource(R.drawable.text_font);
        instance.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden first so the colour views are not covered once they become
        // visible.
        CollageTextEditorActivity.hideKeyboard(instance, instance.textEditor);
        instance.fontGrid.setVisibility(View.GONE);
        instance.colorGrid.setVisibility(View.GONE);
        instance.freeColorGrid.setVisibility(View.VISIBLE);
        instance.textColorLayout.setVisibility(View.VISIBLE);
        // Mode argument 1 differs from the 0 used for the plain colour grid; each click replaces
        // the previous adapter.
        StickerGridAdapter adapter = new StickerGridAdapter(instance, ColorPalette.textColors, instance, 1);
        instance.freeColorGrid.setAdapter(adapter);
    }
}
