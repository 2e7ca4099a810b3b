/*
 * Validates text typed into a PhotoCollageEditorActivity dialog, stores it in the shared static
 * TextState.text, and starts fancy-text generation behind a progress dialog. Invalid input only
 * produces a toast and leaves the dialog open.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import app.async.LetterBitmapTask;

public final class FancyTextClickListener implements View.OnClickListener {

    public final PhotoCollageEditorActivity editor;
    public final EditText input;

    public FancyTextClickListener(PhotoCollageEditorActivity editor, EditText input) {
        this.editor = editor;
        this.input = input;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View v) {
        // The static TextState.text is overwritten on every click, even when validation then
        // rejects the input.
        TextState.text = this.input.getText().toString();

        // A toast duration of 1 is LENGTH_LONG. Empty input stops here, before any index into the
        // string is made.
        if (TextState.text.length() == 0) {
            Toast.makeText(this.editor, "Please enter text ", 1).show();
            return;
        } else if (TextState.text.substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.editor, "Last space not allow", 1).show();
            return;
        } else {
            this.editor.editTextDialog.dismiss();
            this.editor.selectedIndex = 0;
            // Example: "hi there" gives the last word "there" and the character 'e'. lastIndexOf
            // finds index 7, and substring(0, 8) keeps the full text.
            String[] Words = TextState.text.split(" ");
            String ss = Words[Words.length - 1];
            char lastChar = ss.charAt(ss.length() - 1);
            // Cut the text after the last occurrence of the final word's last character
            TextState.text = TextState.text.substring(0, TextState.text.lastIndexOf(lastChar) + 1);
            // The dialog is stored on the editor and is neither dismissed nor cancellable here.
            this.editor.savingDialog = new ProgressDialog(this.editor, 2);
            this.editor.savingDialog.setTitle("Please Wait");
            this.editor.savingDialog.setMessage("Create fancy text...");
            this.editor.savingDialog.setIndeterminate(false);
            this.editor.savingDialog.setCancelable(false);
            this.editor.savingDialog.show();
            // Mode 2 is passed to LetterBitmapTask. The task runs after the text has been stored
            // and the dialog is showing.
            new LetterBitmapTask(this.editor, 2).execute(new Void[0]);
        }
    }
}
