/*
 * Drives the name-art screen end to end under Robolectric. Each test opens the sticker photo
 * editor on a red|blue photo and taps its name-art button. It types a name into the art's input
 * dialog, answers its photo pick and saves. The strip left in TextState.cachedBitmap is then
 * checked pixel by pixel, along with the sticker that comes back to the editor. openArt must run
 * before enter, since enter reads art.inputDialog.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.callback.TextState;
import app.editor.ui.AppConfig;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * "Name behind photo" (TextArtActivity), opened for a result by the sticker photo editor, and the
 * letter strips built for a text.
 */
@RunWith(RobolectricTestRunner.class)
public class TextArtTest {

    private File photo;
    private K96333351 editor;
    private TextArtActivity art;

    @Before
    public void openEditor() throws Exception {
        photo = AppDriver.photo("art.png");
        // AppConfig.maskBitmap is static and spaceInTheNameLeavesABlankGap sets it, so it is
        // cleared before each editor opens to keep one test's photo out of the next.
        AppConfig.maskBitmap = null;
        // The tests rely on EditorSteps.open returning a K96333351 for the "Sticker photo" entry,
        // so they can reach its stickerView.
        editor = (K96333351) EditorSteps.open("Sticker photo", photo);
    }

    private void openArt() {
        // The name-art button starts TextArtActivity from the editor; next waits for that start
        // and builds the activity, whose input dialog is then showing.
        AppDriver.click(editor, R.id.imgphototext);
        art = (TextArtActivity) AppDriver.next(editor);
    }

    private void enter(String name) {
        Dialog dialog = art.inputDialog;
        ((EditText) dialog.findViewById(R.id.edittext)).setText(name);
        dialog.findViewById(R.id.ok).performClick();
        // Gives the main looper 100 ms so whatever the OK button posts has run before the caller
        // asserts.
        AppDriver.idle(100);
    }

    private int colourOf(int drawable) {
        // Only the top-left pixel of the decoded drawable is read, so each colour assertion
        // compares a strip pixel with that one corner colour.
        return BitmapFactory.decodeResource(editor.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void nameWithThePhotoBehindItsLettersComesBackToTheEditor() {
        openArt();
        enter("ab");
        // The typed "ab" is shown upper-cased.
        assertEquals("AB", art.sampleText.getText().toString());
        // The art then asks for a photo; the pick is answered with the red|blue file and must
        // carry request code 300.
        assertEquals(300, AppDriver.answerPick(art, photo));
        assertTrue(EditorSteps.reddish(EditorSteps.bitmap(art.photoView.getDrawable()).getPixel(10, 10)));
        AppDriver.click(art, R.id.ll_save);
        // The first save tap does not finish the screen; only the second does.
        assertFalse(art.isFinishing());
        AppDriver.click(art, R.id.ll_save);
        assertTrue(art.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        // The seed, then A and B at half size (32 px each): each letter's outline with the photo,
        // red on the left and blue on the right, inside it.
        Bitmap name = TextState.cachedBitmap;
        assertEquals(96, name.getWidth());
        assertEquals(32, name.getHeight());
        // x 33 is the first column past the 32 px seed, so row 1 there is the top edge of A's
        // outline; x 65 is likewise one column into B's piece at 64..95.
        assertEquals(colourOf(R.drawable.as_pink), name.getPixel(33, 1));
        // Inside A's piece (32..63), x 38 lies under the photo's red left half and x 58 under its
        // blue right half.
        assertTrue(EditorSteps.reddish(name.getPixel(38, 16)));
        assertTrue(EditorSteps.bluish(name.getPixel(58, 16)));
        assertEquals(colourOf(R.drawable.bs_pink), name.getPixel(65, 1));
        assertTrue(EditorSteps.reddish(name.getPixel(70, 16)));
        AppDriver.idle(100);
        // Hands the art's result to the editor as the system would on close; the sticker's bitmap
        // must then match the cached strip pixel for pixel.
        AppDriver.returnResult(editor, art);
        assertEquals(1, editor.stickerView.stickers.size());
        assertTrue(name.sameAs(EditorSteps.bitmap(editor.stickerView.stickers.get(0).drawable)));
    }

    @Test
    public void spaceInTheNameLeavesABlankGap() {
        // With the photo already in AppConfig.maskBitmap, no pick is answered before saving, so
        // the strip is built from that bitmap.
        AppConfig.maskBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
        openArt();
        enter("a b");
        AppDriver.click(art, R.id.ll_save);
        AppDriver.click(art, R.id.ll_save);
        assertTrue(art.isFinishing());
        Bitmap name = TextState.cachedBitmap;
        // Seed, A, the space and B make four 32 px pieces, 4 × 32 = 128; x 80 falls in the space's
        // piece (64..95) and x 97 one column into B's (96..127).
        assertEquals(128, name.getWidth());
        assertEquals(colourOf(R.drawable.blank_image), name.getPixel(80, 16));
        assertEquals(colourOf(R.drawable.bs_pink), name.getPixel(97, 1));
    }

    @Test
    public void emptyNameOrTrailingSpaceIsRefused() {
        openArt();
        enter("");
        // An empty name and a name ending in a space each raise a toast and keep the dialog open,
        // while "a b" elsewhere is accepted.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(art.inputDialog.isShowing());
        enter("ab ");
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(art.inputDialog.isShowing());
    }

    @Test
    public void opensAfterAnEmptyFancyTextWasRefused() {
        AppDriver.click(editor, R.id.imgfencytext);
        // The fancy text dialog is given empty text and cancelled first; the name art must still
        // open on a fresh input dialog afterwards.
        EditorSteps.fancyText(editor, R.id.img_text_1, "");
        EditorSteps.dialog().findViewById(R.id.Cancel).performClick();
        openArt();
        assertTrue(art.inputDialog.isShowing());
        enter("a");
        assertEquals(300, AppDriver.answerPick(art, photo));
        // With a one-letter name, a single save tap finishes the screen.
        AppDriver.click(art, R.id.ll_save);
        assertTrue(art.isFinishing());
    }

    @Test
    public void changePhotoPicksAnotherPhotoBehindTheLetter() throws Exception {
        openArt();
        enter("ab");
        AppDriver.answerPick(art, photo);
        File blue = AppDriver.photo("blue.png", 100, 100, Color.BLUE);
        // Change photo starts a second pick; answering it with the solid blue file turns the pixel
        // at (10, 10) from red to blue.
        AppDriver.click(art, R.id.ll_change);
        assertEquals(300, AppDriver.answerPick(art, blue));
        assertTrue(EditorSteps.bluish(EditorSteps.bitmap(art.photoView.getDrawable()).getPixel(10, 10)));
    }

    @Test
    public void promoControlsRateShareAndShowApps() {
        openArt();
        AppDriver.click(art, R.id.lin_rateapp);
        Intent rate = AppDriver.nextIntent(art);
        // Each promo control is checked by the intent it starts: rate points at this package's
        // store page, more apps at AppConfig.marketUrl, share sends text naming the package, and
        // the promo dialog's install button starts an intent with a data URI.
        assertEquals("market://details?id=" + art.getPackageName(), rate.getDataString());
        AppDriver.click(art, R.id.txt_moreapp);
        assertEquals(AppConfig.marketUrl, AppDriver.nextIntent(art).getDataString());
        AppDriver.click(art, R.id.img_shareapp);
        Intent share = AppDriver.nextIntent(art);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(art.getPackageName()));
        AppDriver.click(art, R.id.lin_2);
        Dialog promo = EditorSteps.dialog();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.btninstall).performClick();
        assertNotNull(AppDriver.nextIntent(art).getData());
    }

    @Test
    public void fancyTextStripHasTheStyledLettersInOrderScaledByLength() {
        AppDriver.click(editor, R.id.imgfencytext);
        EditorSteps.fancyText(editor, R.id.img_text_3, "abc");
        // Fancy text goes straight onto the editor as a sticker, so the strip is read back from
        // the first sticker's drawable.
        Bitmap strip = EditorSteps.bitmap(editor.stickerView.stickers.get(0).drawable);
        // The seed and three 64 px letters of style 3 (c_1, c_2, c_3), halved for up to ten letters.
        assertEquals(128, strip.getWidth());
        assertEquals(32, strip.getHeight());
        // Four 32 px pieces: x 40, 72 and 104 fall in the second, third and fourth, which are c_1,
        // c_2 and c_3.
        assertEquals(colourOf(R.drawable.c_1), strip.getPixel(40, 16));
        assertEquals(colourOf(R.drawable.c_2), strip.getPixel(72, 16));
        assertEquals(colourOf(R.drawable.c_3), strip.getPixel(104, 16));
        // Eleven letters and more: a third.
        EditorSteps.fancyText(editor, R.id.img_text_3, "abcdefghijk");
        Bitmap longer = EditorSteps.bitmap(editor.stickerView.stickers.get(1).drawable);
        // Eleven letters plus the seed make twelve 64 px pieces; at a third, 12 × 64 / 3 = 256 px.
        assertEquals(12 * 64 / 3, longer.getWidth());
        // A space is passed over: the words' letters follow one another. A digit has no letter
        // image: a blank piece stands in for it.
        EditorSteps.fancyText(editor, R.id.img_text_3, "a b1");
        Bitmap words = EditorSteps.bitmap(editor.stickerView.stickers.get(2).drawable);
        // "a b1" drops the space, leaving seed, a, b and a blank piece for 1: again four pieces
        // and 128 px, with b at x 72 and the blank at x 104.
        assertEquals(128, words.getWidth());
        assertEquals(colourOf(R.drawable.c_2), words.getPixel(72, 16));
        assertEquals(colourOf(R.drawable.fullspace), words.getPixel(104, 16));
    }
}
