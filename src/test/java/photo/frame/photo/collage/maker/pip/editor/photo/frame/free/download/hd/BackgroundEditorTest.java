/*
 * Drives BackgroundEditorActivity under Robolectric the way a user would, with taps, drags and
 * two-finger pinches on its collage canvas and clicks on its toolbar panels and dialogs, then
 * checks canvas state and rendered pixels. Each test first calls open, which fills the editor and
 * canvas fields that everything after it reads. The static helpers build raw MotionEvents, render
 * a view into a bitmap, and fetch the newest dialog or layer. The overridable hooks editorClass,
 * frames, tag, textField, textStyle and grid let another editor class reuse every test. Pixel
 * positions depend on the fixed 360x640dp xhdpi screen qualifier.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.editor.ui.AppConfig;
import app.editor.ui.BitmapHandle;
import app.editor.ui.FrameLayouts;
import app.editor.ui.ImageLayer;
import app.editor.ui.TextSticker;
import colorpicker.ColorPickerDialog;

/**
 * BackgroundEditorActivity: no code starts it, so the host starts it with an explicit intent and
 * the optional int extra "frame" (a frame of its strip, FrameLayouts.ninthFrameIds); then a user's
 * taps drive it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundEditorTest {

    /** The app started from the launcher, then the editor started by the host's explicit intent. */
    static <T extends Activity> T start(Class<T> editor, int frame) {
        AppDriver.mainMenu();
        Intent intent = new Intent(AppDriver.app(), editor).putExtra("frame", frame);
        // setup() runs create, start and resume, and visible() attaches the window so views get
        // laid out with real sizes; shot needs that, because createBitmap throws on a zero width
        // or height.
        T activity = Robolectric.buildActivity(editor, intent).setup().visible().get();
        AppDriver.idle(100);
        // The screen is drawn once, as it is when shown; the canvas makes its add-photo buttons then.
        shot(activity.getWindow().getDecorView());
        return activity;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, meta state is 0, and there is a single pointer,
        // so each call is a self-contained one-finger event.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // dispatchTouchEvent runs the view's touch listener and onTouchEvent just as a real touch
        // would, rather than calling a handler directly.
        view.dispatchTouchEvent(event);
        // The event is recycled only after dispatch has returned, and the view is not given it
        // again.
        event.recycle();
    }

    static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // Four MOVE steps at quarter points give the canvas intermediate positions; for example, a
        // drag from x 250 to 450 moves through 300, 350, 400 and 450.
        for (int i = 1; i <= 4; i++) {
            // At i = 4 the move lands exactly on (x1, y1), so the UP that follows adds no further
            // displacement.
            touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        AppDriver.idle(50);
    }

    /** Two fingers around (x, y): from d apart on a level line to twice that, turned a quarter. */
    static void pinch(View view, float x, float y, float d) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second pointer gets id 1; the first keeps the default id 0, so the two fingers stay
        // distinct.
        ids[1].id = 1;
        // Row 0 puts the fingers d apart on a horizontal line, and row 1 puts them 2d apart on a
        // vertical line. For d = 60 the spread goes from 60 to 120, which is a scale of 2, and the
        // line turns from 0 to π/2.
        float[][] steps = {{x - d / 2, y, x + d / 2, y}, {x, y - d, x, y + d}};
        // The first finger goes down alone as an ordinary one-pointer event before any two-pointer
        // event is sent.
        touch(view, MotionEvent.ACTION_DOWN, steps[0][0], steps[0][1]);
        // Shifting index 1 into the action's pointer-index bits marks pointer index 1 as the
        // finger that goes down, and later as the one that lifts; without it, pointer 0 would be
        // taken as the changing finger.
        int[] actions = {MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int i = 0; i < actions.length; i++) {
            // Only POINTER_DOWN uses the starting row; MOVE and POINTER_UP both use the spread,
            // turned row, so the whole gesture happens in the single MOVE.
            float[] at = steps[i == 0 ? 0 : 1];
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = at[0];
            coords[0].y = at[1];
            coords[1].x = at[2];
            coords[1].y = at[3];
            // The event carries two pointers with x and y precision 1; device id, edge flags,
            // source and flags are all zero.
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // The remaining finger lifts as a one-pointer UP at pointer 0's final spot, which matches
        // where the MOVE left it.
        touch(view, MotionEvent.ACTION_UP, steps[1][0], steps[1][1]);
        AppDriver.idle(50);
    }

    static void tap(View view, float x, float y) {
        // DOWN and UP come at the same point with no MOVE between them, so the canvas sees a tap
        // and not a drag.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        AppDriver.idle(100);
    }

    /** Taps the slot's add-photo button and the gallery answers; returns the request code. */
    static int fillSlot(Activity editor, CollageCanvasView canvas, int slot, File photo) {
        // Tapping the centre of the slot's handle bounds is what asks for a photo while the slot
        // is empty.
        BitmapHandle handle = canvas.handles.get(slot);
        tap(canvas, handle.bounds.centerX(), handle.bounds.centerY());
        return AppDriver.answerSlotPick(editor, canvas, photo);
    }

    static Bitmap shot(View view) {
        // ARGB_8888 keeps full 8-bit channels, so exact colour comparisons such as Color.GREEN
        // against a pixel hold.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view tree as it is currently laid out, so pixel reads match what the
        // user would see.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static Dialog dialog() {
        // Robolectric tracks the most recently shown dialog, so each test calls this right after
        // the action that opens the dialog it wants.
        return ShadowDialog.getLatestDialog();
    }

    static ImageLayer lastLayer(CollageCanvasView canvas) {
        // The newest layer sits at the end of the list; on an empty list the index is -1 and get
        // throws, so callers only use this after something was added.
        return (ImageLayer) canvas.layers.get(canvas.layers.size() - 1);
    }

    static boolean reddish(int color) {
        // The thresholds allow for scaling and blending; pure red (255, 0, 0) passes, while
        // magenta (255, 0, 255) fails on blue.
        return Color.red(color) > 180 && Color.blue(color) < 80 && Color.green(color) < 80;
    }

    static boolean bluish(int color) {
        return Color.blue(color) > 180 && Color.red(color) < 80 && Color.green(color) < 80;
    }

    /**
     * Both fields stay null until open runs; every test calls open first.
     */
    Activity editor;
    CollageCanvasView canvas;

    /** The editor under test; KeyboardTextEditorTest runs the same jobs on KeyboardTextActivity. */
    Class<? extends Activity> editorClass() {
        return BackgroundEditorActivity.class;
    }

    /** The frames of its frame strip. */
    int[] frames() {
        return FrameLayouts.ninthFrameIds;
    }

    /** The start of the names of the photo files this class writes. */
    String tag() {
        return "bg";
    }

    /** The text field of the editor's text dialog. */
    EditText textField() {
        // The cast means a subclass that tests another activity type has to override this hook, or
        // it throws ClassCastException.
        return ((BackgroundEditorActivity) editor).textEditor;
    }

    /** The letter style the editor's fancy text uses. */
    int textStyle() {
        return ((BackgroundEditorActivity) editor).textStyle;
    }

    /** A grid of the text dialog. */
    GridView grid(int id) {
        // The lookup goes through the text field's root view because the dialog's views live in
        // the dialog window, not in the activity's hierarchy.
        return textField().getRootView().findViewById(id);
    }

    void open(int frameIndex) {
        // frameIndex picks from frames(), so open(1) starts the editor on the second frame id in
        // the strip.
        editor = start(editorClass(), frames()[frameIndex]);
        canvas = editor.findViewById(R.id.clgmagicview);
    }

    /** The frame strip swaps the frame with its slots; a photo moves to the new frame's first slot. */
    @Test
    public void frameStripSwapsFrameAndSlots() throws Exception {
        open(1);
        // With the second frame, the canvas builds one handle per slot, and there are two here.
        assertEquals(2, canvas.handles.size());
        // The photo goes into slot 1, so the check that it lands in slot 0 of the new frame shows
        // a real move.
        fillSlot(editor, canvas, 1, AppDriver.photo(tag() + "_strip.png"));
        AppDriver.click(editor, R.id.imgclgclick);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.includestyle).getVisibility());
        ViewGroup strip = editor.findViewById(R.id.linear_frame);
        // The strip holds one child per frame id, in the same order, so child 3 stands for
        // frames()[3].
        assertEquals(frames().length, strip.getChildCount());
        strip.getChildAt(3).performClick();
        AppDriver.idle(100);
        assertEquals(frames()[3], canvas.frameId);
        assertEquals(4, canvas.handles.size());
        // A handle's visible flag follows whether its slot is filled: the photo now fills slot 0,
        // and slot 1 stays empty.
        assertTrue(canvas.handles.get(0).visible);
        assertFalse(canvas.handles.get(1).visible);
        ImageLayer photo = lastLayer(canvas);
        BitmapHandle first = canvas.handles.get(0);
        // A 2-pixel tolerance absorbs rounding between the handle's bounds and the layer's float
        // centre.
        assertEquals(first.bounds.centerX(), photo.centerX, 2);
        assertEquals(first.bounds.centerY(), photo.centerY, 2);
    }

    /** A tap on an empty slot picks a photo (request 100) that fills it; fingers move, scale and turn it. */
    @Test
    public void photoFillsSlotAndMovesWithHandles() throws Exception {
        open(1);
        BitmapHandle handle = canvas.handles.get(0);
        float x = handle.bounds.centerX();
        float y = handle.bounds.centerY();
        tap(canvas, x, y);
        // Answering the pick with null cancels it, so no layer is added and the handle stays
        // hidden.
        AppDriver.answerPick(editor, null);
        assertTrue(canvas.layers.isEmpty());
        assertFalse(handle.visible);
        // The slot pick uses request code 100.
        assertEquals(100, fillSlot(editor, canvas, 0, AppDriver.photo(tag() + "_slot.png")));
        ImageLayer photo = lastLayer(canvas);
        assertTrue(handle.visible);
        // The default test photo shows red 30 px left of its centre and blue 30 px right of it;
        // the flip test relies on the same layout.
        assertTrue(reddish(shot(canvas).getPixel((int) x - 30, (int) y)));
        assertTrue(bluish(shot(canvas).getPixel((int) x + 30, (int) y)));
        // The drag starts on the photo and moves it by (40, 30); the photo's centre must follow by
        // the same amount.
        drag(canvas, x, y, x + 40, y + 30);
        assertEquals(x + 40, photo.centerX, 2);
        assertEquals(y + 30, photo.centerY, 2);
        float scale = photo.scaleX;
        // The pinch is centred on the moved photo, and with d = 60 the finger spread doubles and
        // turns a quarter, so the scale doubles and the rotation becomes π/2 radians.
        pinch(canvas, x + 40, y + 30, 60);
        assertEquals(2 * scale, photo.scaleX, 0.1);
        assertEquals(Math.PI / 2, photo.rotation, 0.05);
    }

    /** The photo menu: replace (request 105), flip (mirrored), delete. */
    @Test
    public void photoMenuReplacesFlipsDeletes() throws Exception {
        open(0);
        fillSlot(editor, canvas, 0, AppDriver.photo(tag() + "_menu.png"));
        float x = lastLayer(canvas).centerX;
        float y = lastLayer(canvas).centerY;
        // Because the slot is now filled, tapping the photo opens the photo menu dialog instead of
        // a new pick.
        tap(canvas, x, y);
        AppDriver.findByText(dialog().getWindow().getDecorView(), "Flip").performClick();
        AppDriver.idle(100);
        // After Flip, the blue half appears left of centre where red was, which shows the photo is
        // mirrored.
        assertTrue(bluish(shot(canvas).getPixel((int) x - 30, (int) y)));
        tap(canvas, x, y);
        AppDriver.findByText(dialog().getWindow().getDecorView(), "Replace").performClick();
        // Replace uses request code 105; a plain 300x300 green photo makes the centre pixel
        // exactly Color.GREEN.
        assertEquals(105, AppDriver.answerPick(editor, AppDriver.photo(tag() + "_green.png", 300, 300, Color.GREEN)));
        assertEquals(Color.GREEN, shot(canvas).getPixel((int) x, (int) y));
        // The replacement takes the old layer's place instead of adding a second layer.
        assertEquals(1, canvas.layers.size());
        tap(canvas, x, y);
        AppDriver.findByText(dialog().getWindow().getDecorView(), "Delete").performClick();
        assertTrue(canvas.layers.isEmpty());
    }

    /** The photo menu's Effects opens the effect picker (request 101); its filtered photo replaces the slot's. */
    @Test
    public void effectReplacesSlotPhotoWithFilteredOne() throws Exception {
        open(0);
        File photo = AppDriver.photo(tag() + "_effect.png");
        fillSlot(editor, canvas, 0, photo);
        float x = lastLayer(canvas).centerX;
        float y = lastLayer(canvas).centerY;
        tap(canvas, x, y);
        AppDriver.findByText(dialog().getWindow().getDecorView(), "Effects").performClick();
        // Robolectric does not start the activity itself; the test takes the recorded intent and
        // builds the picker from it.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(EffectPickerActivity.class.getName(), request.getComponent().getClassName());
        // The picker is handed the slot photo's absolute path under the extra "inputpath".
        assertEquals(photo.getAbsolutePath(), request.getStringExtra("inputpath"));
        EffectPickerActivity picker = Robolectric.buildActivity(EffectPickerActivity.class, request).setup().get();
        AppDriver.idle(100);
        picker.findViewById(8).performClick(); // Invert
        AppDriver.idle(200);
        // The done handler is called directly with a null view, as it would be called by a button
        // click.
        picker.onClickEffectDone(null);
        AppDriver.idle(200);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are fed back to the editor as if the picker had
        // returned.
        shadowOf(editor).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.idle(100);
        int left = shot(canvas).getPixel((int) x - 30, (int) y);
        // Inverting the red half (255, 0, 0) gives about (0, 255, 255), so red is low and green
        // and blue are high; the hex string shows the actual pixel if the check fails.
        assertTrue(Integer.toHexString(left), Color.red(left) < 80 && Color.green(left) > 180 && Color.blue(left) > 180);
        // The layer now points at a new file written by the picker, not at the original photo.
        assertNotEquals(photo.getAbsolutePath(), lastLayer(canvas).sourcePath);
    }

    /** Background, "change background": a picked photo opens the cut dialog; rotate, then save makes it the background. */
    @Test
    public void cutDialogMakesPickedPhotoTheBackground() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgtextureclick);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.includetexture).getVisibility());
        ViewGroup textures = editor.findViewById(R.id.lintextures);
        int change = -1;
        // The texture strip's children follow the order of colorThemeResIds; if changebackground
        // were missing, change would stay -1 and getChildAt would return null.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
            if (AppConfig.colorThemeResIds[i] == R.drawable.changebackground) {
                change = i;
            }
        }
        textures.getChildAt(change).performClick();
        // The background pick uses request code 300, and a 300x200 magenta photo makes the result
        // easy to spot.
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo(tag() + "_cut.png", 300, 200, Color.MAGENTA)));
        Dialog cut = dialog();
        assertTrue(cut.isShowing());
        cut.findViewById(R.id.cuttorottate).performClick();
        // Rotating a quarter turn swaps the sides, so 300x200 becomes 200 wide.
        assertEquals(200, AppConfig.mainBitmap.getWidth());
        cut.findViewById(R.id.cuttosave).performClick();
        assertFalse(cut.isShowing());
        BitmapHandle handle = canvas.handles.get(0);
        // The point 10 px below the first slot lies on the background, outside any slot.
        assertEquals(Color.MAGENTA, shot(canvas).getPixel((int) handle.bounds.centerX(), (int) handle.bounds.bottom + 10));
    }

    /** Draw: brush size and colour, a stroke on the canvas, undo, redo, close. */
    @Test
    public void drawStrokesWithUndoRedo() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgdrawclick);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertTrue(canvas.drawMode);
        // The R.id.dummy4 button toggles the size bar: the first click hides it and the second
        // shows it again.
        AppDriver.click(editor, R.id.dummy4);
        assertEquals(View.INVISIBLE, ((SeekBar) editor.findViewById(R.id.dummy2)).getVisibility());
        AppDriver.click(editor, R.id.dummy4);
        assertEquals(View.VISIBLE, ((SeekBar) editor.findViewById(R.id.dummy2)).getVisibility());
        ((SeekBar) editor.findViewById(R.id.dummy2)).setProgress(30);
        assertEquals(30f, canvas.paint.getStrokeWidth(), 0);
        AppDriver.click(editor, R.id.dummy6);
        ColorPickerDialog picker = (ColorPickerDialog) dialog();
        picker.pick(ColorPickerDialog.COLUMNS * 3 + 8); // a full blue
        picker.dismiss();
        int blue = ColorPickerDialog.colorAt(ColorPickerDialog.COLUMNS * 3 + 8);
        assertEquals(blue, canvas.paint.getColor());
        // The stroke runs 100 px above the first slot so that it lies on the frame, not over a
        // photo.
        float y = canvas.handles.get(0).bounds.top - 100;
        // The drag goes from x 250 to 450, and the check at x 350 hits its middle.
        drag(canvas, 250, y, 450, y);
        assertEquals(1, canvas.paths.size());
        assertEquals(blue, shot(canvas).getPixel(350, (int) y));
        // The R.id.dummy8 button undoes the stroke and R.id.dummy10 redoes it; after the undo, the
        // pixel no longer shows the brush colour.
        AppDriver.click(editor, R.id.dummy8);
        assertTrue(canvas.paths.isEmpty());
        assertNotEquals(blue, shot(canvas).getPixel(350, (int) y));
        AppDriver.click(editor, R.id.dummy10);
        assertEquals(blue, shot(canvas).getPixel(350, (int) y));
        // The R.id.dummy12 button closes the draw panel and turns draw mode off, so later touches
        // move layers again.
        AppDriver.click(editor, R.id.dummy12);
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(canvas.drawMode);
    }

    /** Stickers: the dialog's grid adds the tapped sticker to the canvas and closes. */
    @Test
    public void stickerFromDialogIsAdded() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgstickerclick);
        Dialog stickers = dialog();
        assertTrue(stickers.isShowing());
        // Choosing this category fills the grid whose first cell is used next.
        stickers.findViewById(R.id.imgstickerlove).performClick();
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        // The cell is built straight from the adapter because the grid may have no laid-out
        // children to click.
        View cell = grid.getAdapter().getView(0, null, grid);
        ((ViewGroup) cell).getChildAt(0).performClick();
        AppDriver.idle(100);
        assertFalse(stickers.isShowing());
        ImageLayer sticker = lastLayer(canvas);
        assertTrue(sticker.locked);
        // A sticker is locked and not clipped to any slot.
        assertFalse(sticker.clipEnabled);
    }

    /** Text dialog: its tabs, empty text refused, typed text added to the canvas. */
    @Test
    public void textDialogAddsText() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgtextclick);
        Dialog text = dialog();
        assertTrue(text.isShowing());
        text.findViewById(R.id.imgfont).performClick();
        assertEquals(View.VISIBLE, grid(R.id.gridviewfont).getVisibility());
        View font = grid(R.id.gridviewfont).getAdapter().getView(2, null, grid(R.id.gridviewfont));
        font.findViewById(R.id.textViewFontItem).performClick();
        assertNotNull(textField().getTypeface());
        text.findViewById(R.id.imgcolor).performClick();
        assertEquals(View.VISIBLE, grid(R.id.gridviewcolor).getVisibility());
        int[] colors = ((app.editor.ui.StickerGridAdapter) grid(R.id.gridviewcolor).getAdapter()).ids;
        ((ViewGroup) grid(R.id.gridviewcolor).getAdapter().getView(3, null, grid(R.id.gridviewcolor))).getChildAt(0).performClick();
        // The colour tab's adapter ids hold the colours in cell order, so cell 3 sets colors[3] on
        // the field.
        assertEquals(colors[3], textField().getCurrentTextColor());
        text.findViewById(R.id.imgtexture).performClick();
        assertEquals(View.VISIBLE, grid(R.id.girdviewfreecolor).getVisibility());
        text.findViewById(R.id.imgalighment).performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK keeps only the horizontal part, since the field's
        // gravity may include a vertical part too.
        assertEquals(android.view.Gravity.LEFT, textField().getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.imgkeyboard).performClick();
        int before = canvas.layers.size();
        // With the field still empty, Done is refused: a toast shows, the dialog stays open and no
        // layer is added.
        text.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        assertEquals(before, canvas.layers.size());
        textField().setText("Hello");
        text.findViewById(R.id.imgtextdones).performClick();
        assertFalse(text.isShowing());
        assertEquals(before + 1, canvas.layers.size());
        assertTrue(lastLayer(canvas).locked);
    }

    /** Fancy text: a style, then the typed name becomes a strip of letter images on the canvas. */
    @Test
    public void fancyTextAddsLetterStrip() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgfencytext);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.includefecytext).getVisibility());
        AppDriver.click(editor, R.id.img_text_2);
        // Tapping the R.id.img_text_2 button selects style 2 and opens the name dialog.
        assertEquals(2, textStyle());
        Dialog input = dialog();
        EditText name = input.findViewById(R.id.edittext);
        input.findViewById(R.id.ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        // A trailing space is refused with its own toast.
        name.setText("ab ");
        input.findViewById(R.id.ok).performClick();
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        // "a1b" is accepted; the digit has no letter image of its own.
        name.setText("a1b");
        input.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        assertFalse(input.isShowing());
        ImageLayer strip = lastLayer(canvas);
        assertTrue(strip.locked);
        // Style 2's letters a and b, side by side, scaled by half for a short name.
        Bitmap a = android.graphics.BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
        assertTrue(strip.bitmap.getWidth() >= a.getWidth() - 2);
        // The digit has no letter image: a blank piece stands in for it.
        Bitmap space = android.graphics.BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        // The sample point lies 16 px past the first letter's width, inside the second piece.
        assertEquals(space.getPixel(0, 0), strip.bitmap.getPixel(a.getWidth() + 16, 16));
    }

    /** Background panel: a texture tile, the colour picker tile, and the blur bar repaint the frame. */
    @Test
    public void backgroundPickerRepaintsFrame() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgtextureclick);
        ViewGroup textures = editor.findViewById(R.id.lintextures);
        int x = (int) canvas.handles.get(0).bounds.centerX();
        int y = (int) canvas.handles.get(0).bounds.bottom + 10;
        int plain = -1;
        int colour = -1;
        // This scan finds the colour tile and the first tile that is neither the colour tile nor
        // the change-background tile; the child order of lintextures follows colorThemeResIds.
        for (int i = 0; i < AppConfig.colorThemeResIds.length; i++) {
            int id = AppConfig.colorThemeResIds[i];
            if (id == R.drawable.colortheme) {
                colour = i;
            } else if (id != R.drawable.changebackground && plain < 0) {
                plain = i;
            }
        }
        textures.getChildAt(plain).performClick();
        Bitmap tile = android.graphics.BitmapFactory.decodeResource(editor.getResources(), AppConfig.colorThemeResIds[plain]);
        // A plain texture shows its tile image, so the background pixel equals the tile's centre
        // pixel.
        assertEquals(tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2), shot(canvas).getPixel(x, y));
        textures.getChildAt(colour).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) dialog();
        picker.pick(ColorPickerDialog.COLUMNS * 3 + 4);
        picker.dismiss();
        assertEquals(ColorPickerDialog.colorAt(ColorPickerDialog.COLUMNS * 3 + 4), shot(canvas).getPixel(x, y));
        // The overlay bitmap is captured before blurring so the blurred result can be told apart
        // from it by identity.
        Bitmap plainBackground = AppConfig.overlayBitmap;
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(10);
        // setProgress alone does not end a touch, so the test calls onStopTrackingTouch directly,
        // which is where the blur is applied.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertNotSame(plainBackground, AppConfig.secondBitmap);
        AppDriver.click(editor, R.id.ingtexuredone);
        assertEquals(View.GONE, editor.findViewById(R.id.includetexture).getVisibility());
    }

    /** Name art: TextArtActivity (request 500) returns the name picture, added as a sticker. */
    @Test
    public void textArtResultBecomesSticker() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgphototext);
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The name-art button starts TextArtActivity for a result, which is request 500.
        assertEquals(com.bramerel.collage.maker.phototool.TextArtActivity.class.getName(), request.getComponent().getClassName());
        Activity art = Robolectric.buildActivity(com.bramerel.collage.maker.phototool.TextArtActivity.class, request).setup().get();
        Dialog name = dialog();
        ((EditText) name.findViewById(R.id.edittext)).setText("a");
        name.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        // The branch handles both cases: a gallery pick is answered only when one was requested.
        if (shadowOf(art).peekNextStartedActivityForResult() != null) {
            // The gallery opens only while no photo is kept from an earlier name picture.
            AppDriver.answerPick(art, AppDriver.photo(tag() + "_art.png"));
        }
        art.findViewById(R.id.ll_save).performClick();
        AppDriver.idle(200);
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        int before = canvas.layers.size();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(art).getResultIntent());
        AppDriver.idle(100);
        assertEquals(before + 1, canvas.layers.size());
        // The returned picture arrives through the static TextState.cachedBitmap, the same object,
        // rather than being decoded again.
        assertSame(app.callback.TextState.cachedBitmap, lastLayer(canvas).bitmap);
    }

    /** Save: refused while a slot is empty; with every slot filled, a PNG is written and shared. */
    @Test
    public void saveWritesCollageAndOpensShare() throws Exception {
        // Frame 1 has two slots, and only one is filled before the first save attempt.
        open(1);
        fillSlot(editor, canvas, 0, AppDriver.photo(tag() + "_save.png"));
        AppDriver.click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        fillSlot(editor, canvas, 1, AppDriver.photo(tag() + "_save2.png"));
        // listFiles returns null when the directory does not exist yet, so an empty list stands in
        // for the file listing before the save.
        java.util.List<File> before = java.util.Arrays.asList(AppConfig.saveDirectory.listFiles() == null
                ? new File[0] : AppConfig.saveDirectory.listFiles());
        AppDriver.click(editor, R.id.imgsaveclick);
        Intent share = AppDriver.nextIntent(editor);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        java.util.List<File> after = new java.util.ArrayList<>(java.util.Arrays.asList(AppConfig.saveDirectory.listFiles()));
        // Removing the earlier files leaves exactly the files this save wrote, which must be one
        // that decodes as an image.
        after.removeAll(before);
        assertEquals(1, after.size());
        assertNotNull(android.graphics.BitmapFactory.decodeFile(after.get(0).getAbsolutePath()));
    }

    /** Back closes the open panel first, then leaves the editor. */
    @Test
    public void backClosesPanelFirst() throws Exception {
        open(0);
        AppDriver.click(editor, R.id.imgclgclick);
        // The first back press only hides the open style panel; the second one finishes the
        // editor.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.includestyle).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
