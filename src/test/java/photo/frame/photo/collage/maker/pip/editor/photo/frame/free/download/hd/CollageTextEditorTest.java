/*
 * Runs the shared FrameEditors scenarios against CollageTextEditorActivity, each starting from the
 * frame picked at grid index 103, which has two slots. Only the background-panel test is written
 * out here, because it checks texture state specific to this editor.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.editor.ui.AppConfig;
import app.editor.ui.FrameApp;
import app.editor.ui.StickerResources;
import colorpicker.ColorPickerDialog;

/**
 * CollageTextEditorActivity, the editor the frame grid opens: each toolbar job from the grid's
 * frame 104 (two slots) on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollageTextEditorTest {

    private static CollageTextEditorActivity open() {
        // The grid index is 0-based, so 103 is the grid's frame 104, and the editor must load that
        // frame's image id.
        CollageTextEditorActivity editor = (CollageTextEditorActivity) FrameEditors.fromGrid(103);
        assertEquals(FrameApp.frameImageIds[103], editor.frameResId);
        return editor;
    }

    @Test
    public void frameStripSwapsTheFrameWithItsSlots() throws Exception {
        // photoframebig105 has four slots
        FrameEditors.frameStripSwapsTheFrame(open(), 104, FrameApp.frameImageIds[104], 4);
    }

    @Test
    public void emptySlotTakesAPhotoThatMovesScalesAndTurns() throws Exception {
        FrameEditors.emptySlotTakesAPhotoThatMovesScalesAndTurns(open());
    }

    @Test
    public void photoMenuFlipsReplacesAndDeletes() throws Exception {
        FrameEditors.photoMenuFlipsReplacesAndDeletes(open());
    }

    @Test
    public void drawPaintsStrokesThatUndoAndRedo() {
        FrameEditors.drawPaintsStrokesThatUndoAndRedo(open());
    }

    @Test
    public void stickerDialogAddsASticker() {
        // The two sticker sets are passed in the order the shared scenario expects for this
        // editor.
        FrameEditors.stickerDialogAddsASticker(open(), StickerResources.secondary, StickerResources.primary);
    }

    @Test
    public void textDialogRefusesEmptyTextAndAddsText() {
        FrameEditors.textDialogRefusesEmptyTextAndAddsText(open());
    }

    @Test
    public void fancyTextBecomesALetterStrip() {
        FrameEditors.fancyTextBecomesALetterStrip(open());
    }

    /** The background panel: a texture tile re-cuts the texture to the frame; the colour tile opens the picker. */
    @Test
    public void backgroundPanelSetsTheTexture() {
        CollageTextEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextureclick);
        assertTrue(editor.textureOverlay.isShown());
        ViewGroup tiles = editor.findViewById(R.id.lintextures);
        // The chosen tile differs from the current texture, so the click has to change something:
        // tile 0 unless it is already current, in which case tile 1.
        int pick = AppConfig.transitionResIds[0] == editor.initialTextureRes ? 1 : 0;
        Bitmap before = editor.magicView.images;
        tiles.getChildAt(pick).performClick();
        assertEquals(AppConfig.transitionResIds[pick], editor.initialTextureRes);
        // Re-cutting makes a new bitmap object rather than redrawing into the old one.
        assertNotSame(before, editor.magicView.images);
        for (int i = 0; i < AppConfig.transitionResIds.length; i++) {
            // The tile whose resource is text_font_12 acts as the colour tile; if no tile matches,
            // this check does not run.
            if (AppConfig.transitionResIds[i] == R.drawable.text_font_12) {
                tiles.getChildAt(i).performClick();
                assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
            }
        }
        AppDriver.click(editor, R.id.ingtexuredone);
        assertFalse(editor.textureOverlay.isShown());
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
