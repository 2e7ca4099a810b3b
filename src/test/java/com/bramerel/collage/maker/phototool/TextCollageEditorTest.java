/*
 * Exercises the collage editor that the main menu's TextCollage entry opens. Every test goes
 * through the launcher to the main menu and answers the gallery pick with a red|blue photo. It
 * then taps the editor's tools and reads pixels from its drawn sticker view. The sticker, text,
 * texture, shape and photo tools are judged by the colour they leave on the canvas. The name art
 * is driven through its own activity and its result is handed back. Back is checked against the
 * open panel. The static AppConfig.maskBitmap, shared with the name art, is cleared after each
 * test.
 */
package com.bramerel.collage.maker.phototool;

import static com.bramerel.collage.maker.phototool.StickerEditorTest.assertColor;
import static com.bramerel.collage.maker.phototool.StickerEditorTest.canvas;
import static com.bramerel.collage.maker.phototool.StickerEditorTest.swipe;
import static com.bramerel.collage.maker.phototool.StickerEditorTest.tapCell;
import static com.bramerel.collage.maker.phototool.StickerEditorTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callback.TextState;
import app.editor.ui.AppConfig;
import app.editor.ui.StickerResources;
import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * The main menu's TextCollage entry: the BR CollageEditorActivity2 on the picked photo, its
 * sticker and text tools, its panels, the name art (TextArtActivity) and Back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TextCollageEditorTest {

    /** Main menu, TextCollage, the gallery answers with the red|blue photo. */
    static CollageEditorActivity2 open() throws Exception {
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.TextCollage(null);
        // The menu's pick must carry request code 102 for the editor to open.
        assertEquals(102, AppDriver.answerPick(menu, AppDriver.photo("redblue.png")));
        CollageEditorActivity2 editor = (CollageEditorActivity2) AppDriver.next(menu);
        // Clears whatever the editor started while opening, so later checks of its next started
        // activity, such as the assertNull after Back, see only what the test triggers.
        shadowOf(editor).clearNextStartedActivities();
        return editor;
    }

    /** Taps a swatch of the colour picker that is showing and returns its colour. */
    static int pickColour(int row, int column) {
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Cells are square: width / COLUMNS is both the column step and the row step. With a 400
        // px grid of 10 columns, row 3 column 4 would be touched at (180, 140).
        int cell = picker.swatches.getWidth() / ColorPickerDialog.COLUMNS;
        touch(picker.swatches, MotionEvent.ACTION_DOWN, cell * column + cell / 2f, cell * row + cell / 2f);
        touch(picker.swatches, MotionEvent.ACTION_UP, cell * column + cell / 2f, cell * row + cell / 2f);
        picker.dismiss();
        // Swatches are indexed row by row, so the colour returned is that of index row × COLUMNS +
        // column, the one the touch selected.
        return ColorPickerDialog.colorAt(row * ColorPickerDialog.COLUMNS + column);
    }

    @Test
    public void textCollageOpensTheEditorOnThePickedPhotoAndACancelledPickLeavesTheMenu() throws Exception {
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.TextCollage(null);
        // A cancelled pick still reports code 102; the only started activity is the PICK request
        // itself, nothing follows it and the menu stays open.
        assertEquals(102, AppDriver.answerPick(menu, null));
        assertEquals("android.intent.action.PICK", shadowOf(menu).getNextStartedActivity().getAction());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());

        menu.TextCollage(null);
        AppDriver.answerPick(menu, AppDriver.photo("redblue.png"));
        CollageEditorActivity2 editor = (CollageEditorActivity2) AppDriver.next(menu);
        // The red|blue photo fills a square canvas: red near the left edge, blue near the right,
        // and the centre, where the halves meet, must hold both red and blue above 40.
        Bitmap shown = canvas(editor.stickerView);
        assertEquals(shown.getWidth(), shown.getHeight());
        assertColor(Color.RED, shown.getPixel(10, shown.getHeight() / 2));
        assertColor(Color.BLUE, shown.getPixel(shown.getWidth() - 10, shown.getHeight() / 2));
        int seam = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(seam) > 40 && Color.blue(seam) > 40);
    }

    @Test
    public void aChosenStickerIsAddedToTheCanvas() throws Exception {
        CollageEditorActivity2 editor = open();
        AppDriver.click(editor, R.id.imgstickerclick);
        // The love tab switches the grid's adapter to the very array StickerResources.secondary,
        // so tapping cell 1 adds secondary[1].
        editor.stickerDialog.findViewById(R.id.imgstickerlove).performClick();
        assertSame(StickerResources.secondary, editor.stickerAdapter.ids);
        tapCell(editor.stickerGrid, 1);
        assertFalse(editor.stickerDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), StickerResources.secondary[1]);
        int w = editor.stickerView.getWidth();
        // The canvas is square, so (w/2, w/2) is its centre, where the new sticker is drawn; the
        // sticker's own centre colour must show there.
        assertColor(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), canvas(editor.stickerView).getPixel(w / 2, w / 2));
    }

    @Test
    public void theTextDialogAddsTheStyledTextAndRefusesEmptyText() throws Exception {
        CollageEditorActivity2 editor = open();
        AppDriver.click(editor, R.id.imgtextclick);
        editor.textDoneView.performClick();
        // Done with no text only shows a toast; the dialog stays open.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textEditor.setText("Hi");
        Typeface before = editor.textEditor.getTypeface();
        editor.fontView.performClick();
        // Font cell 5 must give a typeface different from the one before.
        tapCell(editor.fontGrid, 5);
        assertNotEquals(before, editor.textEditor.getTypeface());
        editor.colorView.performClick();
        // Colour cell 0 opens the picker; the swatch at row 3, column 4 becomes the text colour.
        tapCell(editor.colorGrid, 0);
        assertEquals(pickColour(3, 4), editor.textEditor.getCurrentTextColor());
        editor.textureView.performClick();
        // The texture tab's first cell opens the picker too, and row 4, column 8 becomes the
        // editor's backgroundColor.
        tapCell(editor.freeColorGrid, 0);
        int background = pickColour(4, 8);
        assertEquals(background, editor.backgroundColor);
        editor.alignmentView.performClick();
        editor.alignmentView.performClick();
        // Two taps on alignment leave right gravity; masking with HORIZONTAL_GRAVITY_MASK drops
        // any vertical bits before comparing.
        assertEquals(Gravity.RIGHT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.keyboardView.performClick();

        editor.textDoneView.performClick();
        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        Bitmap text = ((BitmapDrawable) editor.stickerView.stickers.get(0).drawable).getBitmap();
        // The rendered text sticker carries the background colour at (2, 2), near its corner.
        assertColor(background, text.getPixel(2, 2));
    }

    @Test
    public void theBlurTextureColourAndPhotoPanelsChangeTheCanvas() throws Exception {
        CollageEditorActivity2 editor = open();
        View canvasView = editor.stickerView;
        int w = canvasView.getWidth();
        // A point 12 px left of the centre, where the red half meets the blue; for a 720 px wide
        // view that is x 348.
        int nearSeam = w / 2 - 12;
        AppDriver.click(editor, R.id.imgtextureclick);
        assertEquals(View.VISIBLE, editor.texturePanel.getVisibility());
        // Drags the blur bar from its middle to its left end; the pixel near the seam must then be
        // pure red.
        swipe(editor.blurSeekBar, editor.blurSeekBar.getWidth() / 2f, editor.blurSeekBar.getHeight() / 2f, 0, editor.blurSeekBar.getHeight() / 2f);
        assertColor(Color.RED, canvas(canvasView).getPixel(nearSeam, w / 2));

        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(5).performClick();
        // Child 5 of the texture row is matched to AppConfig.colorTextureResIds[5]; that texture's
        // centre colour must cover the canvas centre.
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), AppConfig.colorTextureResIds[5]);
        assertColor(texture.getPixel(texture.getWidth() / 2, texture.getHeight() / 2), canvas(canvasView).getPixel(w / 2, w / 2));

        AppDriver.click(editor, R.id.imgclickShape);
        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(5).performClick();
        // Child 5 of the shape panel must leave yellow at the centre.
        assertColor(Color.YELLOW, canvas(canvasView).getPixel(w / 2, w / 2));

        AppDriver.click(editor, R.id.imgclgclick);
        // The collage photo tool asks for a pick with code 300. A 200 × 200 cyan photo then fills
        // the centre, and the editor stays open.
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("cyan.png", 200, 200, Color.CYAN)));
        assertColor(Color.CYAN, canvas(canvasView).getPixel(w / 2, w / 2));
        assertFalse(editor.isFinishing());
    }

    /** The name art keeps its photo in AppConfig.maskBitmap; a new run of the app starts without it. */
    @After
    public void forgetTheNameArtPhoto() {
        AppConfig.maskBitmap = null;
    }

    @Test
    public void theNameArtComesBackAsASticker() throws Exception {
        CollageEditorActivity2 editor = open();
        // AppConfig.maskBitmap is cleared before the art starts, so no bitmap stored earlier
        // reaches it.
        AppConfig.maskBitmap = null;
        AppDriver.click(editor, R.id.imgeffectclick);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The effect button starts the name art for a result with code 500. The art is built from
        // that intent directly rather than through AppDriver.next.
        assertEquals(500, request.requestCode);
        TextArtActivity art = Robolectric.buildActivity(TextArtActivity.class, request.intent).setup().get();
        // The latest dialog is the art's name input.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext)).setText("AB");
        input.findViewById(R.id.ok).performClick();
        assertEquals(300, AppDriver.answerPick(art, AppDriver.photo("green.png", 300, 300, Color.GREEN)));
        // Save may need more than one tap before the art finishes, so it is tapped until
        // finishing, at most five times.
        for (int i = 0; i < 5 && !art.isFinishing(); i++) {
            AppDriver.click(art, R.id.ll_save);
        }
        assertTrue(art.isFinishing());
        // Passes the art's result code and intent to the editor as the system would on close.
        shadowOf(editor).receiveResult(request.intent, shadowOf(art).getResultCode(), shadowOf(art).getResultIntent());
        AppDriver.idle(100);
        assertEquals(1, editor.stickerView.stickers.size());
        // The sticker must hold the same Bitmap object as TextState.cachedBitmap, not an equal
        // one.
        assertSame(TextState.cachedBitmap, ((BitmapDrawable) editor.stickerView.stickers.get(0).drawable).getBitmap());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backClosesTheOpenPanelFirstThenReturnsToTheMainMenu() throws Exception {
        CollageEditorActivity2 editor = open();
        AppDriver.click(editor, R.id.imgtextureclick);
        // The first Back only hides the open texture panel: the editor neither finishes nor starts
        // anything.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.texturePanel.getVisibility());
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        editor.onBackPressed();
        // The second Back finishes the editor and starts the main menu.
        assertTrue(editor.isFinishing());
        Activity menu = AppDriver.next(editor);
        assertTrue(menu instanceof MainMenuActivity);
    }
}
