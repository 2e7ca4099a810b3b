/*
 * Resets the sticker list of CollageEditorActivity2 to the default set by passing
 * StickerResources.defaultIndex to stickerAdapter.setIds on each click.
 */
package app.editor.ui;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity2;

// Listener: CollageEditorActivity2 sticker tab.
// Captured fields: editor
public final class TextStyleClickListener2
        implements android.view.View.OnClickListener {

    public final CollageEditorActivity2 editor;

    public TextStyleClickListener2(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(android.view.View clickedView) {
        this.editor.stickerAdapter.setIds(StickerResources.defaultIndex);
    }
}
