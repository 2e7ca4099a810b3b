package app.callback;

import android.view.View;
import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Texture tab of CollageEditorActivity2's text dialog: highlights the texture button, hides the
 * keyboard and shows the text background grid with its opacity bar.
 */
public final class FestivalStickerClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public FestivalStickerClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardView.setBackgroundResource(R.drawable.text_font);
        activity.fontView.setBackgroundResource(R.drawable.text_font);
        activity.colorView.setBackgroundResource(R.drawable.text_font);
        activity.textureView.setBackgroundResource(R.color.color_text2);
        activity.alignmentView.setBackgroundResource(R.drawable.text_font);
        activity.textDoneView.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.freeColorGrid.setVisibility(View.VISIBLE);
        activity.textColorLayout.setVisibility(View.VISIBLE);
        // Mode 1: text background swatches, reported through onIndexSelected; the opacity bar in
        // the colour layout shows with them.
        activity.freeColorGrid.setAdapter(new StickerGridAdapter(activity, StickerResources.textColors, activity, 1));
    }
}
