/*
 * Dismisses the options dialog and launches EffectPickerActivity for the chosen image layer,
 * passing its sourcePath under the extra key "inputpath".
 */
package app.editor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.CollageTextEditorActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;

/**
 * Dismisses the dialog and starts EffectPickerActivity for the selected layer's
 * image path (request code 101).
 */
public final class OpenImageForResultListener implements View.OnClickListener {
    public final CollageTextEditorActivity activity;
    public final Dialog dialog;
    public final Object data;

    public OpenImageForResultListener(final Dialog dialog, final Object data, final CollageTextEditorActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        // Request code 101 comes back to this activity's onActivityResult together with the
        // picker's result.
        final CollageTextEditorActivity context = this.activity;
        // data must be an ImageLayer, or the cast throws after the dialog is already closed and
        // nothing starts.
        context.startActivityForResult(new Intent(context, EffectPickerActivity.class).putExtra("inputpath", ((ImageLayer) this.data).sourcePath), 101);
    }
}
