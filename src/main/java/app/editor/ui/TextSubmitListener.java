package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.BackgroundEditorActivity;

/**
 * OnClickListener for the text submit button.
 *
 * onClick(v):
 *   1. Reads the EditText's text into TextState.text.
 *   2. If the text is empty, shows Toast "Please enter text ".
 *   3. If the text ends with a space, shows Toast "Last space not allow".
 *   4. Otherwise closes the text dialog, resets the mode to 0, trims the text
 *      after its last character, shows a ProgressDialog and starts TextRenderTask2.
 */
public final class TextSubmitListener implements View.OnClickListener {

    public final BackgroundEditorActivity activity;
    public final EditText input;

    public TextSubmitListener(final BackgroundEditorActivity activity, final EditText edit) {
        this.activity = activity;
        this.input = edit;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(final View view) {
        // The shared static text is overwritten even when the checks below reject it.
        TextState.text = this.input.getText().toString();
        final BackgroundEditorActivity activity = this.activity;
        // An empty entry shows a toast and returns, leaving the dialog open so the user can retry.
        if (TextState.text.length() == 0) {
            Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
            return;
        }
        // Only a final plain space is rejected; a trailing tab or newline passes.
        if (TextState.text.substring(TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog closes and the mode resets only after both checks pass.
        activity.popupDialog.dismiss();
        activity.mode = 0;
        final String text = TextState.text;
        final String[] space_array = text.split(" ");
        final String s = space_array[space_array.length - 1];
        // The text ends in a non-space, so this keeps it through its final character. For example,
        // "hi yo" gives the last token "yo", finds 'o' at 4, and keeps substring(0, 5), which is
        // "hi yo".
        TextState.text = text.substring(0, text.lastIndexOf(s.charAt(s.length() - 1)) + 1);
        activity.progressDialog = new ProgressDialog(activity, 2);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Create fancy text...");
        activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the back key cannot close it while the text is rendered.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        new TextRenderTask2(activity, 1).execute(new Void[0]);
    }
}
