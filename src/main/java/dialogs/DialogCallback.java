package dialogs;

import android.content.Intent;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import app.ads.AdDismissListener;
import app.callback.SaveBitmapTask;
import app.editor.ui.IdGroups;
import colorpicker.ColorPickerListener;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

/**
 * Callbacks of the BR CollageEditorActivity, chosen by type. 27 and 29 are colour-picker
 * listeners (target is the activity): 27 colours the text, 29 its background. 28 runs after the
 * save ad is dismissed (target is the SaveBitmapTask): it opens the share screen and finishes the
 * editor.
 */
public final class DialogCallback implements ColorPickerListener, AdDismissListener {
    public final int type;
    public final Object target;

    public DialogCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onColorChanged(int color) {
        CollageEditorActivity activity = (CollageEditorActivity) target;
        switch (type) {
            case 27:
                activity.textEditText.setTextColor(color);
                break;
            default:
                // Stored as the swatch branch of onIndexSelected stores it.
                activity.backgroundColor = color;
                activity.textEditText.setBackgroundColor(color);
                break;
        }
    }

    /**
     * As in the other save callbacks, the share screen is started before the editor is finished.
     */
    @Override
    public final void onDismiss() {
        SaveBitmapTask task = (SaveBitmapTask) target;
        Toast.makeText(task.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        IdGroups.counter = 2;
        task.context.startActivity(new Intent(task.context, SharePhotoActivity.class));
        ((CollageEditorActivity) task.committer).finish();
    }
}
