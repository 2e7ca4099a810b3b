/*
 * Cancel action for PhotoCollageActivity's text input dialog; unlike TextSubmitListener it reads
 * no text and starts no work.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

/**
 * Closes PhotoCollageActivity's text input dialog and sets pageNumber back to 0.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final PhotoCollageActivity activity;
    public DismissDialogListener(PhotoCollageActivity act) {
      activity = act;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {

      activity.textinputdialog.dismiss();
      // Stores 0 in pageIndex, the same value TextSubmitListener stores after a successful submit.
      activity.pageIndex = 0;

    }
  }
