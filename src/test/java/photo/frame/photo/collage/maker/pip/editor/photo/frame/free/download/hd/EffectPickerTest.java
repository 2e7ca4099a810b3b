/*
 * Follows one photo from the Cascade editor through EffectPickerActivity and back. The editor's
 * effect button must ask for request 101 with the photo's path in "inputpath". The picker is then
 * built by hand from that same intent, because Robolectric only records started activities. The
 * test waits until all 68 filter cells are filled, checks the Original and Invert previews,
 * applies Invert and presses Done. It then returns the picker's result to the editor with
 * receiveResult. The red-and-blue test photo makes each filter show in pixel colours: inverted red
 * is cyan and inverted blue is yellow.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.filter.FilterType;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;

/**
 * The effect picker as an editor opens it (the Cascade editor's effect button): the filter strip,
 * the preview of a tapped filter, Done, and the filtered photo back in the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EffectPickerTest {

    /**
     * Passes when each of red, green and blue differs by at most 7. Alpha is not compared. The
     * failure message gives both colours in hex.
     */
    static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    static int left(Bitmap bitmap) {
        // Samples one eighth of the width across, at half height, well inside the left half of the
        // photo. For a 400-pixel-wide bitmap the sample is at x = 50.
        return bitmap.getPixel(bitmap.getWidth() / 8, bitmap.getHeight() / 2);
    }

    @Test
    public void theEditorsEffectButtonPreviewsAFilterAndGetsTheFilteredPhotoBack() throws Exception {
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.Cascade(null);
        File photo = AppDriver.photo("redblue.png");
        AppDriver.answerPick(menu, photo);
        CollageEditorActivity editor = (CollageEditorActivity) AppDriver.next(menu);
        AppDriver.click(editor, R.id.imgeffectclick);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The editor matches this code when the result comes back through receiveResult.
        assertEquals(101, request.requestCode);
        assertEquals(photo.getAbsolutePath(), request.intent.getStringExtra("inputpath"));

        EffectPickerActivity picker = Robolectric.buildActivity(EffectPickerActivity.class, request.intent).setup().get();
        ViewGroup strip = (ViewGroup) picker.subEffectView.getChildAt(0);
        // The strip holds one child view per filter cell.
        assertEquals(68, strip.getChildCount());
        // The filters run on the picker's worker thread; each cell's spinner goes when its image is in.
        int loading = 68;
        // Runs up to 600 rounds of 50 ms, so about 30 seconds of looper time. Each round recounts
        // the cells whose spinner is still visible and stops early at zero. The assertion below
        // fails if any cell is still loading.
        for (int wait = 0; wait < 600 && loading > 0; wait++) {
            AppDriver.idle(50);
            loading = 0;
            for (int i = 0; i < 68; i++) {
                loading += strip.getChildAt(i).findViewById(R.id.progressBarLoading).getVisibility() == View.VISIBLE ? 1 : 0;
            }
        }
        assertEquals(0, loading);
        // Each cell shows the photo through its own filter: the Original cell red, the Invert cell cyan.
        ImageButton original = (ImageButton) picker.findViewById(FilterType.Original.ordinal());
        ImageButton invert = (ImageButton) picker.findViewById(FilterType.Invert.ordinal());
        assertColor(Color.RED, left(((BitmapDrawable) original.getDrawable()).getBitmap()));
        assertColor(Color.CYAN, left(((BitmapDrawable) invert.getDrawable()).getBitmap()));
        // Before any tap, the main effect view shows the photo unfiltered.
        assertColor(Color.RED, left(picker.effectView.getResultBitmap()));

        invert.performClick();
        AppDriver.idle(50);
        assertColor(Color.CYAN, left(picker.effectView.getResultBitmap()));
        AppDriver.findByText(picker.getWindow().getDecorView(), "Done").performClick();
        AppDriver.idle(50);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // "savepath" names the file written on Done. Decoding it shows that the inverted image
        // reached the disk.
        String saved = shadowOf(picker).getResultIntent().getStringExtra("savepath");
        assertColor(Color.CYAN, left(BitmapFactory.decodeFile(saved)));

        // The original request intent is passed back so the editor treats the result as request
        // 101.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.idle(50);
        assertFalse(editor.isFinishing());
        Bitmap shown = ((BitmapDrawable) editor.touchImage.getDrawable()).getBitmap();
        assertColor(Color.CYAN, left(shown));
        // The right side, once blue, is now yellow, so the editor shows the whole inverted photo.
        assertColor(Color.YELLOW, shown.getPixel(shown.getWidth() * 7 / 8, shown.getHeight() / 2));
    }
}
