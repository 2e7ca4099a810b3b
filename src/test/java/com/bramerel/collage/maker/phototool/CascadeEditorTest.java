/*
 * Drives the app from the main menu through its Cascade entry into CollageEditorActivity with
 * taps, touch events and answered gallery picks, then checks the editor's fields and bitmaps.
 * open() is the shared start: it lets the menu pick a red|blue photo and returns the editor that
 * follows. The tap and drag helpers feed grid cells and single-finger gestures to the views. Each
 * test covers one tool (stickers, the text dialog, fancy text, the texture and shape panels, the
 * effect picker, text art) or the back key.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.callback.DrawableItem;
import app.callback.SwatchPopulator;
import app.callback.TextState;
import app.editor.ui.AppConfig;
import app.editor.ui.StickerResources;
import colorpicker.ColorPickerDialog;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.EffectPickerActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * The main menu's Cascade entry and the editor it opens (CollageEditorActivity), driven by taps
 * and picks from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CascadeEditorTest {

    /**
     * Set by open() so the tests can compare the editor's and picker's image paths with the file
     * the gallery returned.
     */
    static File picked;

    /** Main menu, Cascade, the gallery answers with a red|blue photo: the editor that opens. */
    public static CollageEditorActivity open() throws Exception {
        // The menu must finish once the pick is answered; the next activity it started is then the
        // editor.
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.findByText(menu.getWindow().getDecorView(), "Cascade").performClick();
        picked = AppDriver.photo("cascade.png");
        assertEquals(103, AppDriver.answerPick(menu, picked));
        assertTrue(menu.isFinishing());
        return (CollageEditorActivity) AppDriver.next(menu);
    }

    static Bitmap bitmapOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /** Taps the view a grid shows at the position. */
    static void tap(GridView grid, int position) {
        // A cell may be a wrapper layout, in which case its first child is the view that takes the
        // click; AppDriver.idle(100) then runs before the caller checks results.
        View cell = grid.getChildAt(position);
        (cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
        AppDriver.idle(100);
    }

    /** One finger down at (x0, y0), moved to (x1, y1) and lifted. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        // All three events share one down time; the single move jumps straight to the end point,
        // so a drag with equal start and end is a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void cascadeOpensTheEditorOnThePickedPhoto() throws Exception {
        CollageEditorActivity editor = open();
        Bitmap photo = bitmapOf(editor.touchImage.getDrawable());
        // The photo is left red and right blue, so x 10 and x 390 on row 150 show which half each
        // side came from.
        assertEquals(Color.RED, photo.getPixel(10, 150));
        assertEquals(Color.BLUE, photo.getPixel(390, 150));
        assertEquals(picked.getAbsolutePath(), CollageEditorActivity.imagePath);
        // The cascade behind it is the blurred photo: red and blue meet in a blend.
        Bitmap blurred = bitmapOf(editor.previewImageOne.getDrawable());
        int middle = blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2);
        assertTrue(Color.red(middle) > 40 && Color.blue(middle) > 40);
    }

    @Test
    public void cancelledPickLeavesTheMenu() throws Exception {
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.findByText(menu.getWindow().getDecorView(), "Cascade").performClick();
        // A cancelled pick still reports 103, but the menu must stay open.
        assertEquals(103, AppDriver.answerPick(menu, null));
        assertFalse(menu.isFinishing());
        // The only intent the menu started is the ACTION_PICK request; no editor follows it.
        Intent last = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, last.getAction());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void stickerIsAddedMovedScaledAndDeleted() throws Exception {
        CollageEditorActivity editor = open();
        StickerView canvas = editor.stickerView;
        AppDriver.click(editor, R.id.imgstickerclick);
        assertTrue(editor.stickerDialog.isShowing());
        editor.stickerLoveImage.performClick();
        AppDriver.idle(100);
        // The first cell after choosing the love category must show the first sticker of
        // StickerResources.secondary.
        assertEquals(StickerResources.secondary[0], ((ViewGroup) editor.stickerGrid.getChildAt(0)).getChildAt(0).getId());
        tap(editor.stickerGrid, 0);
        assertFalse(editor.stickerDialog.isShowing());
        assertEquals(1, canvas.stickers.size());
        DrawableItem sticker = canvas.stickers.get(0);
        PointF start = sticker.getMappedCenter();

        // Dragging from the sticker's centre must move that centre by the same (60, 40), within a
        // pixel.
        drag(canvas, start.x, start.y, start.x + 60, start.y + 40);
        PointF moved = sticker.getMappedCenter();
        assertEquals(start.x + 60, moved.x, 1);
        assertEquals(start.y + 40, moved.y, 1);

        AppDriver.screenshot(editor, null);
        float[] corners = sticker.getMappedCorners();
        float width = corners[2] - corners[0];
        // The finger moves from corner (x, y) to (2x − cx, 2y − cy), where (cx, cy) is the centre,
        // doubling the corner's distance from the centre; for example, a corner at (150, 100)
        // around centre (100, 80) is dragged to (200, 120), and the sticker's width must double
        // within 2 pixels.
        drag(canvas, corners[6], corners[7], corners[6] + (corners[6] - moved.x), corners[7] + (corners[7] - moved.y));
        corners = sticker.getMappedCorners();
        assertEquals(2 * width, corners[2] - corners[0], 2);

        AppDriver.screenshot(editor, null);
        // A tap, with no movement, on the corner at corners[0] and corners[1] must remove the
        // sticker.
        drag(canvas, corners[0], corners[1], corners[0], corners[1]);
        assertTrue(canvas.stickers.isEmpty());
    }

    @Test
    public void textDialogTabsStyleTheTextAndDoneAddsIt() throws Exception {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextclick);
        // With the text box still empty, Done only shows a toast and leaves the dialog open.
        editor.textDoneImage.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textEditText.setText("Hi");
        InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is up when the text dialog opens; the font tab must hide it.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        editor.fontImage.performClick();
        AppDriver.idle(100);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        tap(editor.fontGrid, 3);
        assertNotEquals(Typeface.DEFAULT, editor.textEditText.getTypeface());
        editor.colorImage.performClick();
        AppDriver.idle(100);
        tap(editor.colorGrid, 3);
        // A plain swatch sets the text colour directly from StickerResources.colors at the tapped
        // index.
        assertEquals(StickerResources.colors[3], editor.textEditText.getCurrentTextColor());
        // The first swatch opens the free colour picker.
        tap(editor.colorGrid, 0);
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).pick(5);
        // Swatch 0 opens a ColorPickerDialog instead, and its picked colour becomes the text
        // colour.
        assertEquals(ColorPickerDialog.colorAt(5), editor.textEditText.getCurrentTextColor());
        editor.textureImage.performClick();
        AppDriver.idle(100);
        assertEquals(View.VISIBLE, editor.textColorLayout.getVisibility());
        tap(editor.freeColorGrid, 0);
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).pick(20);
        assertEquals(ColorPickerDialog.colorAt(20), editor.backgroundColor);
        tap(editor.freeColorGrid, 4);
        assertEquals(StickerResources.textColors[4], editor.backgroundColor);
        // Progress maps straight onto the background's alpha; it is set back to 255 so the
        // finished sticker's pixel can equal backgroundColor exactly.
        editor.textOpacitySeekBar.setProgress(200);
        assertEquals(200, Color.alpha(((ColorDrawable) editor.textEditText.getBackground()).getColor()));
        editor.textOpacitySeekBar.setProgress(255);
        editor.alignmentImage.performClick();
        // One tap on alignment must leave the text gravity horizontally LEFT.
        assertEquals(Gravity.LEFT, editor.textEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.keyboardButton.performClick();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        editor.textDoneImage.performClick();
        AppDriver.idle(100);
        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        Bitmap text = bitmapOf(editor.stickerView.stickers.get(0).drawable);
        // A pixel near the top-right corner of the sticker bitmap must be the chosen background
        // colour.
        assertEquals(editor.backgroundColor, text.getPixel(text.getWidth() - 2, 2));
    }

    @Test
    public void fancyTextAddsTheLetterStripAndRefusesEmptyInput() throws Exception {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgphototext);
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        AppDriver.click(editor, R.id.img_text_2);
        assertEquals(View.GONE, editor.textLayout.getVisibility());
        // With no text, OK shows a toast (note its trailing space) and neither closes the dialog
        // nor adds a sticker.
        editor.textInputDialog.findViewById(R.id.ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textInputDialog.isShowing());
        assertTrue(editor.stickerView.stickers.isEmpty());

        ((EditText) editor.textInputDialog.findViewById(R.id.edittext)).setText("a b");
        editor.textInputDialog.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        assertFalse(editor.textInputDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        // Style 2 draws 'a' and 'b' with b_1 and b_2 after the blank lead, passing over the space, then halves the strip.
        Bitmap lead = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        Bitmap a = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
        Bitmap b = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
        Bitmap strip = bitmapOf(editor.stickerView.stickers.get(0).drawable);
        // The strip is the blank lead plus one image per letter, the space adding nothing, then
        // halved; for example a lead 100 wide and letters 60 wide each give (100 + 60 + 60) / 2 =
        // 110.
        assertEquals((lead.getWidth() + a.getWidth() + b.getWidth()) / 2, strip.getWidth());
        assertEquals(b.getHeight() / 2, strip.getHeight());
    }

    @Test
    public void panelsChangeWhatTheCanvasShows() throws Exception {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextureclick);
        assertEquals(View.VISIBLE, editor.textureLayout.getVisibility());
        // Blur off: the cascade shows the photo itself.
        editor.blurSeekBar.setProgress(0);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it to make the
        // editor redraw the cascade.
        shadowOf(editor.blurSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.blurSeekBar);
        assertSame(AppConfig.overlayBitmap, bitmapOf(editor.previewImageOne.getDrawable()));
        // One nested frame left.
        editor.numberSeekBar.setProgress(1);
        // With one nested frame only the second preview image shows; the third is hidden but keeps
        // its space.
        assertEquals(View.VISIBLE, editor.previewImageTwo.getVisibility());
        assertEquals(View.INVISIBLE, editor.previewImageThree.getVisibility());
        // A shape masks the blurred photo in the middle, at the shape's size.
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        Bitmap shape = AppConfig.thumbBitmap;
        // The shape picked in the frame strip must give a bitmap of exactly that mask's size and
        // be recorded in textureResource.
        Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), SwatchPopulator.collageIds[1]);
        assertEquals(mask.getWidth(), shape.getWidth());
        assertEquals(mask.getHeight(), shape.getHeight());
        assertEquals(SwatchPopulator.collageIds[1], editor.textureResource);

        AppDriver.click(editor, R.id.imgclickShape);
        assertEquals(View.GONE, editor.textureLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.shapeLayout.getVisibility());
        // The outline colour swatch (#FF0000) redraws the shape's outline in red.
        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(2).performClick();
        assertEquals(Color.RED, editor.borderColor);
        // The outline colour leaves the shape bitmap as it is and gives the mask view a new
        // bitmap.
        assertSame(shape, AppConfig.thumbBitmap);
        assertNotSame(shape, bitmapOf(editor.maskImage.getDrawable()));

        // Photo: another gallery pick replaces the photo and the cascade behind it.
        AppDriver.click(editor, R.id.imgclgclick);
        // The editor's own pick reports 300; the green photo must replace both the touch image and
        // the cascade behind it.
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("green.png", 200, 200, Color.GREEN)));
        assertEquals(Color.GREEN, bitmapOf(editor.touchImage.getDrawable()).getPixel(100, 100));
        assertEquals(Color.GREEN, bitmapOf(editor.previewImageOne.getDrawable()).getPixel(100, 100));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void effectPickerReplacesThePhoto() throws Exception {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgeffectclick);
        EffectPickerActivity picker = (EffectPickerActivity) AppDriver.next(editor);
        assertEquals(picked.getAbsolutePath(), picker.getIntent().getStringExtra("inputpath"));
        picker.findViewById(8).performClick(); // Invert
        AppDriver.idle(100);
        picker.onClickEffectDone(null);
        AppDriver.idle(100);
        AppDriver.returnResult(editor, picker);
        // The picker's result path becomes the editor's imagePath, so later steps work on the
        // saved effect file.
        String saved = shadowOf(picker).getResultIntent().getStringExtra("savepath");
        assertEquals(saved, CollageEditorActivity.imagePath);
        Bitmap photo = bitmapOf(editor.touchImage.getDrawable());
        // Invert turns the red half cyan and the blue half yellow.
        assertEquals(Color.CYAN, photo.getPixel(10, 150));
        assertEquals(Color.YELLOW, photo.getPixel(390, 150));
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgphototext);
        AppConfig.maskBitmap = null; // no photo chosen behind a name yet, as at a fresh start
        AppDriver.click(editor, R.id.img_text_0);
        TextArtActivity art = (TextArtActivity) AppDriver.next(editor);
        ((EditText) art.inputDialog.findViewById(R.id.edittext)).setText("a");
        art.inputDialog.findViewById(R.id.ok).performClick();
        AppDriver.answerPick(art, AppDriver.photo("behind.png", 300, 300, Color.GREEN));
        art.saveLayout.performClick();
        AppDriver.idle(100);
        AppDriver.returnResult(editor, art);
        assertEquals(1, editor.stickerView.stickers.size());
        // The sticker must show TextState.cachedBitmap itself, not a copy of it.
        assertSame(TextState.cachedBitmap, bitmapOf(editor.stickerView.stickers.get(0).drawable));
    }

    @Test
    public void backClosesTheOpenPanelThenReturnsToTheMenu() throws Exception {
        CollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgclickShape);
        // The first back press closes the open shape panel and keeps the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.shapeLayout.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        // The second back press finishes the editor and opens the main menu.
        assertTrue(editor.isFinishing());
        assertTrue(AppDriver.next(editor) instanceof MainMenuActivity);
    }
}
