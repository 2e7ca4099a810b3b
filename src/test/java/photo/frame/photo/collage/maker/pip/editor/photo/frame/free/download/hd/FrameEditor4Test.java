package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.editor.ui.FrameLayouts;

/**
 * The jobs of FrameEditor3Test on CollageEditorActivity4, which no code starts either: the same
 * toolbar ids reach this editor's own listeners and tasks (LetterImageTask, FlipImageTask,
 * SaveBitmapListener...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameEditor4Test extends FrameEditor3Test {

    @Override
    Class<? extends Activity> editorClass() {
        return CollageEditorActivity4.class;
    }

    @Override
    int[] frames() {
        return FrameLayouts.fifthFrameIds;
    }
}
