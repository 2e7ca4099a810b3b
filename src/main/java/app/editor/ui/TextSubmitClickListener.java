/*
 * Validates the text typed in the fourth collage editor's dialog. Accepted text is trimmed, the
 * dialog closes, textStyle is reset to 0, a non-cancelable progress dialog appears and
 * LetterImageTask starts with mode 1. The text lives in the static field TextState.text, which is
 * rewritten after trimming.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity4;

// --- Text Submit ---
public final class TextSubmitClickListener implements android.view.View.OnClickListener {
    
    // --- Fields ---
    public final CollageEditorActivity4 editor;
    public final EditText input;

    // --- Constructor ---
    public TextSubmitClickListener(final CollageEditorActivity4 activity, final EditText editText) {
        editor = activity;
        input = editText;
    }

    // --- Event Handler ---
    @Override
    @SuppressLint("DefaultLocale")
    public final void onClick(final View v) {
        // The buffer is written before validation, so rejected text still stays in
        // TextState.text.
        app.callback.TextState.text = input.getText().toString();
        // Empty input or a final space shows a toast and leaves the dialog open.
        if (app.callback.TextState.text.length() == 0) {
            Toast.makeText(editor, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (app.callback.TextState.text.substring(app.callback.TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(editor, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            final CollageEditorActivity4 editor = this.editor;
            editor.editorDialog.dismiss();
            editor.textStyle = 0;
            String text = app.callback.TextState.text;
            String[] words = text.split(" ");
            
            // Cut the text after the last occurrence of the last word's final character
            String lastWord = words[words.length - 1];
            // Because a trailing space was already rejected, the last word ends with the text's
            // last character, so the cut keeps the whole text: "hi you" gives last word "you", 'u'
            // is found at index 5, and substring(0, 6) returns "hi you".
            int lastIndexOfChar = text.lastIndexOf(lastWord.charAt(lastWord.length() - 1));
            app.callback.TextState.text = text.substring(0, lastIndexOfChar + 1);

            // The progress dialog is kept on the editor, and setCancelable(false) stops the back
            // key from closing it.
            editor.progressDialog = new ProgressDialog(editor, 2);
            editor.progressDialog.setTitle("Please Wait");
            editor.progressDialog.setMessage("Create fancy text...");
            editor.progressDialog.setIndeterminate(false);
            editor.progressDialog.setCancelable(false);
            editor.progressDialog.show();
            // The task starts only after the progress dialog is showing.
            new LetterImageTask(editor,1).execute(new Void[0]);
        }
    }
}
