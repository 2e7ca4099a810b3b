package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;

import app.editor.ui.FrameLayouts;

/**
 * FrameEditor5Test's jobs on EditorActivity, which no code starts either: its controls reach its
 * own listeners and tasks (TextRenderTask for the slot photos and the fancy text, FlipPhotoTask
 * for a replaced or filtered photo).
 */
public class MagazineEditorTest extends FrameEditor5Test {

    @Override
    Class<? extends Activity> editorClass() {
        return EditorActivity.class;
    }

    @Override
    int[] frames() {
        return FrameLayouts.sixthFrameIds;
    }
}
