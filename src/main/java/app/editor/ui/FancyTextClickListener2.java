/*
 * Validates the text typed into the fancy-text dialog and keeps it in the shared static
 * TextState.text. Empty text, or text ending in a space, keeps the dialog open and shows a long
 * toast. Otherwise it closes the dialog, trims the text, shows a non-cancelable progress dialog
 * and starts a LetterImageTask2 in mode 1.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;

public final class FancyTextClickListener2 implements View.OnClickListener {

    public final CollageTextEditorActivity activity;
    public final EditText input;

    public FancyTextClickListener2(CollageTextEditorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        TextState.text = input.getText().toString();

        String message;
        if (TextState.text.length() == 0) {
            message = "Please enter text ";
        } else if (TextState.text.substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            message = "Last space not allow";
        } else {
            this.activity.textInputDialog.dismiss();
            this.activity.lastAction = 0;
            String textWithoutLastWord = TextState.text;
            String[] words = textWithoutLastWord.split(" ");
            String lastWord = words[words.length - 1];
            // Cuts the text just after the last occurrence of the final word's last character. For
            // "ab cd", lastWord is "cd", lastIndexOf('d') is 4, and substring(0, 5) keeps all of
            // "ab cd".
            TextState.text = textWithoutLastWord.substring(
                    0,
                    textWithoutLastWord.lastIndexOf(
                            lastWord.charAt(lastWord.length() - 1)
                    ) + 1
            );
            this.activity.saveProgress = new ProgressDialog(this.activity, 2);
            this.activity.saveProgress.setTitle("Please Wait");
            this.activity.saveProgress.setMessage("Create fancy text...");
            this.activity.saveProgress.setIndeterminate(false);
            this.activity.saveProgress.setCancelable(false);
            this.activity.saveProgress.show();
            new LetterImageTask2(this.activity, 1).execute(new Void[0]);
            return;
        }

        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }
}
