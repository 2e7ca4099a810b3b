/*
 * Style tab handler for PhotoCollageActivity. A click resets the six tab buttons, closes the
 * keyboard for cusedtext, sets the visibility of the three grids and lintextcolor, and gives
 * gridviewfreecolors a freshly built sticker adapter.
 */
package app.callback;

import android.view.View;

import app.editor.ui.StickerGridAdapter;
import app.editor.ui.StickerResources;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * Highlights imgtexture, hides the keyboard, and shows gridviewfreecolors together with
 * lintextcolor.
 */
public final class ShowStyleTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity activity;

    public ShowStyleTabClickListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each button's background is reassigned on every click, so exactly one of them carries
        // color_text2 afterwards.
        activity.imgkeyboard.setBackgroundResource(R.drawable.text_font);
        activity.imgfont.setBackgroundResource(R.drawable.text_font);
        activity.imgcolor.setBackgroundResource(R.drawable.text_font);
        activity.imgtexture.setBackgroundResource(R.color.color_text2);
        activity.imgalighment.setBackgroundResource(R.drawable.text_font);
        activity.imgtextdone.setBackgroundResource(R.drawable.text_font);
        PhotoCollageActivity.HideKeyBoard(activity, activity.cusedtext);
        // Visibility is assigned to all four views rather than toggled, so the outcome is the same
        // from any previous tab.
        activity.gridviewfonts.setVisibility(View.GONE);
        activity.gridviewcolors.setVisibility(View.GONE);
        activity.gridviewfreecolors.setVisibility(View.VISIBLE);
        activity.lintextcolor.setVisibility(View.VISIBLE);
        // This is the only tab shown here whose grid adapter gets 1 as its last argument; the
        // colour and texture tabs pass 0 over the same stickerIdsC list.
        activity.gridviewfreecolors.setAdapter(new StickerGridAdapter(activity, StickerResources.stickerIdsC, activity, 1));
    }
}
