/*
 * Switches the text tools to the font tab. The font icon gets color_text2 and the other five icons
 * get text_font. The keyboard is hidden and, of the four panels, only the font grid stays visible.
 * A FontListAdapter built over the activity's fontPaths is attached to that grid.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabClickListener4 implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public FontTabClickListener4(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 activity2 = this.activity;

        activity2.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        activity2.fontIcon.setBackgroundResource(R.color.color_text2);
        activity2.colorIcon.setBackgroundResource(R.drawable.text_font);
        activity2.textureIcon.setBackgroundResource(R.drawable.text_font);
        activity2.alignIcon.setBackgroundResource(R.drawable.text_font);
        activity2.textDoneIcon.setBackgroundResource(R.drawable.text_font);

        CollageEditorActivity2.hideKeyboard(activity2, activity2.customEditText);

        activity2.fontGrid.setVisibility(View.VISIBLE);
        activity2.colorGrid.setVisibility(View.GONE);
        activity2.freeColorGrid.setVisibility(View.GONE);
        activity2.textColorPanel.setVisibility(View.GONE);

        // A new adapter is created on every click, so each tap rebinds the grid from fontPaths.
        // The activity is passed both as the context and as the third argument.
        FontListAdapter fontAdapter = new FontListAdapter(activity2, activity2.fontPaths,activity2);

        activity2.fontGrid.setAdapter(fontAdapter);
    }
}
