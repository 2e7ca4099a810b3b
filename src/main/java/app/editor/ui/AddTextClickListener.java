/*
 * Validates the text typed in the editor's field before fancy text is rendered. Empty input and
 * input ending in a space each stop with a long toast. Otherwise the flow closes the cut dialog,
 * resets the font index and trims the text. It then shows the dialog on the editor's
 * progressDialog field, so the rest of the editor can reach it.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EditorActivity;

/**
 * Checks the entered text, stores it in TextState and starts a TextRenderTask behind a blocking
 * progress dialog.
 */
public final class AddTextClickListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final EditText input;

    public AddTextClickListener(EditorActivity editor, EditText editText) {
        this.editor = editor;
        this.input = editText;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        // TextState.text is written before validation, so even rejected input is left in the
        // shared static field.
        TextState.text = this.input.getText().toString();
        if (TextState.text.length() == 0) {
            Toast.makeText(this.editor, "Please enter text ", 1).show();
            return;
        }
        String textLastChar = TextState.text.substring(TextState.text.length() - 1);
        if (!textLastChar.toString().equalsIgnoreCase(" ")) {
            // The cut dialog is closed and the font index reset to 0 before rendering starts, so
            // rendering begins from the first font.
            this.editor.cutDialog.dismiss();
            this.editor.currentFontIndex = 0;
            String[] strArrSplit = TextState.text.split(" ");
            String str1 = strArrSplit[strArrSplit.length - 1];
            String myText = TextState.text;
            // The text can't end in a space here, so the last token's last char is the text's last
            // char. For "ab cd", c is 'd' at index 4, and substring(0, 5) keeps all five
            // characters.
            char c = str1.charAt(str1.length() - 1);
            TextState.text = myText.substring(0, TextState.text.lastIndexOf(c) + 1);
            EditorActivity editor = this.editor;
            editor.progressDialog = new ProgressDialog(editor, 2);
            this.editor.progressDialog.setTitle("Please Wait");
            this.editor.progressDialog.setMessage("Create fancy text...");
            this.editor.progressDialog.setIndeterminate(false);
            // Not cancelable, so the back key can't close it; only code holding
            // editor.progressDialog can.
            this.editor.progressDialog.setCancelable(false);
            this.editor.progressDialog.show();
            new TextRenderTask(editor, 1).execute(new Void[0]);
            return;
        }
        Toast.makeText(this.editor, "Last space not allow", 1).show();
    }
}
