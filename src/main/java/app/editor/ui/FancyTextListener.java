/*
 * Checks the text typed into the fancy text dialog and, if it passes, starts building the fancy
 * text. The input is copied into the shared TextState.text. Empty input, or input that ends with a
 * space, only shows a toast. Otherwise the dialog closes, pageMode goes back to 0, a
 * non-cancelable progress dialog is shown, and TextBitmapTask2 runs in the background.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity5;

public final class FancyTextListener implements View.OnClickListener {

    public final EditText input;
    public final CollageEditorActivity5 host;

    public FancyTextListener(CollageEditorActivity5 host, EditText input) {
        this.host = host;
        this.input = input;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        TextState.text = input.getText().toString();

        String message = "";
        if (TextState.text.length() == 0) {
            message = "Please enter text ";
        } else {
            String text = TextState.text;
            if (!text.substring(text.length() - 1).toString().equalsIgnoreCase(" ")) {
                host.dialog.dismiss();
                host.pageMode = 0;
                String text2 = TextState.text;
                // Cuts TextState.text just after the last occurrence of the last word's final
                // character. The text cannot end with a space here, so that character is the
                // text's last one. For example, "hi  yo" splits to ["hi","","yo"], 'o' is found at
                // 5, and substring(0, 6) keeps the whole text.
                String[] split = text2.split(" ");
                String str = split[split.length - 1];
                TextState.text = text2.substring(0, text2.lastIndexOf(str.charAt(str.length() - 1)) + 1);
                host.progressDialog = new ProgressDialog(host, 2);
                host.progressDialog.setTitle("Please Wait");
                host.progressDialog.setMessage("Create fancy text...");
                host.progressDialog.setIndeterminate(false);
                host.progressDialog.setCancelable(false);
                host.progressDialog.show();
                new TextBitmapTask2(host, 1).execute(new Void[0]);
                return;
            }
            message = "Last space not allow";
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(host, message, 1).show();
    }
}
