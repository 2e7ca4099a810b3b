/*
 * Validates the text typed into the dialog's EditText and starts fancy text creation. The text is
 * kept in the static TextState.text; on success the input dialog closes, pageIndex is set to 0, a
 * modal progress dialog appears and a LetterBitmapTask with argument 3 runs.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.async.LetterBitmapTask;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

public final class TextSubmitListener implements View.OnClickListener {

    public final PhotoCollageActivity activity;
    public final EditText inputField;

    public TextSubmitListener(PhotoCollageActivity act, EditText et) {
      activity = act;
      inputField = et;
    }
    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {

      // The text lands in static shared state first, so it is overwritten even when the checks
      // below reject it.
      TextState.text = inputField.getText().toString();



     if (TextState.text.length() == 0) {
        Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
      } else if (TextState.text.substring( TextState.text.length() - 1).toString().equalsIgnoreCase(" ")) {
        // Reached when the last character is a space: "ab " shows this toast and the dialog stays
        // open.
        Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG)
            .show();
      }  else {
        activity.textinputdialog.dismiss();
        activity.pageIndex = 0;


        String[] words = TextState.text.split(" ");
        String s = words[words.length - 1];
         int i = s.charAt(s.length() - 1);

         TextState.text =  TextState.text.substring(0,  TextState.text.lastIndexOf(i) + 1);


        // The progress dialog is kept on the activity as progress and is not cancelable, so the
        // back key cannot close it; it stays up until code dismisses it.
        activity.progress = new ProgressDialog(activity, AlertDialog.THEME_HOLO_DARK);
        activity.progress.setTitle("Please Wait");
        activity.progress.setMessage("Create fancy text...");
        activity.progress.setIndeterminate(false);
        activity.progress.setCancelable(false);
        activity.progress.show();
        new LetterBitmapTask(activity, 3).execute();
      }
    }
  }
