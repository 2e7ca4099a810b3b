/*
 * Switches CollageEditorActivity2's text panel to the colour tab. It highlights the colour button,
 * resets the other five tab buttons, hides the keyboard, shows only the colour grid and fills it
 * with colour swatches.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class ColorTabSwitchListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ColorTabSwitchListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View tabView) {
        CollageEditorActivity2 activity = editor;
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontView.setBackgroundResource(R.drawable.text_font);
        // Only colorView gets the color_text2 background while the other five get the text_font
        // drawable; that contrast marks the active tab.
        activity.colorView.setBackgroundResource(R.color.color_text2);
        activity.textureView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(View.GONE);
        // Hiding fontGrid, freeColorGrid and textColorLayout leaves colorGrid as the only visible
        // panel of the four.
        activity.textColorLayout.setVisibility(View.GONE);
        // A fresh adapter over the text colour swatches replaces the old one on every click.
        StickerGridAdapter adapter = new StickerGridAdapter(activity, StickerResources.colors, activity, 0);
        activity.colorGrid.setAdapter(adapter);
    }
}
