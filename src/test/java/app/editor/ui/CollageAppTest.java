/*
 * Checks CollageApp's lookups by drawable id under Robolectric: collage frame ids give a size
 * table and a template, a pip frame id gives null from both, and a collage drawable decodes to a
 * real bitmap.
 */
package app.editor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

@RunWith(RobolectricTestRunner.class)
public class CollageAppTest {

    @Test
    public void frameIdsGiveTheirSizeAndTemplateAndOthersNone() {
        CollageApp app = new CollageApp();
        // Only the first row of the returned size table is compared, and with zero tolerance, so
        // the pair must match exactly.
        assertArrayEquals(new float[]{300, 330}, app.getSize(R.drawable.collage1_15)[0], 0f);
        assertArrayEquals(new float[]{377, 233}, app.getSize(R.drawable.collage1_46)[0], 0f);
        assertSame(CollageApp.templates[0], CollageApp.getTemplate(R.drawable.collage1_50));
        assertNull(app.getSize(R.drawable.pipframe1));
        assertNull(CollageApp.getTemplate(R.drawable.pipframe1));
        // A non-null result shows the frame resource itself decodes, not just that its id is
        // known.
        assertNotNull(BitmapFactory.decodeResource(
                RuntimeEnvironment.getApplication().getResources(), R.drawable.collage1_46));
    }
}
