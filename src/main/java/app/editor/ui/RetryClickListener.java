package app.editor.ui;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.ToolPanel;

// Listener: toolbar retry action.
// Captured fields: owner
public final class RetryClickListener
        implements android.view.View.OnClickListener {

    public final ToolPanel owner;

    public RetryClickListener(ToolPanel owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the panel's controller; this listener keeps no state.
     */
    @Override
    public void onClick(android.view.View clickedView) {
        this.owner.controller.retry();
    }
}
