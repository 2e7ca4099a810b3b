/*
 * A click listener that ignores every click.
 */
package app.editor.ui;

import android.view.View;

public final class NoOpClickListener18 implements View.OnClickListener {
  @Override
  public void onClick(View view) {}
}
