/*
 * Checks the typed text and, if accepted, closes the owner's dialog. It then resets charIndex and
 * starts TextArtTask in mode 1 behind a non-cancelable progress dialog kept on the owner. Empty
 * text or a trailing space stops with a toast and leaves the dialog open.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.KeyboardTextActivity;
import app.callback.TextState;

public final class TextApplyClickListener2 implements View.OnClickListener {
    public final EditText input;
    public final KeyboardTextActivity owner;

    public TextApplyClickListener2(KeyboardTextActivity owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        // The static TextState.text is written before validation, so rejected input still replaces
        // the stored value.
        TextState.text = input.getText().toString();
        if (TextState.text.length() == 0) {
            Toast.makeText(owner,"Please enter text ", Toast.LENGTH_LONG).show();
            return;
        }
        String text2 = TextState.text;
        if (text2.substring(text2.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(owner, "Last space not allow", Toast.LENGTH_LONG).show();
            return;
        }
        this.owner.dialog.dismiss();
        this.owner.charIndex = 0;
        String text3 = TextState.text;
        // This trims the text after the last character of its final word. Trailing spaces were
        // rejected above, so the text is kept whole. For "my cat" the last word is "cat", 't' is
        // found at index 5, and the substring is "my cat".
        String[] split = text3.split(" ");
        String split2 = split[split.length - 1];
        TextState.text = text3.substring(0, text3.lastIndexOf(split2.charAt(split2.length() - 1)) + 1);
        this.owner.progressDialog = new ProgressDialog(this.owner, 2);
        this.owner.progressDialog.setTitle("Please Wait");
        this.owner.progressDialog.setMessage("Create fancy text...");
        this.owner.progressDialog.setIndeterminate(false);
        this.owner.progressDialog.setCancelable(false);
        this.owner.progressDialog.show();
        new TextArtTask(owner, 1).execute(new Void[0]);
    }
}
