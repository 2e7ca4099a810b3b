package app.callback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.async.LetterBitmapTask;

import com.bramerel.collage.maker.phototool.StickerEditorActivity;

/**
 * OK button of StickerEditorActivity's fancy-text input: stores the typed text in TextState.text
 * and starts building the letter bitmap (LetterBitmapTask index 4).
 */
public final class TextOkClickListener implements View.OnClickListener {
    public final StickerEditorActivity activity;
    public final EditText editText;

    public TextOkClickListener(StickerEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        // Written before validation, so a rejected entry still replaces the shared text.
        TextState.text = editText.getText().toString();
        // Empty input and a trailing space are rejected with a long toast, and the dialog stays
        // open.
        if (TextState.text.length() == 0) {
            Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (TextState.text.substring(TextState.text.length() - 1).equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            activity.textInputDialog.dismiss();
            // The letter task reads the text from this index on.
            activity.selectedindex = 0;
            String textString = TextState.text;
            String[] words = textString.split(" ");
            String lastWord = words[words.length - 1];
            TextState.text = textString.substring(0, textString.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
            activity.mProgress = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.mProgress.setTitle("Please Wait");
            activity.mProgress.setMessage("Create fancy text...");
            activity.mProgress.setIndeterminate(false);
            activity.mProgress.setCancelable(false);
            activity.mProgress.show();
            new LetterBitmapTask(activity, 4).execute(new Void[0]);
        }
    }
}
