package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;
import android.widget.EditText;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.editor.ui.FrameLayouts;

/**
 * The jobs of BackgroundEditorTest on KeyboardTextActivity (the editor SaveBitmapTask and its text
 * listeners serve): no code starts it, so the host starts it with an explicit intent and the
 * optional int extra "frame" (a frame of its strip, FrameLayouts.secondFrameIds); then a user's
 * taps drive it through this editor's own listeners and tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyboardTextEditorTest extends BackgroundEditorTest {

    @Override
    Class<? extends Activity> editorClass() {
        return KeyboardTextActivity.class;
    }

    @Override
    int[] frames() {
        return FrameLayouts.secondFrameIds;
    }

    @Override
    String tag() {
        return "kt";
    }

    @Override
    EditText textField() {
        return ((KeyboardTextActivity) editor).customEditText;
    }

    @Override
    int textStyle() {
        return ((KeyboardTextActivity) editor).styleIndex;
    }
}
