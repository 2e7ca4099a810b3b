/*
 * Robolectric tests that open the free-collage editor from the main menu with a freshly made
 * photo, then drive one feature per test through clicks, dialogs and gallery answers, and check
 * the result by reading pixels of the bitmap the editor shows or by counting the stickers on its
 * sticker layer. The @Before step rebuilds both the photo and the editor, so no test sees
 * another's stickers or panel state. Shared taps and colour checks come from EditorSteps.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.editor.ui.AppConfig;
import app.editor.ui.StickerResources;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

/** The free collage editor PhotoCollageActivity3 (main menu, FreeCollage), each job on the picked photo. */
@RunWith(RobolectricTestRunner.class)
public class FreeCollageEditorTest {

    private File photo;
    private PhotoCollageActivity3 editor;

    /**
     * Runs before every test: the photo file has to exist before the menu's gallery pick is
     * answered with it.
     */
    @Before
    public void openEditor() throws Exception {
        photo = AppDriver.photo("free.png");
        editor = (PhotoCollageActivity3) EditorSteps.open("Free collage", photo);
    }

    /**
     * Reads the canvas bitmap again on each call, because the editor replaces the drawable when
     * blur, texture or colour change.
     */
    private Bitmap shown() {
        return EditorSteps.bitmap(editor.ShaderImageView.getDrawable());
    }

    @Test
    public void opensShowingThePickedPhotoBlurred() {
        // The picked photo has a reddish left edge and a bluish right edge; a pixel in the middle
        // must hold both red and blue above 30, which only a blur that mixes the halves gives.
        assertTrue(EditorSteps.reddish(shown().getPixel(10, shown().getHeight() / 2)));
        assertTrue(EditorSteps.bluish(shown().getPixel(shown().getWidth() - 10, shown().getHeight() / 2)));
        int middle = shown().getPixel(shown().getWidth() / 2, shown().getHeight() / 2);
        assertTrue(Color.red(middle) > 30 && Color.blue(middle) > 30);
    }

    @Test
    public void galleryButtonAddsTheFramedPictureAsASticker() throws Exception {
        File blue = AppDriver.photo("blue.png", 200, 100, Color.BLUE);
        // The gallery button starts a pick that AppDriver answers; it must report 600 here, not
        // the 300 of the background button, so the photo lands on the sticker path.
        AppDriver.click(editor, R.id.imgeffectclick);
        assertEquals(600, AppDriver.answerPick(editor, blue));
        assertEquals(1, editor.mSticker.stickers.size());
        Bitmap framed = EditorSteps.bitmap(editor.mSticker.stickers.get(0).drawable);
        // A white pixel 3 px in from the corner, with blue in the centre, shows the picture was
        // wrapped in a white frame.
        assertEquals(Color.WHITE, framed.getPixel(3, 3));
        assertTrue(EditorSteps.bluish(framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2)));
        // Width minus 20 must be about twice height minus 20, within 2 px, so the 200x100 photo
        // keeps its 2:1 shape inside the frame; a 120-px-tall result must be about 220 wide.
        assertEquals(framed.getWidth() - 20, framed.getHeight() * 2 - 40, 2);
    }

    @Test
    public void backgroundPanelBlursTexturesAndColoursThePicture() {
        AppDriver.click(editor, R.id.imgtextureclick);
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        assertTrue(blur.isShown());
        blur.setProgress(0);
        // setProgress alone does not call onStopTrackingTouch, and the editor applies the blur
        // there, so the test calls the listener itself.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(AppConfig.overlayBitmap, shown());
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(2).performClick();
        // After tapping the third texture the left edge is no longer reddish, so the texture has
        // replaced the photo behind the canvas.
        assertFalse(EditorSteps.reddish(shown().getPixel(10, shown().getHeight() / 2)));
        AppDriver.click(editor, R.id.imgclickShape);
        LinearLayout colours = editor.findViewById(R.id.linear_frame123);
        assertTrue(colours.isShown());
        colours.getChildAt(3).performClick();
        // Tapping the fourth swatch fills the canvas with that swatch's background colour, read
        // back near the corner.
        assertEquals(((ColorDrawable) colours.getChildAt(3).getBackground()).getColor(), shown().getPixel(5, 5));
        // A colour change leaves the blur bar where the earlier step put it.
        assertEquals(0, editor.seekBlur.getProgress());
    }

    @Test
    public void anotherPhotoFromTheGalleryBecomesTheBackground() throws Exception {
        File blue = AppDriver.photo("blue.png", 200, 200, Color.BLUE);
        AppDriver.click(editor, R.id.imgclgclick);
        assertEquals(300, AppDriver.answerPick(editor, blue));
        assertTrue(EditorSteps.bluish(shown().getPixel(2, 2)));
    }

    @Test
    public void stickerFromTheDialogGoesOnThePhoto() {
        EditorSteps.addSticker(editor);
        assertEquals(1, editor.mSticker.stickers.size());
        assertFalse(editor.stickerdialog.isShowing());
    }

    @Test
    public void textDialogTabsStyleTheTextAndDoneAddsIt() {
        AppDriver.click(editor, R.id.imgtextclick);
        Dialog dialog = EditorSteps.dialog();
        dialog.findViewById(R.id.imgtextdones).performClick();
        // Done with an empty text box is refused with a toast before any text is typed.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.txtenter.setText("Hi");
        dialog.findViewById(R.id.imgfont).performClick();
        EditorSteps.tap(editor.fontgrid, 3);
        dialog.findViewById(R.id.imgcolor).performClick();
        EditorSteps.tap(editor.colorgrid, 2);
        // The colour tab applies the grid cell's colour straight to the text box's text colour.
        assertEquals(StickerResources.textStyleItems[2], editor.txtenter.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        EditorSteps.tap(editor.freecolorgrid, 3);
        assertEquals(StickerResources.textStyleItems[3], editor.backgroundColor);
        dialog.findViewById(R.id.imgalighment).performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so one alignment tap must
        // give left.
        assertEquals(Gravity.LEFT, editor.txtenter.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.mSticker.stickers.size());
    }

    @Test
    public void fancyTextAddsTheLetterStripAndRefusesEmptyInput() {
        AppDriver.click(editor, R.id.imgphototext);
        assertTrue(editor.includefecytext.isShown());
        // An empty string is refused with a toast and adds no sticker, so the sticker count below
        // is 1, not 2.
        EditorSteps.fancyText(editor, R.id.img_text_4, "");
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        EditorSteps.fancyText(editor, R.id.img_text_4, "ab cd");
        assertEquals(1, editor.mSticker.stickers.size());
        // The progress dialog shown while the letter strip is built must be closed once the
        // sticker is added.
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void textArtComesBackAsASticker() {
        AppDriver.click(editor, R.id.imgphototext);
        AppDriver.click(editor, R.id.img_text_0);
        // Text art runs in its own activity; EditorSteps.textArt types the name, answers its photo
        // pick and presses save until it finishes, then hands its result back.
        EditorSteps.textArt(editor, "ab", photo);
        assertEquals(1, editor.mSticker.stickers.size());
    }

    @Test
    public void saveWritesThePictureAndOpensSharing() {
        AppDriver.click(editor, R.id.imgsaveclick);
        assertEquals(SharePhotoActivity.class.getName(), AppDriver.nextIntent(editor).getComponent().getClassName());
        // listFiles gives null when the folder cannot be listed, so the check covers null before
        // length.
        File[] saved = AppConfig.saveDirectory.listFiles();
        assertTrue(saved != null && saved.length > 0);
    }

    @Test
    public void backClosesTheOpenPanelThenGoesToTheMenu() {
        AppDriver.click(editor, R.id.imgtextureclick);
        // The first back press only closes the open texture panel and keeps the editor running;
        // the second finishes it and starts the main menu.
        editor.onBackPressed();
        assertFalse(editor.includetexture.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(editor).getComponent().getClassName());
    }
}
