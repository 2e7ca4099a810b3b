/*
 * Texture tab handler for PhotoCollageActivity. A click resets the six tab buttons, closes the
 * keyboard for cusedtext, sets the visibility of all three grids and lintextcolor, and gives
 * gridviewcolors a new sticker adapter.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights imgcolor, hides the keyboard and shows only gridviewcolors, filled with a sticker
 * grid.
 */
public final class ShowTextureTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public ShowTextureTabClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All six backgrounds are reassigned, leaving imgcolor as the one button with color_text2.
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.color.color_text2);
        activity.imgtexture.setBackgroundResource(R.drawable.text_font);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgtextdone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.HideKeyBoard(activity, activity.cusedtext);
        // lintextcolor is hidden here, unlike the style tab, so colour controls shown there do not
        // stay visible after switching.
        activity.gridviewfonts.setVisibility(View.GONE);
        activity.gridviewcolors.setVisibility(View.VISIBLE);
        activity.gridviewfreecolors.setVisibility(View.GONE);
        activity.lintextcolor.setVisibility(View.GONE);
        // The adapter is rebuilt on each click with last argument 0 over stickerIdsC;
        // ShowFontTabClickListener builds the same adapter for StickerEditorActivity's colorGrid.
        activity.gridviewcolors.setAdapter(new StickerGridAdapter(activity, StickerResources.stickerIdsC, activity, 0));
    }
}
