/*
 * Opens the free text colour palette in the second collage editor. The texture tool button gets
 * the highlight and the other five are reset. The soft keyboard is hidden for the custom text
 * field. The font and colour grids are hidden, and the free colour grid and text colour panel are
 * shown.
 */
package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class FontGridListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public FontGridListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 activity = this.activity;
        activity.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        activity.fontIcon.setBackgroundResource(R.drawable.text_font);
        activity.colorIcon.setBackgroundResource(R.drawable.text_font);
        activity.textureIcon.setBackgroundResource(R.color.color_text2);
        activity.alignIcon.setBackgroundResource(R.drawable.text_font);
        activity.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(activity, activity.customEditText);
        // 8 is View.GONE, so the hidden grids take no layout space.
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorPanel.setVisibility(View.VISIBLE);
        // Builds the adapter from StickerResources.textColors with mode 1. FontListListener builds
        // the same adapter type over StickerResources.colors with 0, and this grid's adapter is
        // replaced on every click.
        StickerGridAdapter adapter = new StickerGridAdapter(activity, StickerResources.textColors, activity, 1);
        activity.getClass();
        activity.freeColorGrid.setAdapter(adapter);
    }
}
