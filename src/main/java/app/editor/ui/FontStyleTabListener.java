package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights the color tab, hides the keyboard and the font views, and shows
 * the free color grid filled with ColorPalette.textColors.
 */
public final class FontStyleTabListener implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public FontStyleTabListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity4 a = activity;
        // Only the colour tab gets the highlight colour; every other tab goes back to text_font.
        a.keyboardButton.setBackgroundResource(R.drawable.text_font);
        a.fontButton.setBackgroundResource(R.drawable.text_font);
        a.textureButton.setBackgroundResource(R.drawable.text_font);
        a.colorButton.setBackgroundResource(R.color.color_text2);
        a.alignButton.setBackgroundResource(R.drawable.text_font);
        a.doneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden so it does not cover the colour grid.
        CollageEditorActivity4.hideKeyboard(a, a.customEditText);
        // The font views are hidden before the colour views are shown, so only one panel is
        // visible.
        a.fontGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.GONE);
        a.freeColorGrid.setVisibility(View.VISIBLE);
        a.textColorLayout.setVisibility(View.VISIBLE);
        // Every click builds a new adapter over the shared ColorPalette.textColors array.
        StickerGridAdapter adapter = new StickerGridAdapter(a, ColorPalette.textColors, a, 1);
        a.freeColorGrid.setAdapter(adapter);
    }
}
