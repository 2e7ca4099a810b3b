/*
 * Handles the confirm click on the fancy-text dialog. It reads the EditText into the shared static
 * TextState.text and rejects empty text or text ending in a space with a long toast. Otherwise it
 * closes the owner's dialog, resets the owner's imgColor to 0, shows a non-cancelable progress
 * dialog and starts a TextImageTask with argument 1.
 */
package app.editor.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callback.TextState;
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
    // The text goes into static TextState.text, so the started task reads it from there.
    TextState.text = this.input.getText().toString();
    String message;
    // An empty string is checked first, so the substring call below always has at least one
    // character to read.
    if (TextState.text.length() == 0) {
      message = "Please enter text ";
    } else if (!TextState.text
        .substring(TextState.text.length() - 1)
        .toString()
        .equalsIgnoreCase(" ")) {
      this.owner.dialog.dismiss();
      this.owner.imgColor = 0;
      // split(" ") drops trailing empty strings, but the text cannot end in a space here, so the
      // last element is the final word. For "hi there", Last_String is "there", lastIndexOf('e')
      // is 7, and substring(0, 8) keeps "hi there" whole.
      String[] arr = TextState.text.split(" ");
      String Last_String = arr[arr.length - 1];
      TextState.text =
          TextState.text.substring(
              0, TextState.text.lastIndexOf(Last_String.charAt(Last_String.length() - 1)) + 1);
      this.owner.mProgressDialog = new ProgressDialog(this.owner, 2);
      this.owner.mProgressDialog.setTitle("Please Wait");
      this.owner.mProgressDialog.setMessage("Create fancy text...");
      this.owner.mProgressDialog.setIndeterminate(false);
      this.owner.mProgressDialog.setCancelable(false);
      this.owner.mProgressDialog.show();
      new TextImageTask(this.owner, 1).execute(new Void[0]);
      return;
    } else {
      message = "Last space not allow";
    }
    // Only the two rejection paths reach this toast, because the accepted path returns early.
    Toast.makeText(this.owner, message, Toast.LENGTH_LONG).show();
  }
}
