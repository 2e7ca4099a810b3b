package app.callback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.async.LetterBitmapTask;

import com.bramerel.collage.maker.phototool.K96333351;

/**
 * OK button of K96333351's fancy-text input: stores the typed text in TextState.text and starts
 * building the letter bitmap (LetterBitmapTask index 6).
 */
public final class ConfirmTextListener implements View.OnClickListener {
    public final K96333351 activity;
    public final EditText editText;

    public ConfirmTextListener(K96333351 activity, EditText editText) {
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
            activity.inputDialog.dismiss();
            // The letter task reads the text from this index on.
            activity.textColorIndex = 0;
            String textString = TextState.text;
            String[] words = textString.split(" ");
            String lastWord = words[words.length - 1];
            TextState.text = textString.substring(0, textString.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create fancy text...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            new LetterBitmapTask(activity, 6).execute(new Void[0]);
        }
    }
}
