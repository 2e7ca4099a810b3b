package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Shows the colour grid and highlights the colour tab. Hides the keyboard, the font grid, the free
 * colour grid and the text colour layout.
 */
public final class FontListListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity activity;

    public FontListListener(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageEditorActivity activity = this.activity;
        activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        activity.fontButton.setBackgroundResource(R.drawable.text_font);
        activity.colorButton.setBackgroundResource(R.color.color_text2);
        activity.textureButton.setBackgroundResource(R.drawable.text_font);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.freeColorGrid.setVisibility(8);
        activity.textColorLayout.setVisibility(8);
        // A fresh adapter with mode 0 is built on every tap; FontGridListener passes 1 instead.
        StickerGridAdapter adapter = new StickerGridAdapter(activity, StickerResources.stickerIds, activity, 0);
        activity.getClass();
        activity.colorGrid.setAdapter(adapter);
    }
}
