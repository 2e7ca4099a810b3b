/*
 * Closes the given dialog, then opens the store details page for packageName through a market: URI
 * view intent.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.collage.maker.phototool.TextArtActivity;

public final class OpenMarketListener implements View.OnClickListener {
    public final TextArtActivity activity;
    public final Dialog dialog;
    public final String packageName;

    public OpenMarketListener(TextArtActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the try, so the dialog closes even when startActivity throws,
        // such as when no app handles the market URI.
        dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
