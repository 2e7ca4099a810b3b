package app.editor.ui;

import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MoreAppsActivity;

public final class OwnerActionClickListener implements View.OnClickListener {
  public final MoreAppsActivity owner;

  public OwnerActionClickListener(MoreAppsActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    // Reads the ad helper at click time, so it uses whatever the owner holds then.
    this.owner.adHelper.handleClick();
  }
}
