/*
 * Forwards a click on an ImageView to a SelectionListener, passing the entry of
 * ResourceIdTables.firstIds found at that view's id.
 */
package app.editor.ui;

import android.view.View;
import android.widget.ImageView;

public final class IconClickListener implements View.OnClickListener {
  public final SelectionListener listener;
  public final ImageView imageView;

  public IconClickListener(ImageView imageView, SelectionListener listener) {
    this.listener = listener;

    this.imageView = imageView;
  }

  @Override
  public void onClick(View view) {
    // The view id is used directly as an array index, so an id outside firstIds throws
    // ArrayIndexOutOfBoundsException.
    this.listener.onStateChanged(ResourceIdTables.firstIds[this.imageView.getId()]);
  }
}
