/*
 * Checks the text typed for fancy text and starts rendering it. The input is copied into the
 * shared static TextState.text, and input that is empty or ends in a space is refused with a
 * toast. Otherwise the input dialog closes, owner.ptn is reset to 0, a non-cancelable progress
 * dialog is shown, and a LetterBitmapTask in mode 1 is started. The progress dialog is kept in
 * owner.progressDialog and is not dismissed here.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity3;

// Listener: Fancy text layout apply action.
// Captured fields: owner, input
public final class FancyTextClickListener3
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity3 owner;
    public final EditText input;

    public FancyTextClickListener3(CollageEditorActivity3 owner,
                                   EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(android.view.View clickedView) {
        // TextState.text is written before any check, so refused input still replaces the shared
        // value.
        TextState.text = this.input.getText().toString();

        int length = TextState.text.length();
        CollageEditorActivity3 owner = this.owner;
        if (length != 0) {
            String text = TextState.text;
            // Only the final character is checked: a trailing space is rejected, while leading or
            // inner spaces are allowed.
            String lastChar = text.substring(text.length() - 1).toString();
            if (!lastChar.equalsIgnoreCase(" ")) {
                owner.dialog.dismiss();
                owner.ptn = 0;

                String text1 = TextState.text;
                // The text is cut after the last occurrence of its last word's final character,
                // which is also the text's final character because it is not a space. For "hi
                // there" the last word is "there", 'e' last occurs at index 7, and substring(0, 8)
                // keeps "hi there".
                String[] words = text1.split(" ");
                String lastWord = words[words.length - 1];
                int lastWordEnd = lastWord.charAt(lastWord.length() - 1);
                int lastIndexOf = text1.lastIndexOf(lastWordEnd);
                TextState.text = text1.substring(0, lastIndexOf + 1);

                owner.progressDialog = new ProgressDialog(owner, 2);
                owner.progressDialog.setTitle("Please Wait");
                owner.progressDialog.setMessage("Create fancy text...");
                owner.progressDialog.setIndeterminate(false);
                owner.progressDialog.setCancelable(false);
                owner.progressDialog.show();

                // The task starts only after the progress dialog is showing, and it receives no
                // parameters.
                LetterBitmapTask task = new LetterBitmapTask(owner, 1);
                Void[] noParams = new Void[0];
                task.execute(noParams);
                return;
            }
            Toast.makeText(owner, "Last space not allow",
                    Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(owner, "Please enter text ", Toast.LENGTH_LONG).show();
    }
}
