/*
 * Default-text path for TextArtActivity: it closes the input dialog if it is showing, sets the
 * shared TextState.text to the literal "Text Collage", rebinds the activity's view fields, then
 * prepares the output file, decodes the background bitmaps and loads the letter images.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextCollageClickListener implements View.OnClickListener {
    public final TextArtActivity activity;

    public TextCollageClickListener(TextArtActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        // The isShowing check means dismiss is only called on a dialog that is actually up.
        if (activity.inputDialog.isShowing()) {
            activity.inputDialog.dismiss();
        }
        // TextState.text is static and shared with TextSubmitClickListener, which writes the
        // user's input there instead of this literal.
        TextState.text = "Text Collage";
        // charIndex starts again at 0 before the letter images are loaded below.
        activity.charIndex = 0;
        // The view fields are looked up again on every click; findViewById gives null for an id
        // that is not in the current layout.
        activity.saveLayout = (LinearLayout) activity.findViewById(R.id.ll_save);
        activity.changeLayout = (LinearLayout) activity.findViewById(R.id.ll_change);
        activity.photoView = (TouchImageView) activity.findViewById(R.id.image);
        activity.sampleText = (TextView) activity.findViewById(R.id.samapleText);
        activity.maskLayout = (RelativeLayout) activity.findViewById(R.id.maskLayout);
        // Shown upper-cased, so the sample reads "TEXT COLLAGE".
        activity.sampleText.setText(TextState.text.toUpperCase());
        activity.prepareOutputFile();
        // Both fields are decoded separately from the same resource, giving two distinct Bitmap
        // objects, and loadLetterBitmaps runs only after both are set.
        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
        activity.fullspaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
        activity.loadLetterBitmaps();
    }
}
