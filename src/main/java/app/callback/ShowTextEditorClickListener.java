/*
 * Click handler that only asks TextArtActivity's adHelper to show an ad; no text or view state of
 * the activity is touched here.
 */
package app.callback;

import android.view.View;

import com.bramerel.collage.maker.phototool.TextArtActivity;

public final class ShowTextEditorClickListener implements View.OnClickListener {
    public final TextArtActivity activity;

    public ShowTextEditorClickListener(TextArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adHelper.showAd();
    }
}
