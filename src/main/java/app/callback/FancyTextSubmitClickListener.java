/*
 * Validates text from a CollageEditorActivity input dialog, saves it to the static TextState.text,
 * closes the dialog, resets defaultIndex, and launches LetterBitmapTask in mode 1 behind a
 * non-cancellable progress dialog.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import app.async.LetterBitmapTask;

public final class FancyTextSubmitClickListener implements View.OnClickListener {

    public final CollageEditorActivity editor;
    public final EditText input;

    public FancyTextSubmitClickListener(CollageEditorActivity editor, EditText input) {
        this.editor = editor;
        this.input = input;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View view) {
        // Shared static state is replaced before validation, so even a rejected entry stays in
        // TextState.text.
        TextState.text = this.input.getText().toString();

        // Duration 1 is LENGTH_LONG. An empty string returns here, which keeps the charAt below
        // from failing.
        if (TextState.text.length() == 0) {
            Toast.makeText(this.editor, "Please enter text ", 1).show();
            return;
        } else if (TextState.text.substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.editor, "Last space not allow", 1).show();
            return;
        } else {
            this.editor.textInputDialog.dismiss();
            this.editor.defaultIndex = 0;
            String[] Words = TextState.text.split(" ");
            // For "ab cd", the final word is "cd" and lastChar is 'd'. lastIndexOf returns 4, so
            // substring(0, 5) keeps "ab cd" whole.
            String ss = Words[Words.length - 1];
            char lastChar = ss.charAt(ss.length() - 1);
            // Cut the text after the last occurrence of the final word's last character
            TextState.text = TextState.text.substring(0, TextState.text.lastIndexOf(lastChar) + 1);
            // savingDialog is kept on the editor so that it can be reached after this listener
            // returns.
            this.editor.savingDialog = new ProgressDialog(this.editor, 2);
            this.editor.savingDialog.setTitle("Please Wait");
            this.editor.savingDialog.setMessage("Create fancy text...");
            this.editor.savingDialog.setIndeterminate(false);
            this.editor.savingDialog.setCancelable(false);
            this.editor.savingDialog.show();
            // The mode argument here is 1, whereas the PhotoCollageEditorActivity flow uses 2.
            new LetterBitmapTask(this.editor, 1).execute(new Void[0]);
        }
    }
}
