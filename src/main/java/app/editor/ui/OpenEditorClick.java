/*
 * Closes the collage editor's photo menu and opens the effect picker for the tapped layer's source
 * image. The outcome returns to the editor as an activity result.
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;

public final class OpenEditorClick implements View.OnClickListener {
    public final CollageEditorActivity editor;
    public final Dialog dialog;
    public final Object item;

    public OpenEditorClick(Dialog dialog, Object item, CollageEditorActivity editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(this.editor, EffectPickerActivity.class);
        // The item must be an ImageLayer, or the cast throws after the dialog has already
        // closed.
        intent.putExtra("inputpath", ((ImageLayer) item).sourcePath);
        // The extra key inputpath must match the key the picker reads. The result comes back to
        // the editor tagged 101, so that number must match what the editor checks when results
        // arrive.
        editor.startActivityForResult(intent, 101);
    }
}
