/*
 * Runs FilterCache on an 80x40 red|blue bitmap and checks the pixels each filter returns. Every
 * preset must keep the size and leave the source untouched. Colour filters are checked on a
 * pure-red pixel against expected channel values, blur at the red/blue seam, and the DXeffect16
 * vignette on an even grey square.
 */
package app.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.filter.FilterPresets;
import app.filter.FilterType;

/** The pixels the effect picker's filters compute (FilterCache and the filters it chains). */
@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    /** 80x40: red left half, blue right half. */
    static Bitmap redBlue() {
        Bitmap bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // The clip limits the second fill to x 40..79, so columns 0..39 stay red and the rest turn
        // blue.
        canvas.clipRect(40, 0, 80, 40);
        canvas.drawColor(Color.BLUE);
        return bitmap;
    }

    static FilterCache cache(Bitmap source) {
        return new FilterCache(RuntimeEnvironment.getApplication(), source);
    }

    /**
     * Each channel may be off by 2 to absorb rounding; the failure message is the pixel in hex.
     */
    static void assertRgb(int r, int g, int b, int pixel) {
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - r) <= 2 && Math.abs(Color.green(pixel) - g) <= 2
                && Math.abs(Color.blue(pixel) - b) <= 2);
    }

    @Test
    public void everyPresetGivesAFilteredPictureOfTheSameSizeAndLeavesTheSourceAlone() {
        Bitmap source = redBlue();
        FilterCache filters = cache(source);
        for (FilterType type : FilterPresets.filters) {
            Bitmap result = filters.applyFilter(type);
            assertNotNull(type.name(), result);
            assertEquals(type.name(), 80, result.getWidth());
            assertEquals(type.name(), 40, result.getHeight());
        }
        assertEquals(Color.RED, source.getPixel(5, 20));
        assertEquals(Color.BLUE, source.getPixel(75, 20));
        // Original hands back the same source instance, not a copy; a null source or a null type
        // yields null.
        assertSame(source, filters.applyFilter(FilterType.Original));
        assertNull(cache(null).applyFilter(FilterType.Sepia));
        assertNull(filters.applyFilter(null));
    }

    @Test
    public void filtersComputeTheirColours() {
        FilterCache filters = cache(redBlue());
        // For pure red (255, 0, 0), 100, 88 and 69 are about 255 × 0.393, 0.349 and 0.272, and
        // Gray's 76 is about 255 × 0.299.
        assertRgb(100, 88, 69, filters.applyFilter(FilterType.Sepia).getPixel(5, 20));
        assertRgb(0, 255, 255, filters.applyFilter(FilterType.Invert).getPixel(5, 20));
        assertRgb(76, 76, 76, filters.applyFilter(FilterType.Gray).getPixel(5, 20));
        // 255 + 30 would overflow the red channel, so Brighten is expected to clamp it at 255
        // while green and blue rise from 0 to 30.
        assertRgb(255, 30, 30, filters.applyFilter(FilterType.Brighten).getPixel(5, 20));
        assertEquals(128, Color.alpha(filters.applyFilter(FilterType.Alpha).getPixel(5, 20)), 2);
        // Blur mixes red and blue at the seam only.
        Bitmap blur = filters.applyFilter(FilterType.Blur);
        assertRgb(255, 0, 0, blur.getPixel(5, 20));
        // Column 40 is the first blue column, so a blend there must carry more than 60 of both red
        // and blue.
        int seam = blur.getPixel(40, 20);
        assertTrue(Integer.toHexString(seam), Color.red(seam) > 60 && Color.blue(seam) > 60);
        // The vignette of DXeffect16 darkens the corners more than the centre.
        Bitmap grey = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(200, 200, 200));
        Bitmap vignette = cache(grey).applyFilter(FilterType.DXeffect16);
        // The corner must end up more than 50 green levels darker than the centre, not merely a
        // little darker.
        assertTrue(Color.green(vignette.getPixel(1, 1)) + 50 < Color.green(vignette.getPixel(40, 40)));
    }
}
