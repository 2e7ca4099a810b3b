/*
 * Robolectric tests for the K96333351 editor, opened from the "Sticker photo" entry on a generated
 * photo, with one tool per test. The shown() helper reads the bitmap in canvasView. The tests
 * click tools and answer picks and dialogs through AppDriver and EditorSteps, then check that
 * bitmap's pixels, the static K96333351.savedImagePath and the sticker list. Only the save test
 * runs at 360x640 dp xhdpi, and it checks the single file written to AppConfig.saveDirectory.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.editor.ui.AppConfig;
import app.editor.ui.StickerResources;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

/** The sticker photo editor K96333351 (main menu, Sticker), each job on the picked red|blue photo. */
@RunWith(RobolectricTestRunner.class)
public class StickerPhotoEditorTest {

    private File photo;
    /**
     * Editor under test; the cast fails setup if EditorSteps.open starts another activity.
     */
    private K96333351 editor;

    /**
     * Builds a fresh photo and editor before every test.
     */
    @Before
    public void openEditor() throws Exception {
        photo = AppDriver.photo("sticker.png");
        editor = (K96333351) EditorSteps.open("Sticker photo", photo);
    }

    private Bitmap shown() {
        // Reads canvasView's drawable again on each call, so it reflects the latest change.
        return EditorSteps.bitmap(editor.canvasView.getDrawable());
    }

    @Test
    public void opensShowingThePickedPhoto() {
        // The static savedImagePath starts as the picked photo's path.
        assertEquals(photo.getAbsolutePath(), K96333351.savedImagePath);
        assertTrue(EditorSteps.reddish(shown().getPixel(10, shown().getHeight() / 2)));
        assertTrue(EditorSteps.bluish(shown().getPixel(shown().getWidth() - 10, shown().getHeight() / 2)));
        assertEquals(editor.canvasView.getWidth(), editor.canvasView.getHeight());
    }

    @Test
    public void backgroundAndStylePanelsReplaceThePicture() {
        AppDriver.click(editor, R.id.imgtextureclick);
        LinearLayout textures = editor.findViewById(R.id.linear_frame);
        assertTrue(textures.isShown());
        // Texture swatch 2 replaces the photo, so the left edge is no longer reddish; opening the
        // style panel then hides the texture strip.
        textures.getChildAt(2).performClick();
        assertFalse(EditorSteps.reddish(shown().getPixel(10, shown().getHeight() / 2)));
        AppDriver.click(editor, R.id.imgclickShape);
        assertFalse(textures.isShown());
        LinearLayout colours = editor.findViewById(R.id.linear_frame123);
        colours.getChildAt(3).performClick();
        // Colour swatch 3 must paint exactly its own ColorDrawable background colour at (5,5); the
        // cast fails if that background is not a ColorDrawable.
        assertEquals(((ColorDrawable) colours.getChildAt(3).getBackground()).getColor(), shown().getPixel(5, 5));
    }

    @Test
    public void anotherPhotoFromTheGalleryReplacesThePicture() throws Exception {
        File blue = AppDriver.photo("blue.png", 200, 200, Color.BLUE);
        AppDriver.click(editor, R.id.imgclgclick);
        // answerPick returns 300 for the photo button; the blue photo fills the canvas and its
        // path becomes savedImagePath.
        assertEquals(300, AppDriver.answerPick(editor, blue));
        assertTrue(EditorSteps.bluish(shown().getPixel(2, 2)));
        assertEquals(blue.getAbsolutePath(), K96333351.savedImagePath);
    }

    @Test
    public void stickerFromTheDialogGoesOnThePhoto() {
        EditorSteps.addSticker(editor);
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(editor.stickerDialog.isShowing());
    }

    @Test
    public void textDialogTabsStyleTheTextAndDoneAddsIt() {
        AppDriver.click(editor, R.id.imgtextclick);
        Dialog dialog = EditorSteps.dialog();
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.textEditText.setText("Hi");
        dialog.findViewById(R.id.imgfont).performClick();
        EditorSteps.tap(editor.fontGrid, 3);
        dialog.findViewById(R.id.imgcolor).performClick();
        EditorSteps.tap(editor.colorGrid, 2);
        // Colour cell 2 maps to StickerResources.colors[2], and free-colour cell 3 to
        // textColors[3] as the text background.
        assertEquals(StickerResources.colors[2], editor.textEditText.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        EditorSteps.tap(editor.freeColorGrid, 3);
        assertEquals(StickerResources.textColors[3], editor.textBackgroundColor);
        dialog.findViewById(R.id.imgalighment).performClick();
        assertEquals(Gravity.LEFT, editor.textEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
    }

    @Test
    public void fancyTextAddsTheLetterStripAndRefusesEmptyInput() {
        AppDriver.click(editor, R.id.imgfencytext);
        assertTrue(editor.fancyTextLayout.isShown());
        // img_text_3 chooses a style. Empty input is refused with a toast, then "ab" adds one
        // sticker and leaves the progress dialog hidden.
        EditorSteps.fancyText(editor, R.id.img_text_3, "");
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        EditorSteps.fancyText(editor, R.id.img_text_3, "ab");
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void effectFiltersThePickedPhoto() {
        AppDriver.click(editor, R.id.imgeffectclick);
        Activity effect = AppDriver.next(editor);
        assertTrue(effect instanceof EffectPickerActivity);
        assertEquals(photo.getAbsolutePath(), effect.getIntent().getStringExtra("inputpath"));
        Bitmap before = shown();
        // Picks an effect via AppDriver.click with 5, calls the done handler directly and idles
        // 100 ms before returning the result; the filtered file gives a new savedImagePath.
        AppDriver.click(effect, 5);
        ((EffectPickerActivity) effect).onClickEffectDone(null);
        AppDriver.idle(100);
        AppDriver.returnResult(editor, effect);
        assertNotEquals(photo.getAbsolutePath(), K96333351.savedImagePath);
        assertFalse(before.sameAs(shown()));
    }

    @Test
    public void textArtComesBackAsASticker() {
        AppDriver.click(editor, R.id.imgphototext);
        EditorSteps.textArt(editor, "ab", photo);
        assertEquals(1, editor.stickerView.stickers.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void saveWritesThePictureAndOpensSharing() throws Exception {
        // A 200x200 blue square replaces the picture first, so every row of the saved image should
        // read blue.
        AppDriver.click(editor, R.id.imgclgclick);
        AppDriver.answerPick(editor, AppDriver.photo("square.png", 200, 200, Color.BLUE));
        // mkdirs makes listFiles return an array even when nothing was saved before; files already
        // there are subtracted so exactly one new file must remain.
        AppConfig.saveDirectory.mkdirs();
        List<File> before = Arrays.asList(AppConfig.saveDirectory.listFiles());
        AppDriver.click(editor, R.id.imgsaveclick);
        assertEquals(SharePhotoActivity.class.getName(), AppDriver.nextIntent(editor).getComponent().getClassName());
        List<File> saved = new ArrayList<>(Arrays.asList(AppConfig.saveDirectory.listFiles()));
        saved.removeAll(before);
        assertEquals(1, saved.size());
        // The whole square picture is saved, down to its bottom rows.
        Bitmap picture = BitmapFactory.decodeFile(saved.get(0).getAbsolutePath());
        assertEquals(picture.getWidth(), picture.getHeight());
        // The last row at mid-width must still be blue, which shows that the bottom of the picture
        // was written.
        assertTrue(EditorSteps.bluish(picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 1)));
    }

    @Test
    public void backClosesTheOpenPanelThenGoesToTheMenu() {
        // The sticker dialog is dismissed by hand before the fancy-text panel opens. The first
        // Back hides that panel; the second finishes the editor and starts the main menu.
        AppDriver.click(editor, R.id.imgstickerclick);
        EditorSteps.dialog().dismiss();
        AppDriver.click(editor, R.id.imgfencytext);
        editor.onBackPressed();
        assertFalse(editor.fancyTextLayout.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(editor).getComponent().getClassName());
    }
}
