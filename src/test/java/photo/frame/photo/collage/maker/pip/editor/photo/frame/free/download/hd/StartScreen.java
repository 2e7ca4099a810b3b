package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The README's start: the launcher activity of the manifest, created and resumed as a user would
 * start it, then the permission step (the user grants the permissions and taps Allow); what the
 * app shows then is saved to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Activity shown = AppDriver.start(true);
        AppDriver.screenshot(shown, new File("target/start.png"));
        System.out.println("The start shows " + shown.getClass().getSimpleName() + ": target/start.png");
    }
}
