package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MarketActivity;

/**
 * A click only asks the owner's ad helper to show an ad. Nothing else happens.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final MarketActivity owner;

    public SubmitClickListener(MarketActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.adHelper.showAd();
    }
}
