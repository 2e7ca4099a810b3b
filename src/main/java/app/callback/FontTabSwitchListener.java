/*
 * Switches CollageEditorActivity2's text panel to the font tab. It highlights the font button,
 * resets the other five buttons to the text_font drawable, hides the keyboard and shows only the
 * font grid.
 */
package app.callback;

import android.view.View;

import app.editor.ui.FontListAdapter;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontTabSwitchListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public FontTabSwitchListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View tabView) {
        CollageEditorActivity2 activity = editor;
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        // fontView is the one button given the color_text2 background, which is how the active tab
        // is marked across these tab listeners.
        activity.fontView.setBackgroundResource(R.color.color_text2);
        activity.colorView.setBackgroundResource(R.drawable.text_font);
        activity.textureView.setBackgroundResource(R.drawable.text_font);
        activity.alignmentView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.GONE);
        // Hiding colorGrid, freeColorGrid and textColorLayout leaves fontGrid as the only visible
        // panel of the four.
        activity.textColorLayout.setVisibility(View.GONE);
        // The adapter is recreated from fontPaths on every click, refilling the font grid.
        FontListAdapter adapter = new FontListAdapter(activity, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(adapter);
    }
}
