package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;

import app.editor.ui.FrameLayouts;

/**
 * FrameEditor5Test's jobs on PhotoCollageEditorActivity (of this package), which no code starts
 * either: its controls reach its own listeners and tasks (TextImageTask for the slot photos and
 * the fancy text, ImageEffectTask for a replaced or filtered photo).
 */
public class PhotoFrameEditorTest extends FrameEditor5Test {

    @Override
    Class<? extends Activity> editorClass() {
        return PhotoCollageEditorActivity.class;
    }

    @Override
    int[] frames() {
        return FrameLayouts.eighthFrameIds;
    }
}
