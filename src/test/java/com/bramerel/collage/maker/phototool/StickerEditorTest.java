/*
 * Robolectric tests for StickerEditorActivity, reached from the main menu's FancyTextCollage entry
 * and run on a 360x640 dp xhdpi screen. Small helpers open the editor after answering the gallery
 * pick, render the sticker view into a bitmap, compare colours with a tolerance and feed touch
 * events. Each test clicks a tool, reads activity fields such as dialogs, grids and the sticker
 * list, and checks the rendered canvas pixels. Calling canvas() also draws the sticker's corner
 * buttons, so the tests call it before touching a corner.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.callback.DrawableItem;
import app.editor.ui.AppConfig;
import app.editor.ui.StickerResources;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.AppDriver;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.MainMenuActivity;
import photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd.R;

/**
 * The main menu's FancyTextCollage entry: StickerEditorActivity on the picked photo, its sticker,
 * text and fancy-text tools, its panels and Back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StickerEditorTest {

    /** Main menu, FancyTextCollage, the gallery answers with the red|blue photo. */
    static StickerEditorActivity open() throws Exception {
        // Goes through the menu as a user would: FancyTextCollage starts a pick, answerPick
        // answers it and must return 101, and next builds the editor started from that result.
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.FancyTextCollage(null);
        assertEquals(101, AppDriver.answerPick(menu, AppDriver.photo("redblue.png")));
        StickerEditorActivity editor = (StickerEditorActivity) AppDriver.next(menu);
        // Drops whatever the editor started while opening, so a test's getNextStartedActivity sees
        // only later starts.
        shadowOf(editor).clearNextStartedActivities();
        return editor;
    }

    /** What the square canvas shows: the picture and the stickers over it. */
    static Bitmap canvas(View stickerView) {
        // Draws the view at its laid-out size; createBitmap throws on a zero width or height, so
        // the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void assertColor(int expected, int actual) {
        // Each RGB channel may differ by at most 7, and alpha is ignored. For example, 0xFFF80000
        // passes for RED (a difference of 7), while 0xFFF70000 fails (a difference of 8).
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and the trailing 0 is the meta state.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event came from MotionEvent.obtain's pool, so it is returned after dispatch.
        event.recycle();
    }

    static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        // Five evenly spaced moves; from x=100 to x=200 they land at 120, 140, 160, 180 and 200.
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
        }
        touch(view, MotionEvent.ACTION_UP, toX, toY);
        // Idles 50 ms so work the view posts on release runs before the caller reads state.
        AppDriver.idle(50);
    }

    /** Taps the cell of a laid-out grid, as a finger on it would. */
    static void tapCell(GridView grid, int position) {
        // Idles first so the grid has laid out its cells. getChildAt counts visible children, so
        // the position equals the adapter position only while the grid is at its top.
        AppDriver.idle(50);
        View cell = grid.getChildAt(position);
        // A group cell with no click listener of its own passes the click to its first child
        // instead.
        View target = cell instanceof ViewGroup && !cell.hasOnClickListeners() ? ((ViewGroup) cell).getChildAt(0) : cell;
        target.performClick();
        AppDriver.idle(50);
    }

    @Test
    public void fancyTextOpensTheEditorOnThePickedPhotoAndACancelledPickLeavesTheMenu() throws Exception {
        MainMenuActivity menu = AppDriver.mainMenu();
        menu.FancyTextCollage(null);
        // A cancelled pick (null file) still answers 101, but after the PICK intent itself nothing
        // else is started and the menu stays open.
        assertEquals(101, AppDriver.answerPick(menu, null));
        assertEquals("android.intent.action.PICK", shadowOf(menu).getNextStartedActivity().getAction());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());

        menu.FancyTextCollage(null);
        AppDriver.answerPick(menu, AppDriver.photo("redblue.png"));
        StickerEditorActivity editor = (StickerEditorActivity) AppDriver.next(menu);
        // 10 pixels in from each side is far enough from the seam to read the plain red and blue
        // halves.
        Bitmap shown = canvas(editor.mStickerView);
        assertEquals(shown.getWidth(), shown.getHeight());
        assertColor(Color.RED, shown.getPixel(10, shown.getHeight() / 2));
        assertColor(Color.BLUE, shown.getPixel(shown.getWidth() - 10, shown.getHeight() / 2));
        // The photo is shown blurred: its red and blue meet in a blend.
        int seam = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(seam) > 40 && Color.blue(seam) > 40);
    }

    @Test
    public void aChosenStickerIsAddedAndCanBeMovedScaledAndDeleted() throws Exception {
        StickerEditorActivity editor = open();
        StickerView stickers = editor.mStickerView;
        AppDriver.click(editor, R.id.imgstickerclick);
        editor.stickerdialog.findViewById(R.id.imgstickeremoji).performClick();
        // The emoji tab must set the adapter's ids to the very StickerResources.stickerIdsA array.
        assertSame(StickerResources.stickerIdsA, editor.stickerAdapter.ids);
        tapCell(editor.stickerGrid, 0);
        assertFalse(editor.stickerdialog.isShowing());
        assertEquals(1, stickers.stickers.size());
        DrawableItem sticker = stickers.stickers.get(0);
        PointF center = sticker.getMappedCenter();
        // A new sticker is centred horizontally within 8 pixels; its vertical place is not
        // checked.
        assertEquals(stickers.getWidth() / 2f, center.x, 8f);

        // Dragging the body by (100,50) moves the centre by the same amount, within a pixel.
        swipe(stickers, center.x, center.y, center.x + 100, center.y + 50);
        PointF moved = sticker.getMappedCenter();
        assertEquals(center.x + 100, moved.x, 1f);
        assertEquals(center.y + 50, moved.y, 1f);

        // The corner buttons sit where the canvas last drew them.
        canvas(stickers);
        float[] corners = sticker.getMappedCorners();
        // Mapped corners are x,y pairs, so corners[2]-corners[0] is the width of the first edge.
        // Dragging the fourth corner (indices 6,7) out by (60,60) must grow that width by more
        // than 20%.
        float width = corners[2] - corners[0];
        swipe(stickers, corners[6], corners[7], corners[6] + 60, corners[7] + 60);
        corners = sticker.getMappedCorners();
        assertTrue(corners[2] - corners[0] > width * 1.2f);
        // Redraws so the corner buttons follow the enlarged sticker before its first corner is
        // tapped.
        canvas(stickers);

        // A swipe that starts and ends on the first corner acts as a tap there, which removes the
        // sticker.
        swipe(stickers, corners[0], corners[1], corners[0], corners[1]);
        assertTrue(stickers.stickers.isEmpty());
    }

    @Test
    public void theTextDialogAddsTheStyledTextAndRefusesEmptyText() throws Exception {
        StickerEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgtextclick);
        // Done with empty text must show a toast and leave the dialog showing.
        editor.textMessageDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.customedittext.setText("Hi");
        Typeface before = editor.customedittext.getTypeface();
        editor.fontbutton.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        tapCell(editor.fontGrid, 3);
        // The font in cell 3 must give a Typeface that is not equal to the one before.
        assertNotEquals(before, editor.customedittext.getTypeface());
        editor.colorbutton.performClick();
        assertEquals(View.VISIBLE, editor.colorGrid.getVisibility());
        tapCell(editor.colorGrid, 2);
        // Colour cell 2 applies StickerResources.stickerIdsC[2] as the text colour; free-colour
        // cell 4 sets currentEditTextColor to textColors[4].
        assertEquals(StickerResources.stickerIdsC[2], editor.customedittext.getCurrentTextColor());
        editor.textureButton.performClick();
        assertEquals(View.VISIBLE, editor.freeColorGrid.getVisibility());
        tapCell(editor.freeColorGrid, 4);
        int background = StickerResources.textColors[4];
        assertEquals(background, editor.currentEditTextColor);
        editor.alignmentButton.performClick();
        assertEquals(Gravity.LEFT, editor.customedittext.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.keyboardButton.performClick();

        editor.textMessageDoneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, editor.mStickerView.stickers.size());
        Bitmap text = ((BitmapDrawable) editor.mStickerView.stickers.get(0).drawable).getBitmap();
        // Pixel (2,2) of the text sticker's bitmap carries the background colour chosen from the
        // free-colour grid.
        assertColor(background, text.getPixel(2, 2));
    }

    @Test
    public void fancyTextAddsTheLetterStripAndRefusesEmptyInput() throws Exception {
        StickerEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgeffectclick);
        // Here the effect button opens the fancy-text layout; img_text_2 then sets
        // selectedTextIndex to 2 and shows the input dialog.
        assertEquals(View.VISIBLE, editor.effect_layout.getVisibility());
        AppDriver.click(editor, R.id.img_text_2);
        assertEquals(2, editor.selectedTextIndex);
        EditText input = (EditText) editor.textInputDialog.findViewById(R.id.edittext);
        View ok = editor.textInputDialog.findViewById(R.id.ok);
        ok.performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        // Two spaces in a row are refused as soon as they are typed and the field is cleared; a
        // trailing space is only refused at OK, with the dialog kept open.
        input.setText("A  ");
        assertEquals("Only one space allow at time", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        input.setText("AB ");
        ok.performClick();
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textInputDialog.isShowing());
        assertTrue(editor.mStickerView.stickers.isEmpty());

        // With one inner space the strip is built; idling 100 ms lets that work finish before the
        // dialog and sticker list are read.
        input.setText("A B");
        ok.performClick();
        AppDriver.idle(100);
        assertFalse(editor.textInputDialog.isShowing());
        assertEquals(1, editor.mStickerView.stickers.size());
        Bitmap strip = ((BitmapDrawable) editor.mStickerView.stickers.get(0).drawable).getBitmap();
        // Letters are scaled to the strip's height, so two letters need about
        // 2*letterWidth*stripHeight/letterHeight. A 100x150 letter in a 75-high strip gives 100,
        // and the test accepts 98 or more.
        Bitmap letter = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
        // The strip holds both letters side by side; the space between them does not stop it.
        assertTrue(strip.getWidth() >= 2 * letter.getWidth() * strip.getHeight() / letter.getHeight() - 2);
    }

    @Test
    public void theBlurTextureColourAndPhotoPanelsChangeTheCanvas() throws Exception {
        StickerEditorActivity editor = open();
        View canvasView = editor.mStickerView;
        int w = canvasView.getWidth();
        // nearSeam is 12 pixels left of the centre, inside the red half but close enough to the
        // seam that the blur mixes in blue. The canvas is square, so w/2 also serves as the middle
        // row.
        int nearSeam = w / 2 - 12;
        AppDriver.click(editor, R.id.imgtextureclick);
        assertEquals(View.VISIBLE, editor.texture_layout.getVisibility());
        assertTrue(Color.blue(canvas(canvasView).getPixel(nearSeam, w / 2)) > 20);
        // Swiping the seek bar from its middle to x=0 drives progress to 0 through real touches,
        // so its listeners run. With blur at 0 the same pixel turns plain red.
        swipe(editor.blur, editor.blur.getWidth() / 2f, editor.blur.getHeight() / 2f, 0, editor.blur.getHeight() / 2f);
        assertEquals(0, editor.blur.getProgress());
        assertColor(Color.RED, canvas(canvasView).getPixel(nearSeam, w / 2));

        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(2).performClick();
        // Texture 2 fills the canvas, so the centre of the decoded texture and the centre of the
        // canvas must match within the colour tolerance.
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), AppConfig.colorTextureResIds[2]);
        assertColor(texture.getPixel(texture.getWidth() / 2, texture.getHeight() / 2), canvas(canvasView).getPixel(w / 2, w / 2));

        AppDriver.click(editor, R.id.imgclickShape);
        // Opening the style panel hides the texture panel; colour swatch 3 of linear_frame123 must
        // paint the centre green.
        assertEquals(View.GONE, editor.texture_layout.getVisibility());
        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(3).performClick();
        assertColor(Color.GREEN, canvas(canvasView).getPixel(w / 2, w / 2));

        AppDriver.click(editor, R.id.imgclgclick);
        // 300 is answerPick's result for the photo button; the new magenta photo must fill the
        // canvas centre.
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("magenta.png", 200, 200, Color.MAGENTA)));
        assertColor(Color.MAGENTA, canvas(canvasView).getPixel(w / 2, w / 2));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backClosesTheOpenPanelFirstThenReturnsToTheMainMenu() throws Exception {
        StickerEditorActivity editor = open();
        AppDriver.click(editor, R.id.imgclickShape);
        editor.onBackPressed();
        // The first Back only hides the style panel and starts nothing; the second finishes the
        // editor and starts the main menu.
        assertEquals(View.GONE, editor.style_layout.getVisibility());
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        Activity menu = AppDriver.next(editor);
        assertTrue(menu instanceof MainMenuActivity);
    }
}
