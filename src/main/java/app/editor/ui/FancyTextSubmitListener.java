/*
 * Checks the fancy text typed into a dialog and, if it passes, closes the dialog and starts
 * rendering it. Empty text, or text whose last character is a space, is rejected with a toast and
 * the dialog stays open. Accepted text stays in TextState.text, lastTab goes back to 0, a blocking
 * progress dialog is shown on the activity and TextBitmapTask mode 1 is started.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;

public final class FancyTextSubmitListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final EditText input;

    public FancyTextSubmitListener(CollageEditorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        // Stores the input in the static TextState.text before any check, so even rejected input
        // replaces it.
        TextState.text = this.input.getText().toString();
        if (TextState.text.length() == 0) {
            CollageEditorActivity host = this.activity;
            Toast.makeText(host, "Please enter text ", Toast.LENGTH_LONG).show();
        } else {
            String currentText = TextState.text;
            // Only the final character is checked: for "hi " it is " ", so the input is rejected;
            // a leading or inner space is allowed.
            int lastIndex = currentText.length() - 1;
            currentText = currentText.substring(lastIndex);
            if (currentText.equalsIgnoreCase(" ")) {
                CollageEditorActivity host = this.activity;
                Toast.makeText(host, "Last space not allow", Toast.LENGTH_LONG).show();
                return;
            }

            CollageEditorActivity activity = this.activity;
            activity.cutDialog.dismiss();
            activity.lastTab = 0;
            String fancyTextValue = TextState.text;
            String[] tokens = fancyTextValue.split(" ");
            String lastToken = tokens[tokens.length - 1];
            // For "ab cd" the last token is "cd", 'd' is last found at index 4 and substring(0, 5)
            // keeps "ab cd"; because the text here cannot end in a space, the whole text is kept.
            TextState.text = fancyTextValue.substring(0, fancyTextValue.lastIndexOf(lastToken.charAt(lastToken.length() - 1)) + 1);
            // The dialog is stored in activity.progressDialog, and setCancelable(false) keeps the
            // user from closing it before the render task starts.
            activity.progressDialog = new ProgressDialog(activity, 2);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create fancy text...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            (new TextBitmapTask(activity, 1)).execute(new Void[0]);
        }
    }

}
