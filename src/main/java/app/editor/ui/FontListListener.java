/*
 * Shows the fixed colour grid in the photo collage editor's text tools. The colour tool button
 * gets the highlight and the other five are reset. The soft keyboard is hidden for the text field.
 * The font grid, free colour grid and colour view are hidden, and color_gridview is shown with a
 * fresh adapter.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontListListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public FontListListener(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageEditorActivity activity = this.activity;
        activity.keyboard.setBackgroundResource(R.drawable.text_font);
        activity.fontImg.setBackgroundResource(R.drawable.text_font);
        activity.colorImg.setBackgroundResource(R.color.color_text2);
        activity.textureImg.setBackgroundResource(R.drawable.text_font);
        activity.alighImg.setBackgroundResource(R.drawable.text_font);
        activity.donetextImg.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideSoftKeyboard(activity, activity.textEditor);
        // 8 is View.GONE, so these panels take no layout space while color_gridview is visible.
        activity.fontGrid1.setVisibility(8);
        activity.color_gridview.setVisibility(View.VISIBLE);
        activity.girdviewfreecolor_1.setVisibility(8);
        activity.colorview.setVisibility(8);
        // The adapter is built over StickerResources.colors with mode 0; FontGridListener uses
        // textColors with 1 for its free colour grid.
        StickerGridAdapter adapter = new StickerGridAdapter(activity, StickerResources.colors, activity, 0);
        activity.getClass();
        activity.color_gridview.setAdapter(adapter);
    }
}
