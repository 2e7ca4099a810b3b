/*
 * Robolectric tests drive a collage editor the way its host does: each test starts it from the
 * main menu with an explicit intent, which carries a "frame" id unless 0 is passed. The test then
 * works the editor's controls with synthetic touches, clicks and dialog answers. Checks read the
 * CollageCanvasView's public fields and the pixels it draws. The helpers build multi-finger
 * MotionEvents, fill slots by answering the gallery pick, and compare colours within a tolerance.
 * Dialogs and toasts are read back through Robolectric's shared ShadowDialog and ShadowToast, and
 * results through static AppConfig fields, so each check follows the action that sets them.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.callback.TextState;
import app.editor.ui.AppConfig;
import app.editor.ui.BitmapHandle;
import app.editor.ui.FrameLayouts;
import app.editor.ui.ImageLayer;
import app.editor.ui.StickerGridAdapter;
import colorpicker.ColorPickerDialog;
import com.bramerel.collage.maker.phototool.TextArtActivity;
import com.bramerel.collage.view.TouchImageView;

/**
 * CollageEditorActivity5, which no code starts: the host starts it with an explicit intent and
 * the "frame" extra, then a user works its controls. MagazineEditorTest (EditorActivity) and
 * PhotoFrameEditorTest (PhotoCollageEditorActivity) run the same jobs on its sibling editors,
 * whose controls reach other listeners and tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameEditor5Test {

    /** The editor under test. */
    Class<? extends Activity> editorClass() {
        // Subclasses override this hook, together with frames and stickerKind, to run every test
        // below on another editor; FrameEditor4Test does so for CollageEditorActivity4.
        return CollageEditorActivity5.class;
    }

    /** The frames of its frame strip; the frame at position i has 1 + i % 6 slots. */
    int[] frames() {
        // With 1 + i % 6 slots, index 0 has one slot, index 1 has two and index 3 has four, which
        // is why the save test needs two photos on frames()[1].
        return FrameLayouts.seventhFrameIds;
    }

    /** The sticker dialog's tab that shows another kind of stickers. */
    int stickerKind() {
        // The sticker test clicks this tab and expects the grid's id array to change, so it must
        // name a tab whose ids differ from the dialog's first set.
        return R.id.imgstickerlove;
    }

    /** The main menu runs, then the host starts the editor with the frame (0: no "frame" extra). */
    Activity open(int frame) {
        MainMenuActivity menu = AppDriver.mainMenu();
        Intent intent = new Intent(menu, editorClass());
        // A zero frame sends no extra at all, so 0 cannot be passed through as a real frame id.
        menu.startActivity(frame == 0 ? intent : intent.putExtra("frame", frame));
        // AppDriver.next hands back the activity the menu just started; idling afterwards lets the
        // editor finish its posted setup before tests read its views.
        Activity editor = AppDriver.next(menu);
        AppDriver.idle(100);
        return editor;
    }

    static CollageCanvasView canvas(Activity editor) {
        return editor.findViewById(R.id.clgmagicview);
    }

    /** What the canvas shows. */
    static Bitmap draw(View view) {
        // The view must already be laid out with a nonzero size, since createBitmap rejects a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** One event of the fingers at x0, y0, x1, y1... */
    static void touch(View view, int action, float... xy) {
        long now = SystemClock.uptimeMillis();
        // Coordinates come in x,y pairs, so n pairs give n pointers; an odd trailing value is
        // dropped by the integer division.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0, 1, ... match the pointer indexes, which the pinch helper relies on
            // when it sets the index bits of ACTION_POINTER_DOWN to 1.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both now, with meta and button state 0, x and y precision
        // 1, and device id, edge flags, source and flags all 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the MotionEvent pool after dispatch returns, so the view must not
        // keep a reference to it.
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // The short idle lets any work the tap posted, such as a dialog or a redraw, run before
        // the caller checks the result.
        AppDriver.idle(50);
    }

    static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 5; i++) {
            // Five even steps reach the end point; from (100, 300) to (500, 300) the moves land at
            // x = 180, 260, 340, 420 and 500.
            touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        AppDriver.idle(50);
    }

    /** Two fingers around (x, y): down d0 apart on a level line, then d1 apart turned by angle. */
    static void pinch(View view, float x, float y, float d0, float d1, float angle) {
        // Only the first finger goes down here, at the left end of the level line.
        touch(view, MotionEvent.ACTION_DOWN, x - d0 / 2, y);
        for (int i = 0; i <= 5; i++) {
            // At step i the fingers sit half the interpolated distance from the centre at
            // angle·i/5. Step 0 gives dx = d0/2 and dy = 0, so the second finger lands
            // mirror-image to the first. For d0 = 100, d1 = 200 and angle 0.5, step 5 puts them
            // 100 px from the centre at (x ∓ 87.8, y ∓ 47.9).
            float dx = (float) Math.cos(angle * i / 5) * (d0 + (d1 - d0) * i / 5) / 2;
            float dy = (float) Math.sin(angle * i / 5) * (d0 + (d1 - d0) * i / 5) / 2;
            // Step 0 is the second finger going down, with pointer index 1 shifted into the
            // action. Steps 1 to 5 move both fingers.
            touch(view, i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE, x - dx, y - dy, x + dx, y + dy);
        }
        // One plain ACTION_UP at the centre ends the whole gesture; no ACTION_POINTER_UP is sent
        // first.
        touch(view, MotionEvent.ACTION_UP, x, y);
        AppDriver.idle(50);
    }

    /** Taps the photo and the button of its menu. */
    static void photoMenu(CollageCanvasView canvas, ImageLayer photo, String button) {
        // Tapping the photo's centre opens its menu dialog. The button is then looked up by its
        // tag, such as "Flip", "Replace", "Delete" or "Effects", inside that dialog's content
        // view.
        tap(canvas, photo.centerX, photo.centerY);
        shownDialog().findViewById(android.R.id.content).findViewWithTag(button).performClick();
        AppDriver.idle(50);
    }

    /** Taps the add-photo button of the slot (0-based) and answers the gallery; returns the request code. */
    static int fillSlot(Activity editor, int slot, File photo) {
        CollageCanvasView canvas = canvas(editor);
        // The canvas is drawn before its handles are read, as in the test without a frame extra,
        // where the handle count is checked only after a draw.
        draw(canvas);
        BitmapHandle handle = canvas.handles.get(slot);
        tap(canvas, handle.bounds.centerX(), handle.bounds.centerY());
        // Passing a null photo answers the pick as cancelled, which leaves the slot empty; the
        // returned request code lets tests check which request the editor made.
        return AppDriver.answerSlotPick(editor, canvas, photo);
    }

    static ImageLayer lastLayer(Activity editor) {
        ArrayList<Object> layers = canvas(editor).layers;
        // The most recently added layer is at the end of the list; on an empty list get(-1)
        // throws, so callers use it only after adding a layer.
        return (ImageLayer) layers.get(layers.size() - 1);
    }

    static Dialog shownDialog() {
        // The latest dialog may be one that has already closed, so the helper also asserts that it
        // is still showing before returning it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the cell of a grid of colours or stickers (each cell's view id is its value). */
    static int tapCell(GridView grid, int position) {
        // The adapter's ids array gives the value at the position; that value is also the
        // clickable view's id inside the cell, which is how the cell is found.
        int value = ((StickerGridAdapter) grid.getAdapter()).ids[position];
        grid.getAdapter().getView(position, null, grid).findViewById(value).performClick();
        AppDriver.idle(50);
        return value;
    }

    static boolean near(int a, int b) {
        // Each channel must differ by less than 40, with alpha ignored; pure red against (220, 30,
        // 30) passes, and pure red against pure magenta fails on blue.
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    @Test
    public void frameStripSwapsTheFrameWithItsSlots() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 1, AppDriver.photo("strip.png"));
        AppDriver.click(editor, R.id.imgclgclick);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.includestyle).getVisibility());
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // The strip holds one child per frame id, so a child's position picks the frame at the
        // same index.
        assertEquals(frames().length, strip.getChildCount());
        // The old frame bitmap is kept so the swap can be checked by identity.
        Bitmap oldFrame = canvas.frameBitmap;

        // Child 3 selects frames()[3], which has 1 + 3 % 6 = 4 slots.
        strip.getChildAt(3).performClick();
        AppDriver.idle(50);
        assertEquals(frames()[3], canvas.frameId);
        assertNotSame(oldFrame, canvas.frameBitmap);
        assertEquals(4, canvas.handles.size());
        // The photo moves into the first slot of the new frame; the other three wait for photos.
        ImageLayer photo = lastLayer(editor);
        // Only handle 0 shows a photo after the swap; handle 1 stays hidden until a photo is
        // picked for it.
        assertTrue(canvas.handles.get(0).visible);
        assertFalse(canvas.handles.get(1).visible);
        assertTrue(canvas.handles.get(0).bounds.contains(photo.centerX, photo.centerY));
    }

    @Test
    public void withoutTheFrameExtraTheEditorWaitsForAFrameFromTheStrip() {
        Activity editor = open(0);
        CollageCanvasView canvas = canvas(editor);
        draw(canvas);
        // Without a frame there are no slot handles and no frame bitmap, even after a draw.
        assertTrue(canvas.handles.isEmpty());
        assertNull(canvas.frameBitmap);
        AppDriver.click(editor, R.id.imgclgclick);
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(2).performClick();
        draw(canvas);
        // Strip child 2 has 1 + 2 % 6 = 3 slots.
        assertEquals(3, canvas.handles.size());
        assertNotNull(canvas.frameBitmap);
    }

    @Test
    public void emptySlotTakesAPickedPhotoThatTheFingersMoveScaleAndTurn() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        // A cancelled pick leaves the slot empty.
        fillSlot(editor, 0, null);
        assertTrue(canvas.layers.isEmpty());

        // The picked test photo is red on its left half and blue on its right half, which the
        // pixel checks 30 px on either side of its centre rely on.
        assertEquals(CollageCanvasView.REQUEST_SLOT_PHOTO, fillSlot(editor, 0, AppDriver.photo("slot.png")));
        ImageLayer photo = lastLayer(editor);
        assertTrue(photo.sourcePath.endsWith("slot.png"));
        assertTrue(canvas.handles.get(0).visible);
        float x = photo.centerX, y = photo.centerY;
        Bitmap shown = draw(canvas);
        assertTrue(near(Color.RED, shown.getPixel((int) x - 30, (int) y)));
        assertTrue(near(Color.BLUE, shown.getPixel((int) x + 30, (int) y)));
        // Dragging from the centre by (60, 40) should move the centre by the same amount, within 1
        // px.
        drag(canvas, x, y, x + 60, y + 40);
        assertEquals(x + 60, photo.centerX, 1);
        assertEquals(y + 40, photo.centerY, 1);
        float scale = photo.scaleX;
        // The pinch doubles the finger distance, from 100 to 200, and turns the fingers by 0.5
        // radians. The checks expect the scale to double within 10 percent and the rotation to
        // match the angle in the same units.
        pinch(canvas, photo.centerX, photo.centerY, 100, 200, 0.5f);
        assertEquals(2 * scale, photo.scaleX, 0.1 * scale);
        assertEquals(0.5, photo.rotation, 0.05);
    }

    @Test
    public void photoMenuFlipsReplacesAndDeletesThePhoto() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("menu.png"));
        ImageLayer photo = lastLayer(editor);
        float x = photo.centerX, y = photo.centerY;

        // Flip adds a new mirrored layer and removes the old one, so the next steps must use the
        // returned layer, not the original.
        photoMenu(canvas, photo, "Flip");
        ImageLayer flipped = lastLayer(editor);
        assertFalse(canvas.layers.contains(photo));
        Bitmap shown = draw(canvas);
        assertTrue(near(Color.BLUE, shown.getPixel((int) x - 30, (int) y)));
        assertTrue(near(Color.RED, shown.getPixel((int) x + 30, (int) y)));

        photoMenu(canvas, flipped, "Replace");
        // Replace asks for a new photo with its own request code; the answer is a plain 200 by 200
        // green image, so the centre pixel turns green.
        assertEquals(CollageCanvasView.REQUEST_REPLACE_PHOTO,
                AppDriver.answerPick(editor, AppDriver.photo("green.png", 200, 200, Color.GREEN)));
        ImageLayer replaced = lastLayer(editor);
        assertFalse(canvas.layers.contains(flipped));
        assertTrue(replaced.sourcePath.endsWith("green.png"));
        assertTrue(near(Color.GREEN, draw(canvas).getPixel((int) x, (int) y)));

        photoMenu(canvas, replaced, "Delete");
        assertTrue(canvas.layers.isEmpty());
    }

    @Test
    public void cutDialogTakesThePickedPhotoTurnedAsTheBackground() throws Exception {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgtextureclick);
        LinearLayout tiles = editor.findViewById(R.id.lintextures);
        // The check pins tile 1 to the change-background resource, so a reordered theme array
        // fails here instead of clicking the wrong tile.
        assertEquals(R.drawable.changebackground, AppConfig.colorThemeResIds[1]);
        tiles.getChildAt(1).performClick();
        // The change-background tile requests a photo with request code 300; the cut dialog then
        // opens on it.
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("cut.png")));

        Dialog cut = shownDialog();
        TouchImageView zoom = cut.findViewById(R.id.mastercutview);
        float[] before = new float[9];
        zoom.getImageMatrix().getValues(before);
        pinch(zoom, zoom.getWidth() / 2f, zoom.getHeight() / 2f, 100, 200, 0);
        float[] after = new float[9];
        zoom.getImageMatrix().getValues(after);
        // Matrix entry 0 is the x scale; doubling the finger distance should raise it well past
        // 1.5 times its old value.
        assertTrue(after[0] > before[0] * 1.5f);
        cut.findViewById(R.id.cuttorottate).performClick();
        // A quarter turn: the red half is now on top.
        assertEquals(300, AppConfig.mainBitmap.getWidth());
        // The canvas background bitmap is kept so the save can be checked by identity.
        Bitmap oldImages = canvas.images;
        cut.findViewById(R.id.cuttosave).performClick();
        assertFalse(cut.isShowing());
        assertNotSame(oldImages, canvas.images);
        Bitmap shown = draw(canvas);
        // The frame's middle in view pixels is its left edge plus half the frame width scaled to
        // the view; the next line does the same for the height.
        float middleX = canvas.bounds.left + FrameLayouts.WIDTH * canvas.frameScale() / 2;
        float middleY = canvas.bounds.top + FrameLayouts.HEIGHT * canvas.frameScale() / 2;
        // Samples 60 px above and below the middle show the turned photo with its red half up and
        // its blue half down.
        assertTrue(near(Color.RED, shown.getPixel((int) middleX, (int) middleY - 60)));
        assertTrue(near(Color.BLUE, shown.getPixel((int) middleX, (int) middleY + 60)));
    }

    @Test
    public void drawPaintsStrokesInTheChosenSizeAndColourWithUndoAndRedo() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgdrawclick);
        View panel = editor.findViewById(R.id.meaningless3);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(canvas.drawMode);

        // Size hides the brush size bar, and shows it again.
        SeekBar size = editor.findViewById(R.id.dummy2);
        AppDriver.click(editor, R.id.dummy4);
        assertEquals(View.INVISIBLE, size.getVisibility());
        AppDriver.click(editor, R.id.dummy4);
        assertEquals(View.VISIBLE, size.getVisibility());
        size.setProgress(30);
        // The test expects progress 30 to give a stroke width of 30 but progress 3 to give 10, so
        // small values do not map straight to width.
        assertEquals(30, canvas.paint.getStrokeWidth(), 0.01);
        size.setProgress(3);
        assertEquals(10, canvas.paint.getStrokeWidth(), 0.01);
        size.setProgress(30);
        AppDriver.click(editor, R.id.dummy6);
        ((ColorPickerDialog) shownDialog()).pick(20);
        int colour = ColorPickerDialog.colorAt(20);
        assertEquals(colour, canvas.paint.getColor());

        // A level stroke at y = 300 from x = 100 to 500 gives one path. The pixel at (300, 312)
        // lies 12 px below the line, inside the 15 px half width of the 30 px stroke.
        drag(canvas, 100, 300, 500, 300);
        assertEquals(1, canvas.paths.size());
        assertTrue(near(colour, draw(canvas).getPixel(300, 312)));
        // The dummy8 button undoes the stroke and dummy10 redoes it; the path list and the drawn
        // pixel are checked after each.
        AppDriver.click(editor, R.id.dummy8);
        assertEquals(0, canvas.paths.size());
        assertFalse(near(colour, draw(canvas).getPixel(300, 300)));
        AppDriver.click(editor, R.id.dummy10);
        assertTrue(near(colour, draw(canvas).getPixel(300, 300)));
        // The dummy12 button closes the drawing panel and leaves draw mode.
        AppDriver.click(editor, R.id.dummy12);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(canvas.drawMode);
    }

    @Test
    public void stickerDialogAddsTheTappedStickerOfTheChosenKind() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgstickerclick);
        Dialog stickers = shownDialog();
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        int[] all = ((StickerGridAdapter) grid.getAdapter()).ids;
        stickers.findViewById(stickerKind()).performClick();
        // Clicking the kind tab gives the grid a different id array, so cell 0 then holds a
        // sticker of that kind.
        assertFalse(Arrays.equals(all, ((StickerGridAdapter) grid.getAdapter()).ids));

        int sticker = tapCell(grid, 0);
        assertFalse(stickers.isShowing());
        ImageLayer added = lastLayer(editor);
        // Stickers are added as locked layers whose bitmap decodes from the tapped resource id.
        assertTrue(added.locked);
        assertTrue(added.bitmap.sameAs(BitmapFactory.decodeResource(editor.getResources(), sticker)));
    }

    @Test
    public void textDialogRefusesEmptyTextThenAddsTheStyledText() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgtextclick);
        Dialog text = shownDialog();
        EditText field = text.findViewById(R.id.customedittext);
        // Done with an empty field shows a toast, keeps the dialog open and adds no layer.
        text.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        assertTrue(canvas.layers.isEmpty());

        field.setText("Hello");
        text.findViewById(R.id.imgfont).performClick();
        GridView fonts = text.findViewById(R.id.gridviewfont);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        Typeface plain = field.getTypeface();
        // The third font cell changes the field's typeface object.
        fonts.getAdapter().getView(2, null, fonts).findViewById(R.id.textViewFontItem).performClick();
        assertNotSame(plain, field.getTypeface());
        text.findViewById(R.id.imgcolor).performClick();
        int colour = tapCell((GridView) text.findViewById(R.id.gridviewcolor), 3);
        assertEquals(colour, field.getCurrentTextColor());
        // The first swatch opens the colour picker.
        tapCell((GridView) text.findViewById(R.id.gridviewcolor), 0);
        ((ColorPickerDialog) shownDialog()).pick(40);
        assertEquals(ColorPickerDialog.colorAt(40), field.getCurrentTextColor());
        text.findViewById(R.id.imgtexture).performClick();
        int background = tapCell((GridView) text.findViewById(R.id.girdviewfreecolor), 4);
        assertEquals(background, ((ColorDrawable) field.getBackground()).getColor());
        tapCell((GridView) text.findViewById(R.id.girdviewfreecolor), 0);
        ((ColorPickerDialog) shownDialog()).pick(50);
        assertEquals(ColorPickerDialog.colorAt(50), ((ColorDrawable) field.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(100);
        // Opacity progress 100 becomes the background colour's alpha of 100.
        assertEquals(100, Color.alpha(((ColorDrawable) field.getBackground()).getColor()));
        text.findViewById(R.id.imgalighment).performClick();
        // One tap on the alignment button sets the field's horizontal gravity to left.
        assertEquals(Gravity.LEFT, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.imgkeyboard).performClick();

        // Done with text closes the dialog and adds exactly one locked layer holding the rendered
        // text.
        text.findViewById(R.id.imgtextdones).performClick();
        assertFalse(text.isShowing());
        assertEquals(1, canvas.layers.size());
        ImageLayer added = lastLayer(editor);
        assertTrue(added.locked);
        assertTrue(added.bitmap.getWidth() > 0);
    }

    @Test
    public void fancyTextBuildsTheLetterStripOfTheChosenStyle() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgfencytext);
        View styles = editor.findViewById(R.id.includefecytext);
        assertEquals(View.VISIBLE, styles.getVisibility());
        AppDriver.click(editor, R.id.img_text_3);
        // Choosing a style hides the style panel and opens the text input dialog.
        assertEquals(View.GONE, styles.getVisibility());
        Dialog input = shownDialog();
        EditText field = input.findViewById(R.id.edittext);
        input.findViewById(R.id.ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        field.setText("Ab ");
        input.findViewById(R.id.ok).performClick();
        // Text ending in a space is refused with its own toast, before any layer is built.
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(canvas.layers.isEmpty());

        field.setText("A1b");
        input.findViewById(R.id.ok).performClick();
        AppDriver.idle(50);
        assertFalse(input.isShowing());
        ImageLayer strip = lastLayer(editor);
        assertTrue(strip.locked);
        Bitmap space = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        Bitmap a = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
        Bitmap b = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
        // The digit has no letter image: a blank piece stands in for it.
        assertEquals((2 * space.getWidth() + a.getWidth() + b.getWidth()) / 2, strip.bitmap.getWidth());
        // This point lies 16 px past one blank piece and the A piece at half scale, inside the
        // piece for the digit; it must match the blank image's corner colour.
        assertEquals(space.getPixel(0, 0), strip.bitmap.getPixel((space.getWidth() + a.getWidth()) / 2 + 16, 16));
        // Cancel closes the input and adds nothing.
        AppDriver.click(editor, R.id.img_text_1);
        // Cancel closes the input dialog, and the layer count stays at the one strip added before.
        shownDialog().findViewById(R.id.Cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, canvas.layers.size());
    }

    @Test
    public void backgroundPanelSetsATextureOrAPickedColourAndBlursIt() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgtextureclick);
        View panel = editor.findViewById(R.id.includetexture);
        assertEquals(View.VISIBLE, panel.getVisibility());
        LinearLayout tiles = editor.findViewById(R.id.lintextures);
        assertEquals(AppConfig.colorThemeResIds.length, tiles.getChildCount());
        float middleX = canvas.bounds.left + FrameLayouts.WIDTH * canvas.frameScale() / 2;
        float middleY = canvas.bounds.top + FrameLayouts.HEIGHT * canvas.frameScale() / 2;

        Bitmap before = canvas.images;
        tiles.getChildAt(4).performClick();
        assertNotSame(before, canvas.images);
        // Choosing texture tile 4 leaves AppConfig.overlayBitmap and AppConfig.secondBitmap as the
        // same object.
        assertSame(AppConfig.overlayBitmap, AppConfig.secondBitmap);
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        before = canvas.images;
        blur.setProgress(10);
        // setProgress reaches only the progress callback, so the test calls the stop-tracking
        // callback by hand through the shadow before checking for a new background bitmap.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotSame(before, canvas.images);

        assertEquals(R.drawable.colortheme, AppConfig.colorThemeResIds[0]);
        // Tile 0 opens the colour picker, and the picked colour should show at the frame's middle.
        tiles.getChildAt(0).performClick();
        ((ColorPickerDialog) shownDialog()).pick(30);
        assertTrue(near(ColorPickerDialog.colorAt(30), draw(canvas).getPixel((int) middleX, (int) middleY)));
        AppDriver.click(editor, R.id.ingtexuredone);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void effectReplacesTheSlotPhotoWithTheFilteredOne() throws Exception {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("effect.png"));
        ImageLayer photo = lastLayer(editor);
        tap(canvas, photo.centerX, photo.centerY);
        shownDialog().findViewById(android.R.id.content).findViewWithTag("Effects").performClick();

        ShadowActivity.IntentForResult request = shadowOf(editor).peekNextStartedActivityForResult();
        // Effects starts the picker with request code 101 and passes the photo's source path as
        // "inputpath".
        assertEquals(101, request.requestCode);
        assertEquals(photo.sourcePath, request.intent.getStringExtra("inputpath"));
        EffectPickerActivity picker = (EffectPickerActivity) AppDriver.next(editor);
        AppDriver.idle(200);
        // Invert: red turns cyan.
        picker.findViewById(8).performClick();
        AppDriver.idle(200);
        // The picker's Done button is found by its text, after which its result is handed back to
        // the editor.
        AppDriver.findByText(picker.getWindow().getDecorView(), "Done").performClick();
        AppDriver.idle(200);
        AppDriver.returnResult(editor, picker);

        ImageLayer filtered = lastLayer(editor);
        assertFalse(canvas.layers.contains(photo));
        // The filtered layer takes its source path from the picker's "savepath" extra and keeps
        // the old photo's centre.
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("savepath"), filtered.sourcePath);
        assertEquals(photo.centerX, filtered.centerX, 1);
        assertTrue(near(Color.CYAN, draw(canvas).getPixel((int) photo.centerX - 30, (int) photo.centerY)));
    }

    @Test
    public void textArtResultIsAddedAsASticker() throws Exception {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgphototext);
        // The text art screen is started for a result with request code 500.
        assertEquals(500, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        TextArtActivity art = (TextArtActivity) AppDriver.next(editor);
        // The name, the photo behind its letters, then Done until the art is made.
        Dialog input = shownDialog();
        ((EditText) input.findViewById(R.id.edittext)).setText("a");
        input.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        AppDriver.answerPick(art, AppDriver.photo("art.png"));
        // Done is pressed until the art screen finishes, at most five times, since it may need
        // several presses before the art is made.
        for (int i = 0; i < 5 && !art.isFinishing(); i++) {
            AppDriver.click(art, R.id.ll_save);
        }
        AppDriver.returnResult(editor, art);

        assertEquals(1, canvas.layers.size());
        ImageLayer sticker = lastLayer(editor);
        assertTrue(sticker.locked);
        // The added layer's bitmap is the same object as TextState.cachedBitmap.
        assertSame(TextState.cachedBitmap, sticker.bitmap);
    }

    @Test
    public void saveWritesThePngOnceEverySlotHasAPhotoThenOpensSharing() throws Exception {
        Activity editor = open(frames()[1]);
        fillSlot(editor, 0, AppDriver.photo("save1.png"));
        AppDriver.click(editor, R.id.imgsaveclick);
        // Saving with an empty slot shows a toast and keeps the editor open; the PNG is written
        // only once both slots of frames()[1] hold a photo.
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        fillSlot(editor, 1, AppDriver.photo("save2.png"));
        AppDriver.click(editor, R.id.imgsaveclick);
        // The file is named from AppConfig.currentPhotoPath plus ".PNG" inside
        // AppConfig.saveDirectory.
        File saved = new File(AppConfig.saveDirectory, AppConfig.currentPhotoPath + ".PNG");
        assertTrue(saved.exists());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(png.getWidth() > 0);
        // After saving, the next started intent must open SharePhotoActivity.
        Intent share = AppDriver.nextIntent(editor);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void backClosesTheOpenPanelFirst() {
        Activity editor = open(frames()[0]);
        AppDriver.click(editor, R.id.imgclgclick);
        View strip = editor.findViewById(R.id.includestyle);
        // Back first hides the open frame strip, then leaves draw mode, and only the third back
        // finishes the editor.
        editor.onBackPressed();
        assertEquals(View.GONE, strip.getVisibility());
        assertFalse(editor.isFinishing());
        AppDriver.click(editor, R.id.imgdrawclick);
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertFalse(canvas(editor).drawMode);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
