package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MarketActivityB;

public final class OwnerActionClickListener implements View.OnClickListener {
  public final MarketActivityB owner;

  public OwnerActionClickListener(MarketActivityB owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    // Reads the handler at click time, so it uses whatever the owner holds then.
    this.owner.actionHandler.handleAction();
  }
}
