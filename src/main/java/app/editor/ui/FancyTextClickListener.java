/*
 * Validates the text typed into an EditText, stores it in the shared TextState.text, and starts
 * fancy-text generation for the owning CollageEditorActivity2. Empty text, or text ending in a
 * space, is rejected with a toast and the dialog stays open. On success the input dialog closes,
 * colorIndex resets to 0, a non-cancelable progress dialog is shown, and a CollageTask with mode 1
 * is executed.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

    public final class FancyTextClickListener implements View.OnClickListener {
        public final CollageEditorActivity2 owner;
        public final EditText textField;

        public FancyTextClickListener(CollageEditorActivity2 owner, EditText textField) {
            this.owner = owner;
            this.textField = textField;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onClick(View view) {
                // TextState.text is written before validation, so rejected input still remains in
                // the shared field.
                TextState.text = this.textField.getText().toString();
                if (TextState.text.length() == 0) {
                    Toast.makeText(this.owner, "Please enter text ", 1).show();
                    return;
                }
                // The empty case has already returned, so the text has at least one character to
                // check.
                if (TextState.text
                        .substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
                    Toast.makeText(this.owner, "Last space not allow", 1).show();
                    return;
                }
                this.owner.dialog.dismiss();
                this.owner.colorIndex = 0;


                String strTest = TextState.text;

                // Cut the text after the last character of its last word
                String[] strArray = strTest.split(" ");
                String str = strArray[strArray.length - 1];
                // For "ab cd", the last word is "cd", lastIndexOf('d') is 4, and the substring
                // keeps indices 0 through 4.
                strTest = strTest.substring(0, strTest.lastIndexOf(str.charAt(str.length() - 1)) + 1);

                TextState.text = strTest;

                this.owner.progressDialog = new ProgressDialog(this.owner, 2);

                this.owner.progressDialog.setTitle("Please Wait");

                this.owner.progressDialog.setMessage("Create fancy text...");

                this.owner.progressDialog.setIndeterminate(false);

                // With cancelable set to false, back-press cannot dismiss it; it is kept on the
                // owner rather than in a local variable.
                this.owner.progressDialog.setCancelable(false);

                this.owner.progressDialog.show();

                // The task is built with the owner and mode 1 and is executed with no arguments.
                new CollageTask(this.owner, 1).execute( new Void[0]);

        }
    }
