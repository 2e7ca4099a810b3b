package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextHolder;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.PhotoCollageEditorActivity;

/** Validates the entered text and starts rendering it as fancy text. */
public final class FancyTextClickListener4 implements View.OnClickListener {
  public final EditText input;
  public final PhotoCollageEditorActivity owner;

  public FancyTextClickListener4(PhotoCollageEditorActivity owner, EditText input) {
    this.owner = owner;
    this.input = input;
  }

  @Override
  @SuppressLint({"DefaultLocale"})
  public void onClick(View view) {
    // The text goes into static TextHolder.text, so the started task reads it from there.
    TextHolder.text = this.input.getText().toString();
    String message;
    // Empty input and input ending in a space each show a toast, and the dialog stays open.
    if (TextHolder.text.length() == 0) {
      message = "Please enter text ";
    } else if (!TextHolder.text
        .substring(TextHolder.text.length() - 1)
        .toString()
        .equalsIgnoreCase(" ")) {
      this.owner.customDialog.dismiss();
      this.owner.zIndex = 0;
      String[] arr = TextHolder.text.split(" ");
      String Last_String = arr[arr.length - 1];
      // The text has no trailing space, so the last word's final char is the text's final char and
      // the whole text is kept. Example: "ab cd" gives 'd' at index 4, substring(0,5) = "ab cd".
      TextHolder.text =
          TextHolder.text.substring(
              0, TextHolder.text.lastIndexOf(Last_String.charAt(Last_String.length() - 1)) + 1);
      this.owner.progressDialog = new ProgressDialog(this.owner, 2);
      this.owner.progressDialog.setTitle("Please Wait");
      this.owner.progressDialog.setMessage("Create fancy text...");
      this.owner.progressDialog.setIndeterminate(false);
      // Not cancelable, so a back press cannot close it while the task runs.
      this.owner.progressDialog.setCancelable(false);
      this.owner.progressDialog.show();
      new TextImageTask(this.owner, 1).execute(new Void[0]);
      return;
    } else {
      message = "Last space not allow";
    }
    Toast.makeText(this.owner, message, Toast.LENGTH_LONG).show();
  }
}
