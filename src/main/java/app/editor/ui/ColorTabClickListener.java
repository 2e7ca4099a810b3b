/*
 * Switches the text panel of CollageEditorActivity4 to its colour tab. It highlights the colour
 * button, resets the other five tab buttons and hides the soft keyboard. It then shows only the
 * colour grid and fills it with a fresh adapter over ColorPalette.colors.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ColorTabClickListener implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public ColorTabClickListener(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity4 instance = this.activity;
        instance.keyboardButton.setBackgroundResource(R.drawable.text_font);
        instance.fontButton.setBackgroundResource(R.drawable.text_font);
        instance.colorButton.setBackgroundResource(R.color.color_text2);
        instance.textureButton.setBackgroundResource(R.drawable.text_font);
        instance.alignButton.setBackgroundResource(R.drawable.text_font);
        instance.doneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden before the grids are swapped, so the colour grid is not left
        // under the input method.
        CollageEditorActivity4.hideKeyboard(instance, instance.customEditText);
        instance.fontGrid.setVisibility(View.GONE);
        instance.colorGrid.setVisibility(View.VISIBLE);
        instance.freeColorGrid.setVisibility(View.GONE);
        instance.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click; its last argument is 0, where the text-colour
        // grid in FontTabClickListener5 passes 1.
        StickerGridAdapter adapter = new StickerGridAdapter(instance, ColorPalette.colors, instance, 0);
        instance.colorGrid.setAdapter(adapter);
    }
}
