/*
 * Handles the confirm button of a text input dialog in PhotoCollageActivity3. The typed text goes
 * into the shared TextState.text, and empty text or a trailing space is rejected with a long
 * toast. Valid text closes txtdialog, resets SHADER_NUMBER, shows a progress dialog that cannot be
 * cancelled and starts LetterBitmapTask with argument 7.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.async.LetterBitmapTask;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity3;

public final class TextConfirmListener implements View.OnClickListener {
    public final PhotoCollageActivity3 activity;
    public final EditText editText;

    public TextConfirmListener(PhotoCollageActivity3 editor, EditText editText) {
        this.activity = editor;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        // TextState.text is overwritten before validation, so even rejected input replaces the
        // earlier value.
        TextState.text = editText.getText().toString();
        if (TextState.text.length() == 0) {
            Toast.makeText(activity, "Please enter text ", 1).show();
        } else if (TextState.text.substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", 1).show();
        } else {
            activity.txtdialog.dismiss();
            activity.SHADER_NUMBER = 0;
            String textString = TextState.text;
            String[] splitedStrings = textString.split(" ");
            String lastSplitedWord = splitedStrings[splitedStrings.length - 1];
            // The text ends with a non-space here, so the cut runs through its last character. For
            // example, with "ab cd" the last word is "cd", lastIndexOf('d') is 4, and substring(0,
            // 5) gives "ab cd".
            TextState.text = textString.substring(0, textString.lastIndexOf(lastSplitedWord.charAt(lastSplitedWord.length() - 1)) + 1);
            // Theme value 2 is AlertDialog.THEME_HOLO_DARK.
            activity.progressDialog = new ProgressDialog(activity, 2);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create fancy text...");
            activity.progressDialog.setIndeterminate(false);
            // Because it cannot be cancelled, the back button does not close the dialog; it stays
            // up until other code dismisses it.
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            new LetterBitmapTask(activity, 7).execute(new Void[0]);
        }
    }
}
