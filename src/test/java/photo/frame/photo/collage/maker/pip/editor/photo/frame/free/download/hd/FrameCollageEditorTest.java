/*
 * Runs the frame-editor scenarios against CollageEditorActivity, started through
 * FrameEditors.start with an entry of FrameLayouts.firstFrameIds. Most tests only open the editor
 * and pass it to a shared FrameEditors method, which holds the steps and assertions. The
 * background tests are written out here because they read fields whose names differ between
 * editors: cutDialog, defaultBgRes and textureLayout here. The background result is checked on the
 * static AppConfig bitmaps and on collageView.images.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.bramerel.collage.view.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.editor.ui.AppConfig;
import app.editor.ui.FrameLayouts;
import app.editor.ui.StickerResources;
import colorpicker.ColorPickerDialog;

/**
 * CollageEditorActivity (the frame collage editor of the first frame set). No code starts it: the
 * host starts it with an explicit intent, here with its second frame (two slots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameCollageEditorTest {

    private static CollageEditorActivity open() {
        // Index 1 of firstFrameIds, the frame with two slots.
        return FrameEditors.start(CollageEditorActivity.class, FrameLayouts.firstFrameIds[1]);
    }

    @Test
    public void withoutAFrameTheStripGivesOne() {
        // Frame id 0 starts the editor without a frame, so after a render there are no slot
        // handles.
        CollageEditorActivity editor = FrameEditors.start(CollageEditorActivity.class, 0);
        FrameEditors.render(editor.collageView);
        assertTrue(editor.collageView.handles.isEmpty());
        // Opens the frame strip and taps its third child. The rendered view then has three
        // handles.
        AppDriver.click(editor, R.id.imgclgclick);
        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(2).performClick();
        FrameEditors.render(editor.collageView);
        assertEquals(3, editor.collageView.handles.size());
    }

    @Test
    public void frameStripSwapsTheFrameWithItsSlots() throws Exception {
        // Arguments: the strip position to tap (3), the frame id expected there
        // (firstFrameIds[3]), and its slot count (4).
        FrameEditors.frameStripSwapsTheFrame(open(), 3, FrameLayouts.firstFrameIds[3], 4);
    }

    @Test
    public void emptySlotTakesAPhotoThatMovesScalesAndTurns() throws Exception {
        FrameEditors.emptySlotTakesAPhotoThatMovesScalesAndTurns(open());
    }

    @Test
    public void photoMenuFlipsReplacesAndDeletes() throws Exception {
        FrameEditors.photoMenuFlipsReplacesAndDeletes(open());
    }

    /** Change background (request 300): the picked photo, turned and zoomed in the cut dialog, becomes the background. */
    @Test
    public void cutDialogMakesThePickedPhotoTheBackground() throws Exception {
        CollageEditorActivity editor = open();
        // Tile 1 of the background strip opens the gallery. answerPick returns the request code
        // the editor asked with, which must be 300.
        AppDriver.click(editor, R.id.imgtextureclick);
        ViewGroup tiles = editor.findViewById(R.id.lintextures);
        tiles.getChildAt(1).performClick();
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("a.png")));
        Dialog cut = editor.cutDialog;
        assertTrue(cut.isShowing());
        TouchImageView view = cut.findViewById(R.id.mastercutview);
        // After the quarter turn, AppConfig.mainBitmap must be 300 pixels wide.
        cut.findViewById(R.id.cuttorottate).performClick();
        assertEquals(300, AppConfig.mainBitmap.getWidth());
        // MSCALE_X is read before and after a pinch at the view's centre that spreads the fingers
        // from 100 to 300 pixels at angle 0. The scale must grow.
        float[] before = new float[9];
        view.imageMatrix.getValues(before);
        FrameEditors.pinch(view, view.getWidth() / 2f, view.getHeight() / 2f, 100, 300, 0);
        float[] zoomed = new float[9];
        view.imageMatrix.getValues(zoomed);
        assertTrue(zoomed[android.graphics.Matrix.MSCALE_X] > before[android.graphics.Matrix.MSCALE_X]);
        // The old background is kept only to check, by identity, that saving replaces it.
        Bitmap background = editor.collageView.images;
        cut.findViewById(R.id.cuttosave).performClick();
        assertFalse(cut.isShowing());
        assertNotSame(background, editor.collageView.images);
        // the photo, turned a quarter, now fills the frame: red on top, blue below
        Bitmap shown = FrameEditors.render(editor.collageView);
        int x = editor.collageView.getWidth() / 2;
        // Row 5 of the overlay is near its top edge, where the turned photo must be red.
        assertEquals(Color.RED, AppConfig.overlayBitmap.getPixel(AppConfig.overlayBitmap.getWidth() / 2, 5));
        // The centre of the rendered collage is not fully transparent, so the background is drawn.
        assertTrue(shown.getPixel(x, editor.collageView.getHeight() / 2) != 0);
    }

    /** The background panel: a texture tile, the blur bar, and the colour tile's picker. */
    @Test
    public void backgroundPanelSetsTextureBlurAndColour() {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextureclick);
        ViewGroup tiles = editor.findViewById(R.id.lintextures);
        // Tile 4 is a texture. Its resource, AppConfig.colorThemeResIds[4], is recorded in
        // defaultBgRes.
        tiles.getChildAt(4).performClick();
        assertEquals(AppConfig.colorThemeResIds[4], editor.defaultBgRes);
        Bitmap texture = editor.collageView.images;
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        // setProgress does not end a drag, so the test calls onStopTrackingTouch itself, as
        // lifting a finger would. The blurred result is a new bitmap.
        blur.setProgress(10);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotSame(texture, editor.collageView.images);
        tiles.getChildAt(0).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The picker cell at index COLUMNS * 3 must end up in overlay pixel (1, 1) as the colour
        // colorAt gives for that index.
        picker.pick(ColorPickerDialog.COLUMNS * 3);
        assertEquals(ColorPickerDialog.colorAt(ColorPickerDialog.COLUMNS * 3), AppConfig.overlayBitmap.getPixel(1, 1));
        AppDriver.click(editor, R.id.ingtexuredone);
        assertFalse(editor.textureLayout.isShown());
    }

    /**
     * This class has no static shadowOf import. The wrapper returns the SeekBar's shadow so the
     * test can reach its change listener.
     */
    private static org.robolectric.shadows.ShadowSeekBar shadowOf(SeekBar bar) {
        return org.robolectric.Shadows.shadowOf(bar);
    }

    @Test
    public void drawPaintsStrokesThatUndoAndRedo() {
        FrameEditors.drawPaintsStrokesThatUndoAndRedo(open());
    }

    @Test
    public void stickerDialogAddsASticker() {
        // The two StickerResources values are passed as the sticker arguments this editor uses.
        FrameEditors.stickerDialogAddsASticker(open(), StickerResources.secondary, StickerResources.items);
    }

    @Test
    public void textDialogRefusesEmptyTextAndAddsText() {
        FrameEditors.textDialogRefusesEmptyTextAndAddsText(open());
    }

    @Test
    public void fancyTextBecomesALetterStrip() {
        FrameEditors.fancyTextBecomesALetterStrip(open());
    }

    @Test
    public void effectReplacesTheSlotPhoto() throws Exception {
        FrameEditors.effectReplacesTheSlotPhoto(open());
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception {
        FrameEditors.textArtComesBackAsASticker(open());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() throws Exception {
        FrameEditors.saveWritesThePngAndOpensTheShareScreen(open());
    }

    @Test
    public void backClosesTheOpenPanelFirst() {
        FrameEditors.backClosesTheOpenPanelFirst(open());
    }
}
