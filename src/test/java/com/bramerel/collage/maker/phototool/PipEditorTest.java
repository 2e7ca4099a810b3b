/*
 * Robolectric tests that drive the picture-in-picture editor one tool at a time. Each test starts
 * from a fresh editor that EditorSteps.open builds on a generated photo, red on the left and blue
 * on the right. A test clicks a tool button by view id, then answers the dialog, gallery pick or
 * started activity through AppDriver and EditorSteps. It then checks the pixels of the bitmaps
 * behind the frame, mask and background views, or the sticker list.
 * PhotoCollageActivity.selectedImagePath and ImageConstants.currentMask are read statically, so
 * those checks see what the activity set during the same test.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.callback.ImageConstants;
import app.callback.TextState;
import app.editor.ui.AppConfig;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.SharePhotoActivity;

/** The picture-in-picture editor (main menu, PIP), each job on the picked red|blue photo. */
@RunWith(RobolectricTestRunner.class)
public class PipEditorTest {

    /**
     * Photo file the editor opens on; later checks compare its path with the editor's static path
     * after effects and picks.
     */
    private File photo;
    /**
     * Editor under test, cast from what EditorSteps.open returns for the "Picture in picture"
     * entry; the cast fails setup if another activity opens.
     */
    private PhotoCollageActivity pip;

    /**
     * Runs before every test, so each test gets its own photo and editor instance.
     */
    @Before
    public void openPip() throws Exception {
        photo = AppDriver.photo("pip.png");
        pip = (PhotoCollageActivity) EditorSteps.open("Picture in picture", photo);
    }

    @Test
    public void opensWithThePickedPhotoInsideTheFirstTemplate() {
        // The picked path is read from a static field of PhotoCollageActivity, not from the
        // instance.
        assertEquals(photo.getAbsolutePath(), PhotoCollageActivity.selectedImagePath);
        Bitmap shown = EditorSteps.bitmap(pip.imageFrame.getDrawable());
        // Samples at one eighth and seven eighths of the width, mid-height, to hit each coloured
        // half well away from the seam; on a 240-pixel-wide bitmap that is x=30 and x=210.
        assertTrue(EditorSteps.reddish(shown.getPixel(shown.getWidth() / 8, shown.getHeight() / 2)));
        assertTrue(EditorSteps.bluish(shown.getPixel(shown.getWidth() * 7 / 8, shown.getHeight() / 2)));
        // The mask holds the photo's centre square, left red and right blue, around an open window.
        Bitmap masked = EditorSteps.bitmap(pip.img_mask.getDrawable());
        // The fixed coordinates only fit a mask at least 238 pixels wide, since x=237 is read.
        assertTrue(EditorSteps.reddish(masked.getPixel(2, 120)));
        assertTrue(EditorSteps.bluish(masked.getPixel(237, 120)));
        // 0 is a fully transparent pixel in ARGB.
        assertEquals(0, masked.getPixel(120, 120));
    }

    @Test
    public void choosingATemplateChangesFrameAndMask() {
        Bitmap before = EditorSteps.bitmap(pip.img_mask.getDrawable());
        // imgclickShape opens the template strip; child index 1 is the second template, matched by
        // pipmask2 and pipframe2.
        AppDriver.click(pip, R.id.imgclickShape);
        LinearLayout frames = pip.findViewById(R.id.linear_frame);
        assertTrue(frames.isShown());
        frames.getChildAt(1).performClick();
        assertEquals(R.drawable.pipmask2, ImageConstants.currentMask);
        assertEquals(R.drawable.pipframe2, pip.frameId);
        Bitmap after = EditorSteps.bitmap(pip.img_mask.getDrawable());
        // assertNotSame only checks that a different Bitmap object is shown; the pixel comparison
        // is done on the frame below with sameAs.
        assertNotSame(before, after);
        Bitmap frame = EditorSteps.bitmap(pip.imageViewframe.getBackground());
        // sameAs needs equal size, config and every pixel, so the background must match pipframe2
        // as decoded at the test's density.
        assertTrue(frame.sameAs(BitmapFactory.decodeResource(pip.getResources(), R.drawable.pipframe2)));
    }

    @Test
    public void backgroundPanelBlursAndTexturesThePhotoBehind() {
        AppDriver.click(pip, R.id.imgtextureclick);
        SeekBar blur = pip.findViewById(R.id.seekBar_blur);
        assertTrue(blur.isShown());
        // Setting progress in code does not call onStopTrackingTouch, so the listener is taken
        // from the Robolectric shadow and called by hand.
        blur.setProgress(0);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // Bitmap does not override equals, so this checks that the view holds the very
        // overlayBitmap object when blur is 0.
        assertEquals(AppConfig.overlayBitmap, EditorSteps.bitmap(pip.imageView.getDrawable()));
        LinearLayout textures = pip.findViewById(R.id.linear_frame123);
        // The second texture swatch replaces the photo behind the mask, so the border pixel at
        // (2,120) is no longer reddish.
        textures.getChildAt(1).performClick();
        Bitmap masked = EditorSteps.bitmap(pip.img_mask.getDrawable());
        assertFalse(EditorSteps.reddish(masked.getPixel(2, 120)));
        // The first swatch asks the gallery for a background photo instead.
        textures.getChildAt(0).performClick();
        // answerPick's result, 320 here, ties this pick to the background swatch; the photo
        // button's pick answers 300. Answering with the same photo brings the red border back.
        assertEquals(320, AppDriver.answerPick(pip, photo));
        assertTrue(EditorSteps.reddish(EditorSteps.bitmap(pip.img_mask.getDrawable()).getPixel(2, 120)));
    }

    @Test
    public void stickerFromTheDialogGoesOnThePhotoMovesAndIsDeleted() throws Exception {
        EditorSteps.addSticker(pip);
        assertEquals(1, pip.stickerView.stickers.size());
        // The sticker dialog, held in the field named dailog, must be closed once the sticker is
        // on.
        assertFalse(pip.dailog.isShowing());
        // Dragged by a finger, then deleted with its corner button.
        StickerView view = pip.stickerView;
        PointF start = view.stickers.get(0).getMappedCenter();
        // Drags from the sticker's mapped centre by (30,20); the one-pixel tolerance allows for
        // rounding in the sticker's matrix.
        EditorSteps.touch(view, MotionEvent.ACTION_DOWN, start.x, start.y);
        EditorSteps.touch(view, MotionEvent.ACTION_MOVE, start.x + 30, start.y + 20);
        EditorSteps.touch(view, MotionEvent.ACTION_UP, start.x + 30, start.y + 20);
        PointF moved = view.stickers.get(0).getMappedCenter();
        assertEquals(start.x + 30, moved.x, 1f);
        assertEquals(start.y + 20, moved.y, 1f);
        // Drawing a screenshot places the corner buttons, and the first mapped corner (corners[0],
        // corners[1]) is where a tap deletes the sticker.
        AppDriver.screenshot(pip, null);
        float[] corners = view.stickers.get(0).getMappedCorners();
        EditorSteps.touch(view, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        EditorSteps.touch(view, MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertEquals(0, view.stickers.size());
    }

    @Test
    public void textDialogTabsStyleTheTextAndDoneAddsIt() {
        AppDriver.click(pip, R.id.imgtextclick);
        // Done with empty text must show a toast and leave the dialog open.
        Dialog dialog = EditorSteps.dialog();
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        pip.cusedtext.setText("Hi");
        dialog.findViewById(R.id.imgfont).performClick();
        // Each tab makes its grid visible before a cell is tapped: font 3, colour 2, then free
        // colour 3.
        EditorSteps.tap(pip.gridviewfonts, 3);
        dialog.findViewById(R.id.imgcolor).performClick();
        assertEquals(View.VISIBLE, pip.gridviewcolors.getVisibility());
        EditorSteps.tap(pip.gridviewcolors, 2);
        dialog.findViewById(R.id.imgtexture).performClick();
        assertEquals(View.VISIBLE, pip.lintextcolor.getVisibility());
        EditorSteps.tap(pip.gridviewfreecolors, 3);
        dialog.findViewById(R.id.imgalighment).performClick();
        // The mask keeps only the horizontal gravity bits, so any vertical gravity on the field
        // does not affect the check.
        assertEquals(android.view.Gravity.LEFT, pip.cusedtext.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, pip.stickerView.stickers.size());
    }

    @Test
    public void fancyTextAddsTheLetterStripAndRefusesEmptyInput() {
        AppDriver.click(pip, R.id.imgphototext);
        // The fancy-text panel must be visible before letter style img_text_2 is chosen.
        assertTrue(pip.includeFecyText.isShown());
        // Empty input is refused with a toast and the input dialog stays up; "ab cd", with a
        // single inner space, is then accepted.
        EditorSteps.fancyText(pip, R.id.img_text_2, "");
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(EditorSteps.dialog().isShowing());
        EditorSteps.fancyText(pip, R.id.img_text_2, "ab cd");
        assertEquals(1, pip.stickerView.stickers.size());
        // The progress dialog shown while the letters are built must be gone once the sticker is
        // added.
        assertFalse(pip.progress.isShowing());
    }

    @Test
    public void effectFiltersThePickedPhoto() throws Exception {
        AppDriver.click(pip, R.id.imgeffectclick);
        // AppDriver.next builds the activity the editor started; the effect picker receives the
        // current path as the "inputpath" extra.
        Activity effect = AppDriver.next(pip);
        assertTrue(effect instanceof EffectPickerActivity);
        assertEquals(photo.getAbsolutePath(), effect.getIntent().getStringExtra("inputpath"));
        Bitmap before = EditorSteps.bitmap(pip.imageFrame.getDrawable());
        // Picks an effect via AppDriver.click with 8, calls the done handler directly with a null
        // view, and idles 100 ms before the result is handed back.
        AppDriver.click(effect, 8);
        ((EffectPickerActivity) effect).onClickEffectDone(null);
        AppDriver.idle(100);
        AppDriver.returnResult(pip, effect);
        // The filtered picture comes back as a new file, so the static path changes and must name
        // an existing file.
        assertNotEquals(photo.getAbsolutePath(), PhotoCollageActivity.selectedImagePath);
        assertTrue(new File(PhotoCollageActivity.selectedImagePath).exists());
        Bitmap filtered = EditorSteps.bitmap(pip.imageFrame.getDrawable());
        assertFalse(before.sameAs(filtered));
        // The window in the mask shows the filtered picture, not the blurred copy around it.
        int[] at = new int[2];
        pip.img_mask.getLocationInWindow(at);
        // The screen point three eighths across the mask is compared with the filtered bitmap at
        // one eighth across. Not reddish means the filter changed the red half.
        int shown = AppDriver.screenshot(pip, null).getPixel(at[0] + pip.img_mask.getWidth() * 3 / 8, at[1] + pip.img_mask.getHeight() / 2);
        assertEquals(filtered.getPixel(filtered.getWidth() / 8, filtered.getHeight() / 2), shown);
        assertFalse(EditorSteps.reddish(shown));
    }

    @Test
    public void anotherPhotoFromTheGalleryReplacesTheOne() throws Exception {
        // Writes a 200x200 solid blue picture.
        File blue = AppDriver.photo("blue.png", 200, 200, android.graphics.Color.BLUE);
        AppDriver.click(pip, R.id.imgclgclick);
        // 300 is answerPick's result for the photo button's pick, as against 320 for the
        // background swatch.
        assertEquals(300, AppDriver.answerPick(pip, blue));
        Bitmap shown = EditorSteps.bitmap(pip.imageFrame.getDrawable());
        assertTrue(EditorSteps.bluish(shown.getPixel(2, shown.getHeight() / 2)));
    }

    @Test
    public void textArtComesBackAsASticker() {
        AppDriver.click(pip, R.id.imgphototext);
        // Opens the fancy-text panel and takes the first text style before textArt answers with
        // the text and photo.
        AppDriver.click(pip, R.id.img_text_0);
        EditorSteps.textArt(pip, "ab", photo);
        assertEquals(1, pip.stickerView.stickers.size());
    }

    @Test
    public void saveWritesThePictureAndOpensSharing() {
        EditorSteps.addSticker(pip);
        AppDriver.click(pip, R.id.imgsaveclick);
        Intent share = AppDriver.nextIntent(pip);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        File[] saved = AppConfig.saveDirectory.listFiles();
        // listFiles returns null if the directory does not exist, hence the null check before the
        // length.
        assertTrue(saved != null && saved.length > 0);
    }

    @Test
    public void backClosesTheOpenPanelThenGoesToTheMenu() {
        AppDriver.click(pip, R.id.imgclickShape);
        // The first Back only hides the style panel opened by imgclickShape; the second finishes
        // the editor and starts the main menu.
        pip.onBackPressed();
        assertFalse(pip.includeStyle.isShown());
        assertFalse(pip.isFinishing());
        pip.onBackPressed();
        assertTrue(pip.isFinishing());
        assertEquals(MainMenuActivity.class.getName(), AppDriver.nextIntent(pip).getComponent().getClassName());
    }
}
