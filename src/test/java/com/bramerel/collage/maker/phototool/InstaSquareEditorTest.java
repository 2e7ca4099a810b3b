/*
 * Robolectric tests for the InstaSquare editor, each starting from the main menu through open(),
 * which answers the gallery pick with a photo red on the left and blue on the right. Each test
 * then uses one panel or dialog of the editor and checks its effect on the photo view, the blur
 * preview, the mask view or the sticker canvas, often by exact pixel colours or bitmap sizes.
 * Tests that open other activities, such as the effect picker and text art, run them and hand
 * their result back to the editor. The fixed screen qualifier gives every test the same canvas
 * size.
 */
package com.bramerel.collage.maker.phototool;

import static com.bramerel.collage.maker.phototool.CascadeEditorTest.bitmapOf;
import static com.bramerel.collage.maker.phototool.CascadeEditorTest.drag;
import static com.bramerel.collage.maker.phototool.CascadeEditorTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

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
 * The main menu's InstaSquare entry and the editor it opens (PhotoCollageEditorActivity), driven
 * by taps and picks from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InstaSquareEditorTest {

    /**
     * Static so tests can compare the editor's stored image path with the file open() picked;
     * open() writes it anew each time.
     */
    static File picked;

    /** Main menu, InstaSquare, the gallery answers with a red|blue photo: the editor that opens. */
    public static PhotoCollageEditorActivity open() throws Exception {
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.findByText(menu.getWindow().getDecorView(), "Insta square").performClick();
        picked = AppDriver.photo("square.png");
        // The pick must report 104, and the menu must finish, before the editor is taken as the
        // next started activity.
        assertEquals(104, AppDriver.answerPick(menu, picked));
        assertTrue(menu.isFinishing());
        return (PhotoCollageEditorActivity) AppDriver.next(menu);
    }

    @Test
    public void instaSquareOpensTheEditorOnThePickedPhoto() throws Exception {
        PhotoCollageEditorActivity editor = open();
        Bitmap photo = bitmapOf(editor.photoView.getDrawable());
        // Pixels at x 10 and 390 on row 150 land in the red and blue halves, so the photo is shown
        // unblurred, not flipped, and at least 391 px wide.
        assertEquals(Color.RED, photo.getPixel(10, 150));
        assertEquals(Color.BLUE, photo.getPixel(390, 150));
        // imagePath is static, so the picked path is readable on the class itself.
        assertEquals(picked.getAbsolutePath(), PhotoCollageEditorActivity.imagePath);
        Bitmap blurred = bitmapOf(editor.blurPreview.getDrawable());
        int middle = blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2);
        // The blurred preview mixes both halves: its centre holds red and blue above 40.
        assertTrue(Color.red(middle) > 40 && Color.blue(middle) > 40);
        // The square canvas spans the screen width.
        assertEquals(editor.stickerView.getWidth(), editor.stickerView.getHeight());
    }

    @Test
    public void stickerIsAddedMovedAndDeleted() throws Exception {
        PhotoCollageEditorActivity editor = open();
        StickerView canvas = editor.stickerView;
        AppDriver.click(editor, R.id.imgstickerclick);
        // The love tab and then the emoji tab are tapped; after idling, cell 1's first child must
        // carry the id from StickerResources.primary[1], so the grid shows that set.
        editor.imgStickerLove.performClick();
        editor.imgStickerEmoji.performClick();
        AppDriver.idle(100);
        assertEquals(StickerResources.primary[1], ((ViewGroup) editor.stickerGrid.getChildAt(1)).getChildAt(0).getId());
        tap(editor.stickerGrid, 1);
        assertFalse(editor.stickerDialog.isShowing());
        assertEquals(1, canvas.stickers.size());
        PointF start = canvas.stickers.get(0).getMappedCenter();
        // Dragging from the sticker's centre moves it by (-50, +30); only x is checked, within 1
        // px.
        drag(canvas, start.x, start.y, start.x - 50, start.y + 30);
        assertEquals(start.x - 50, canvas.stickers.get(0).getMappedCenter().x, 1);
        AppDriver.screenshot(editor, null);
        float[] corners = canvas.stickers.get(0).getMappedCorners();
        // A zero-length drag on the first corner's x and y acts as a tap on that corner, which
        // removes the sticker.
        drag(canvas, corners[0], corners[1], corners[0], corners[1]);
        assertTrue(canvas.stickers.isEmpty());
    }

    @Test
    public void textDialogTabsStyleTheTextAndDoneAddsIt() throws Exception {
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextclick);
        editor.imgTextDone.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        // After the refused Done the dialog stays open, so the same dialog is used for the rest of
        // the test.
        assertTrue(editor.textDialog.isShowing());

        editor.textEditText.setText("Hello");
        InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        editor.imgFont.performClick();
        AppDriver.idle(100);
        // Opening the font tab hides the soft keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        tap(editor.fontGrid, 5);
        assertNotEquals(Typeface.DEFAULT, editor.textEditText.getTypeface());
        editor.imgColor.performClick();
        AppDriver.idle(100);
        tap(editor.colorGrid, 2);
        assertEquals(StickerResources.colors[2], editor.textEditText.getCurrentTextColor());
        // Cell 0 of the colour grid opens a ColorPickerDialog instead of applying a colour;
        // picking entry 7 sets the text colour to colorAt(7).
        tap(editor.colorGrid, 0);
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).pick(7);
        assertEquals(ColorPickerDialog.colorAt(7), editor.textEditText.getCurrentTextColor());
        editor.imgTexture.performClick();
        AppDriver.idle(100);
        // In the background grid, cell 0 opens the picker, cell 1 means transparent, and cell 3
        // takes textColors[3].
        tap(editor.freeColorGrid, 0);
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).pick(30);
        assertEquals(ColorPickerDialog.colorAt(30), editor.backgroundColor);
        tap(editor.freeColorGrid, 1);
        assertEquals(Color.TRANSPARENT, editor.backgroundColor);
        tap(editor.freeColorGrid, 3);
        assertEquals(StickerResources.textColors[3], editor.backgroundColor);
        editor.textOpacitySeek.setProgress(90);
        // The opacity bar sets the alpha of the text box's ColorDrawable background directly:
        // progress 90 gives alpha 90.
        assertEquals(90, Color.alpha(((ColorDrawable) editor.textEditText.getBackground()).getColor()));
        // Back to 255 before Done; the last check compares a sticker pixel with backgroundColor
        // unchanged.
        editor.textOpacitySeek.setProgress(255);
        editor.imgAlignment.performClick();
        editor.imgAlignment.performClick();
        // Two alignment taps from the start give right gravity, where the free-collage editor
        // gives left after one.
        assertEquals(Gravity.RIGHT, editor.textEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.imgKeyboard.performClick();
        // The keyboard button shows the soft keyboard again.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        editor.imgTextDone.performClick();
        AppDriver.idle(100);
        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        Bitmap text = bitmapOf(editor.stickerView.stickers.get(0).drawable);
        // A pixel just inside the bottom-left corner of the finished sticker holds the chosen
        // background colour.
        assertEquals(editor.backgroundColor, text.getPixel(1, text.getHeight() - 2));
    }

    @Test
    public void fancyTextAddsTheLetterStripAndRefusesEmptyInput() throws Exception {
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgphototext);
        AppDriver.click(editor, R.id.img_text_5);
        editor.editTextDialog.findViewById(R.id.ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        // OK with an empty box shows the toast and keeps the dialog open for a second try.
        assertTrue(editor.editTextDialog.isShowing());

        ((EditText) editor.editTextDialog.findViewById(R.id.edittext)).setText("Z z");
        editor.editTextDialog.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        assertFalse(editor.editTextDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        // Style 5 draws both letters with e_26 after the blank lead, passing over the space, then halves the strip.
        Bitmap lead = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        Bitmap z = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
        Bitmap strip = bitmapOf(editor.stickerView.stickers.get(0).drawable);
        // For instance, with a lead 40 px wide and a letter 60x80, the strip would be (40 + 120) /
        // 2 = 80 px wide and 40 px high.
        assertEquals((lead.getWidth() + 2 * z.getWidth()) / 2, strip.getWidth());
        assertEquals(z.getHeight() / 2, strip.getHeight());
    }

    @Test
    public void anOutlineColourBeforeAnyShapeIsKept() throws Exception {
        AppConfig.thumbBitmap = null; // as on a fresh start, before any shape
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgclickShape);
        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(4).performClick();
        // Outline swatch 4 sets maskColor to blue, and the editor keeps running though no shape
        // bitmap exists.
        assertEquals(Color.BLUE, editor.maskColor);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void panelsChangeWhatTheCanvasShows() throws Exception {
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextureclick);
        assertEquals(View.VISIBLE, editor.textureLayout.getVisibility());
        editor.blurSeek.setProgress(0);
        shadowOf(editor.blurSeek).getOnSeekBarChangeListener().onStopTrackingTouch(editor.blurSeek);
        // At blur 0 the preview holds AppConfig.overlayBitmap itself, not a copy.
        assertSame(AppConfig.overlayBitmap, bitmapOf(editor.blurPreview.getDrawable()));

        // A shape masks the photo at the shape's size.
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(2).performClick();
        Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), SwatchPopulator.collageIds[2]);
        // Shape 2 records its resource id as maskResId, and AppConfig.thumbBitmap takes the
        // resource's size.
        assertEquals(SwatchPopulator.collageIds[2], editor.maskResId);
        Bitmap shape = AppConfig.thumbBitmap;
        assertEquals(mask.getWidth(), shape.getWidth());
        assertEquals(mask.getHeight(), shape.getHeight());

        AppDriver.click(editor, R.id.imgclickShape);
        // Opening the outline panel hides the texture panel.
        assertEquals(View.GONE, editor.textureLayout.getVisibility());
        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(4).performClick();
        assertEquals(Color.BLUE, editor.maskColor);
        // Colouring the outline puts a new bitmap in the mask view, not the shape bitmap itself.
        assertNotSame(shape, bitmapOf(editor.maskView.getDrawable()));

        AppDriver.click(editor, R.id.imgclgclick);
        // The collage-photo button's pick reports 300; the green photo then fills both the photo
        // view and the blur preview, so both are rebuilt from it.
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("green.png", 200, 200, Color.GREEN)));
        assertEquals(Color.GREEN, bitmapOf(editor.photoView.getDrawable()).getPixel(100, 100));
        assertEquals(Color.GREEN, bitmapOf(editor.blurPreview.getDrawable()).getPixel(100, 100));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void effectPickerReplacesThePhoto() throws Exception {
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgeffectclick);
        EffectPickerActivity picker = (EffectPickerActivity) AppDriver.next(editor);
        // The picker receives the current image path under "inputpath".
        assertEquals(picked.getAbsolutePath(), picker.getIntent().getStringExtra("inputpath"));
        picker.findViewById(8).performClick(); // Invert
        AppDriver.idle(100);
        // Done is called with a null view; the picker writes its result, which returnResult then
        // delivers to the editor.
        picker.onClickEffectDone(null);
        AppDriver.idle(100);
        AppDriver.returnResult(editor, picker);
        // The editor's imagePath becomes the picker's "savepath".
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("savepath"), PhotoCollageEditorActivity.imagePath);
        Bitmap photo = bitmapOf(editor.photoView.getDrawable());
        // Inverting red (255, 0, 0) gives (0, 255, 255), cyan, at the pixel that was red.
        assertEquals(Color.CYAN, photo.getPixel(10, 150));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception {
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgphototext);
        AppConfig.maskBitmap = null; // no photo chosen behind a name yet, as at a fresh start
        AppDriver.click(editor, R.id.img_text_0);
        TextArtActivity art = (TextArtActivity) AppDriver.next(editor);
        ((EditText) art.inputDialog.findViewById(R.id.edittext)).setText("b");
        art.inputDialog.findViewById(R.id.ok).performClick();
        AppDriver.answerPick(art, AppDriver.photo("behind.png", 300, 300, Color.GREEN));
        art.saveLayout.performClick();
        AppDriver.idle(100);
        AppDriver.returnResult(editor, art);
        assertEquals(1, editor.stickerView.stickers.size());
        // The sticker's bitmap is the same object as TextState.cachedBitmap, not a copy.
        assertSame(TextState.cachedBitmap, bitmapOf(editor.stickerView.stickers.get(0).drawable));
    }

    @Test
    public void backClosesTheOpenPanelThenReturnsToTheMenu() throws Exception {
        PhotoCollageEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgphototext);
        // The text panel's "Back" button hides that panel but leaves the editor running; only the
        // next back press finishes it and opens the main menu.
        AppDriver.findByText(editor.getWindow().getDecorView(), "Back").performClick();
        assertEquals(View.GONE, editor.effectTextLayout.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertTrue(AppDriver.next(editor) instanceof MainMenuActivity);
    }
}
