/*
 * Submit handler for TextArtActivity's text dialog. It copies the typed text into the shared
 * TextState.text, rejects empty text and text ending in a space with a toast, and otherwise closes
 * the dialog, rebinds the activity's view fields, shows the upper-cased text and reloads the
 * output file, background bitmaps and letter images.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

public final class TextSubmitClickListener implements View.OnClickListener {
    public final TextArtActivity activity;
    public final EditText input;

    public TextSubmitClickListener(TextArtActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        // The input is written to the shared field before validation, so even rejected text
        // replaces the previous value.
        TextState.text = this.input.getText().toString();
        // An empty string shows a toast and nothing else changes.
        if (TextState.text.length() == 0) {
            Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextState.text.substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            // The isShowing check means dismiss is only called on a dialog that is actually up.
            if (activity.inputDialog.isShowing()) {
                activity.inputDialog.dismiss();
            }
            // charIndex starts again at 0 before the letter images are loaded below.
            activity.charIndex = 0;
            // The view fields are looked up again on every submit; findViewById gives null for an
            // id that is not in the current layout.
            activity.saveLayout = (LinearLayout) activity.findViewById(R.id.ll_save);
            activity.changeLayout = (LinearLayout) activity.findViewById(R.id.ll_change);
            activity.photoView = (TouchImageView) activity.findViewById(R.id.image);
            activity.sampleText = (TextView) activity.findViewById(R.id.samapleText);
            activity.maskLayout = (RelativeLayout) activity.findViewById(R.id.maskLayout);
            // Trailing empty pieces are dropped by split, and the text cannot end in a space here,
            // so the last element is a non-empty word.
            String[] array = TextState.text.split(" ");
            String lastWord = array[array.length - 1];
            // The last word's final character is the text's final character, so lastIndexOf finds
            // the last position and the whole text is kept; for "my photo" the word is "photo",
            // 'o' is found at 7 and substring(0, 8) is unchanged.
            TextState.text = TextState.text.substring(0, TextState.text.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
            activity.sampleText.setText(TextState.text.toUpperCase());
            activity.prepareOutputFile();
            // Both fields are decoded separately from the same resource, and loadLetterBitmaps
            // runs only after both are set.
            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
            activity.fullspaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
            activity.loadLetterBitmaps();
        }
    }
}
