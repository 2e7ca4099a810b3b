/*
 * Exercises CollageEditorActivity3 through synthetic touches and dialogs. open() starts it from
 * the main menu with a "frame" extra and draws its CollageCanvasView once. Helpers then dispatch
 * one- and two-finger MotionEvents and read the canvas's public state: handles, layers, paths,
 * frameBitmap and images, together with static AppConfig and TextState fields. The editor class
 * and its frame list come from two overridable methods, so a subclass can rerun every test on
 * another editor. Photo checks rely on test images that are red on the left and blue on the right,
 * judged through the reddish, bluish and near colour bands.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.*;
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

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
 * CollageEditorActivity3, which no code starts: the host starts it (after the main menu) with an
 * explicit intent and the frame extra, then a user works its controls. FrameEditor4Test runs the
 * same jobs on CollageEditorActivity4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameEditor3Test {

    /** The editor under test. */
    Class<? extends Activity> editorClass() {
        // open() starts whatever class this returns.
        return CollageEditorActivity3.class;
    }

    /** The frames of its frame strip; the frame at position i has 1 + i % 6 slots. */
    int[] frames() {
        // Position 1 has two slots and position 5 has six, following the rule above.
        return FrameLayouts.fourthFrameIds;
    }

    Activity open(int frame) {
        MainMenuActivity menu = AppDriver.mainMenu();
        // The menu only records the start. AppDriver.next takes that intent and hands back the
        // editor.
        menu.startActivity(new Intent(menu, editorClass()).putExtra("frame", frame));
        Activity editor = AppDriver.next(menu);
        // Lets pending work run before the first draw.
        AppDriver.idle(100);
        // The screen shows the frame with its add-photo buttons.
        draw(canvas(editor));
        return editor;
    }

    static CollageCanvasView canvas(Activity editor) {
        // The editor's collage surface. The tests read and drive its state directly.
        return editor.findViewById(R.id.clgmagicview);
    }

    static Bitmap draw(CollageCanvasView canvas) {
        // Renders the whole view into a new bitmap of its size. The view must already be laid out,
        // since createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(View view, int action, float[] xy) {
        long now = SystemClock.uptimeMillis();
        // xy holds x,y pairs, one per pointer, and pointer i gets id i. For example {10, 20, 30,
        // 40} gives two fingers, at (10, 20) and (30, 40).
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The down time equals the event time. Meta state, button state, device, edge flags,
        // source and flags are 0, and the precision is 1.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // dispatchTouchEvent sends the event through the view's listeners as a real touch would.
        // The event is recycled afterwards.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** One finger from (x0, y0) to (x1, y1) in steps. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        // Down at the start, five moves of one fifth each, then up at the end. For x going from
        // 100 to 500 the moves are at 180, 260, 340, 420 and 500.
        touch(view, MotionEvent.ACTION_DOWN, new float[]{x0, y0});
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, new float[]{x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5});
        }
        touch(view, MotionEvent.ACTION_UP, new float[]{x1, y1});
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, new float[]{x, y});
        touch(view, MotionEvent.ACTION_UP, new float[]{x, y});
        // The idle lets a click or dialog that the tap posted run before the test reads the
        // result.
        AppDriver.idle(50);
    }

    /** Two fingers around (x, y), from distance d0 and angle a0 to d1 and a1 (radians). */
    static void twoFingers(View view, float x, float y, float d0, float a0, float d1, float a1) {
        // The first finger goes down at the centre. Step 0 is a pointer-down for index 1, and both
        // fingers are placed opposite each other at half the distance. Steps 1 to 5 move them
        // while the distance and angle are interpolated. With d0 = 100 and d1 = 200 at angle 0,
        // the fingers go from x±50 to x±100, so the spread doubles.
        touch(view, MotionEvent.ACTION_DOWN, new float[]{x, y});
        for (int i = 0; i <= 5; i++) {
            float d = (d0 + (d1 - d0) * i / 5) / 2;
            float a = a0 + (a1 - a0) * i / 5;
            float dx = (float) Math.cos(a) * d;
            float dy = (float) Math.sin(a) * d;
            // The pointer index 1 is shifted into the action bits, so the event reads as the
            // second finger coming down.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            touch(view, action, new float[]{x - dx, y - dy, x + dx, y + dy});
        }
        // The pointer-up repeats the final positions so the last sample does not jump. The first
        // finger then lifts at the centre.
        float d = d1 / 2;
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[]{x - (float) Math.cos(a1) * d, y - (float) Math.sin(a1) * d, x + (float) Math.cos(a1) * d, y + (float) Math.sin(a1) * d});
        touch(view, MotionEvent.ACTION_UP, new float[]{x, y});
    }

    /** Taps the add-photo button of the slot (0-based) and answers the gallery; returns the request code. */
    static int fillSlot(Activity editor, int slot, File photo) {
        CollageCanvasView canvas = canvas(editor);
        // Draws first so the handles match the current frame, then taps the centre of the slot's
        // handle. A null photo answers the pick as cancelled.
        draw(canvas);
        BitmapHandle handle = canvas.handles.get(slot);
        tap(canvas, handle.bounds.centerX(), handle.bounds.centerY());
        return AppDriver.answerSlotPick(editor, canvas, photo);
    }

    static ImageLayer lastLayer(Activity editor) {
        // New layers are appended, so the last element is the newest. The cast assumes an
        // ImageLayer, and the call throws if the list is empty.
        java.util.ArrayList<Object> layers = canvas(editor).layers;
        return (ImageLayer) layers.get(layers.size() - 1);
    }

    static int[] ids(GridView grid) {
        // In the colour grids, one int is both the cell's view id and the colour it applies. The
        // text test relies on this.
        return ((StickerGridAdapter) grid.getAdapter()).ids;
    }

    static boolean reddish(int c) {
        // A colour band, not an exact value, so scaled or smoothed pixels still match. For
        // example, 0xFFFF0000 passes and 0xFFFF00FF fails.
        return Color.red(c) > 180 && Color.blue(c) < 90 && Color.green(c) < 90;
    }

    static boolean bluish(int c) {
        return Color.blue(c) > 180 && Color.red(c) < 90 && Color.green(c) < 90;
    }

    static boolean near(int a, int b) {
        // Each channel may differ by up to 39.
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    static Dialog shownDialog() {
        // Fails at once when no dialog exists or the latest one is closed, before any of its views
        // is looked up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void frameStripSwapsTheFrameAndMovesThePhotosIntoItsSlots() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        // Frame 1 has two slots. The photo goes into the second one.
        assertEquals(2, canvas.handles.size());
        assertEquals(CollageCanvasView.REQUEST_SLOT_PHOTO, fillSlot(editor, 1, AppDriver.photo("strip.png")));
        // Kept to check, by identity, that the new frame replaces the frame bitmap.
        Bitmap oldFrame = canvas.frameBitmap;

        AppDriver.click(editor, R.id.imgclgclick);
        View strip = editor.findViewById(R.id.includestyle);
        assertEquals(View.VISIBLE, strip.getVisibility());
        LinearLayout frames = editor.findViewById(R.id.linear_frame);
        assertEquals(frames().length, frames.getChildCount());
        // Child 5 is the six-slot frame.
        frames.getChildAt(5).performClick();
        AppDriver.idle(50);

        assertEquals(frames()[5], canvas.frameId);
        assertNotSame(oldFrame, canvas.frameBitmap);
        assertEquals(6, canvas.handles.size());
        // The photo moves into the first slot of the new frame; the other five wait for photos.
        assertTrue(canvas.handles.get(0).visible);
        assertFalse(canvas.handles.get(1).visible);
        ImageLayer photo = lastLayer(editor);
        // The photo's centre now lies inside the bounds of the first slot.
        assertTrue(canvas.handles.get(0).bounds.contains(photo.centerX, photo.centerY));
        // The same frame again changes nothing.
        Bitmap frame = canvas.frameBitmap;
        frames.getChildAt(5).performClick();
        assertSame(frame, canvas.frameBitmap);
        assertTrue(canvas.handles.get(0).visible);
    }

    @Test
    public void emptySlotPicksAPhotoThatFillsItAndTheFingersMoveScaleAndTurnIt() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        // A cancelled pick leaves the slot empty.
        fillSlot(editor, 0, null);
        assertTrue(canvas.layers.isEmpty());
        assertFalse(canvas.handles.get(0).visible);

        // A filled pick comes back with REQUEST_SLOT_PHOTO.
        assertEquals(CollageCanvasView.REQUEST_SLOT_PHOTO, fillSlot(editor, 0, AppDriver.photo("slot.png")));
        ImageLayer photo = lastLayer(editor);
        assertTrue(photo.sourcePath.endsWith("slot.png"));
        assertTrue(canvas.handles.get(0).visible);
        Bitmap shown = draw(canvas);
        float x = photo.centerX, y = photo.centerY;
        // 40 pixels left of centre is red and 40 pixels right is blue, so the photo is shown
        // unflipped.
        assertTrue(reddish(shown.getPixel((int) x - 40, (int) y)));
        assertTrue(bluish(shown.getPixel((int) x + 40, (int) y)));

        // A drag of (60, 40) moves the centre by the same amount, within one pixel.
        drag(canvas, x, y, x + 60, y + 40);
        assertEquals(x + 60, photo.centerX, 1);
        assertEquals(y + 40, photo.centerY, 1);
        float scale = photo.scaleX;
        // Doubling the finger spread at angle 0 must double scaleX, within 5%.
        twoFingers(canvas, photo.centerX, photo.centerY, 100, 0, 200, 0);
        assertEquals(scale * 2, photo.scaleX, 0.05 * scale);
        // Same spread, angle going from 0 to 0.5 radians: rotation must become 0.5, which shows it
        // is kept in radians.
        twoFingers(canvas, photo.centerX, photo.centerY, 150, 0, 150, 0.5f);
        assertEquals(0.5, photo.rotation, 0.05);
    }

    @Test
    public void cutDialogTakesThePickedPhotoZoomedAndTurnedAsTheBackground() throws Exception {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgtextureclick);
        LinearLayout tiles = editor.findViewById(R.id.lintextures);
        // Tile 1 is the change-background tile that starts the pick.
        assertEquals(R.drawable.changebackground, AppConfig.colorThemeResIds[1]);
        tiles.getChildAt(1).performClick();
        assertEquals(300, AppDriver.answerPick(editor, AppDriver.photo("cut.png")));

        Dialog cut = shownDialog();
        TouchImageView zoom = cut.findViewById(R.id.mastercutview);
        // The picked photo is 400 pixels wide. After the turn it is 300 wide and 400 high.
        assertEquals(400, AppConfig.mainBitmap.getWidth());
        cut.findViewById(R.id.cuttorottate).performClick();
        // A quarter turn: the red half is now on top.
        assertEquals(300, AppConfig.mainBitmap.getWidth());
        assertEquals(400, AppConfig.mainBitmap.getHeight());
        float[] before = new float[9];
        zoom.getImageMatrix().getValues(before);
        twoFingers(zoom, zoom.getWidth() / 2f, zoom.getHeight() / 2f, 100, 0, 200, 0);
        float[] after = new float[9];
        zoom.getImageMatrix().getValues(after);
        // Index 0 of the matrix values is the horizontal scale. Doubling the spread must raise it
        // by more than half.
        assertTrue(after[0] > before[0] * 1.5f);

        Bitmap oldImages = canvas.images;
        cut.findViewById(R.id.cuttosave).performClick();
        assertFalse(cut.isShowing());
        assertNotSame(oldImages, canvas.images);
        // The frame now shows the photo: red above the middle, blue below.
        Bitmap shown = draw(canvas);
        // The frame's middle is the canvas bounds' top-left plus half the frame size times
        // frameScale. Points 60 pixels above and below it must be red and blue.
        float middleX = canvas.bounds.left + FrameLayouts.WIDTH * canvas.frameScale() / 2;
        float middleY = canvas.bounds.top + FrameLayouts.HEIGHT * canvas.frameScale() / 2;
        assertTrue(reddish(shown.getPixel((int) middleX, (int) middleY - 60)));
        assertTrue(bluish(shown.getPixel((int) middleX, (int) middleY + 60)));
    }

    @Test
    public void drawPanelPaintsStrokesInTheChosenSizeAndColourWithUndoAndRedo() throws Exception {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgdrawclick);
        // The draw panel opens, and the canvas switches into draw mode.
        View panel = editor.findViewById(R.id.meaningless3);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(canvas.drawMode);

        SeekBar size = editor.findViewById(R.id.dummy2);
        assertTrue(size.isShown());
        // This button toggles the size bar between invisible and visible.
        AppDriver.click(editor, R.id.dummy4);
        assertEquals(View.INVISIBLE, size.getVisibility());
        AppDriver.click(editor, R.id.dummy4);
        assertEquals(View.VISIBLE, size.getVisibility());
        size.setProgress(30);
        assertEquals(30, canvas.paint.getStrokeWidth(), 0.01);
        // Progress 30 gives a stroke width of 30. Progress 3 gives 10, so the width does not go
        // below 10 here. The bar is set back to 30 before drawing.
        size.setProgress(3);
        assertEquals(10, canvas.paint.getStrokeWidth(), 0.01);
        size.setProgress(30);

        AppDriver.click(editor, R.id.dummy6);
        ColorPickerDialog picker = (ColorPickerDialog) shownDialog();
        // Cell 20 of the picker becomes the paint colour.
        picker.pick(20);
        int colour = ColorPickerDialog.colorAt(20);
        assertEquals(colour, canvas.paint.getColor());

        // The pixel under the stroke is kept so that undo can be checked against it.
        int under = draw(canvas).getPixel(300, 300);
        // A horizontal stroke at y = 300. With width 30 it also covers y = 312, which lies 12
        // pixels below the stroke's centre line.
        drag(canvas, 100, 300, 500, 300);
        assertEquals(1, canvas.paths.size());
        assertTrue(near(colour, draw(canvas).getPixel(300, 300)));
        assertTrue(near(colour, draw(canvas).getPixel(300, 312)));

        // Undo removes the only path and restores the pixel. Redo brings the path back.
        AppDriver.click(editor, R.id.dummy8);
        assertEquals(0, canvas.paths.size());
        assertEquals(under, draw(canvas).getPixel(300, 300));
        AppDriver.click(editor, R.id.dummy10);
        assertEquals(1, canvas.paths.size());
        // Closing hides the panel and ends draw mode.
        AppDriver.click(editor, R.id.dummy12);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(canvas.drawMode);
    }

    @Test
    public void stickerDialogAddsTheTappedSticker() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgstickerclick);
        Dialog stickers = shownDialog();
        GridView grid = stickers.findViewById(R.id.gridviewstickers);
        // The total number of stickers, used to show that a category tab narrows the grid.
        int all = ids(grid).length;
        // A category tab shows only its own stickers.
        stickers.findViewById(R.id.imgstickerlove).performClick();
        assertTrue(ids(grid).length < all);
        int sticker = ids(grid)[0];

        // The cell's view id is the sticker's drawable id. Clicking it closes the dialog and adds
        // one locked layer.
        grid.getAdapter().getView(0, null, grid).findViewById(sticker).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, canvas.layers.size());
        ImageLayer added = lastLayer(editor);
        assertTrue(added.locked);
        // The layer's bitmap matches the decoded sticker resource pixel for pixel.
        assertTrue(added.bitmap.sameAs(android.graphics.BitmapFactory.decodeResource(editor.getResources(), sticker)));
    }

    @Test
    public void textDialogRefusesEmptyTextThenAddsTheStyledText() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgtextclick);
        Dialog text = shownDialog();
        EditText field = text.findViewById(R.id.customedittext);

        // Done with an empty field shows a toast. The dialog stays and no layer is added.
        text.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        assertTrue(canvas.layers.isEmpty());

        field.setText("Hello");
        text.findViewById(R.id.imgfont).performClick();
        GridView fonts = text.findViewById(R.id.gridviewfont);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        android.graphics.Typeface plain = field.getTypeface();
        // The font in cell 2 replaces the field's typeface object.
        fonts.getAdapter().getView(2, null, fonts).findViewById(R.id.textViewFontItem).performClick();
        assertNotSame(plain, field.getTypeface());

        text.findViewById(R.id.imgcolor).performClick();
        GridView colours = text.findViewById(R.id.gridviewcolor);
        assertEquals(View.VISIBLE, colours.getVisibility());
        int colour = ids(colours)[3];
        // Cell 3 applies its own id as the text colour.
        colours.getAdapter().getView(3, null, colours).findViewById(colour).performClick();
        assertEquals(colour, field.getCurrentTextColor());
        // The first cell opens the colour picker for the text.
        colours.getAdapter().getView(0, null, colours).findViewById(ids(colours)[0]).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) shownDialog();
        picker.pick(40);
        assertEquals(ColorPickerDialog.colorAt(40), field.getCurrentTextColor());
        // The picker is closed before the next panel is used.
        picker.dismiss();

        text.findViewById(R.id.imgtexture).performClick();
        GridView backgrounds = text.findViewById(R.id.girdviewfreecolor);
        assertEquals(View.VISIBLE, backgrounds.getVisibility());
        // Opening the background tab hides the colour grid.
        assertEquals(View.GONE, colours.getVisibility());
        int background = ids(backgrounds)[4];
        backgrounds.getAdapter().getView(4, null, backgrounds).findViewById(background).performClick();
        assertEquals(background, ((android.graphics.drawable.ColorDrawable) field.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.seektextopocity)).setProgress(100);
        assertEquals(100, Color.alpha(((android.graphics.drawable.ColorDrawable) field.getBackground()).getColor()));
        // The first cell opens the colour picker for the background.
        backgrounds.getAdapter().getView(0, null, backgrounds).findViewById(ids(backgrounds)[0]).performClick();
        picker = (ColorPickerDialog) shownDialog();
        picker.pick(50);
        assertEquals(ColorPickerDialog.colorAt(50), ((android.graphics.drawable.ColorDrawable) field.getBackground()).getColor());
        picker.dismiss();

        // One press of the alignment button gives left gravity.
        text.findViewById(R.id.imgalighment).performClick();
        assertEquals(android.view.Gravity.LEFT, field.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);

        // Done now closes the dialog and adds the text as one locked layer.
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
        // Choosing style 2 hides the style strip and opens the text input.
        AppDriver.click(editor, R.id.img_text_2);
        assertEquals(View.GONE, styles.getVisibility());
        // Cancel closes the input; the style opens it again.
        shownDialog().findViewById(R.id.Cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppDriver.click(editor, R.id.imgfencytext);
        AppDriver.click(editor, R.id.img_text_2);
        Dialog input = shownDialog();
        EditText field = input.findViewById(R.id.edittext);

        // Empty text and text ending in a space are both refused with a toast. The dialog stays
        // and nothing is added.
        input.findViewById(R.id.ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        field.setText("Ab ");
        input.findViewById(R.id.ok).performClick();
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        assertTrue(canvas.layers.isEmpty());

        // A space inside the text is passed over: the letters after it are added too. The digit
        // has no letter image: a blank piece stands in for it.
        field.setText("A 1b");
        input.findViewById(R.id.ok).performClick();
        AppDriver.idle(50);
        assertFalse(input.isShowing());
        // TextState keeps the text exactly as typed.
        assertEquals("A 1b", TextState.text);
        assertEquals(1, canvas.layers.size());
        ImageLayer strip = lastLayer(editor);
        assertTrue(strip.locked);
        Bitmap space = android.graphics.BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        Bitmap a = android.graphics.BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
        Bitmap b = android.graphics.BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
        // The pieces are A, the space, the blank for the digit and b, so two space widths plus the
        // two letters. The sum is halved, so the strip is half size. If every piece were 100
        // pixels wide, the strip would be 200.
        assertEquals((2 * space.getWidth() + a.getWidth() + b.getWidth()) / 2, strip.bitmap.getWidth());
        // At half size the third piece, the digit's blank, starts at (space + a) / 2. Sixteen
        // pixels into it, the strip must show the blank piece's colour.
        assertEquals(space.getPixel(0, 0), strip.bitmap.getPixel((space.getWidth() + a.getWidth()) / 2 + 16, 16));
    }

    @Test
    public void backgroundPanelSetsATextureOrAPickedColour() {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgtextureclick);
        View panel = editor.findViewById(R.id.includetexture);
        assertEquals(View.VISIBLE, panel.getVisibility());
        LinearLayout tiles = editor.findViewById(R.id.lintextures);
        // The panel has one tile per entry of AppConfig.colorThemeResIds.
        assertEquals(AppConfig.colorThemeResIds.length, tiles.getChildCount());
        float middleX = canvas.bounds.left + FrameLayouts.WIDTH * canvas.frameScale() / 2;
        float middleY = canvas.bounds.top + FrameLayouts.HEIGHT * canvas.frameScale() / 2;

        Bitmap before = canvas.images;
        tiles.getChildAt(4).performClick();
        assertNotSame(before, canvas.images);
        // After a texture tile, the overlay and the second bitmap are the same object.
        assertSame(AppConfig.overlayBitmap, AppConfig.secondBitmap);

        assertEquals(R.drawable.colortheme, AppConfig.colorThemeResIds[0]);
        tiles.getChildAt(0).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) shownDialog();
        picker.pick(30);
        // Above the add-photo button in the middle.
        assertTrue(near(ColorPickerDialog.colorAt(30), draw(canvas).getPixel((int) middleX, (int) middleY - 150)));

        // Blur: the finger drags the bar to its middle and lets go.
        Bitmap sharp = canvas.images;
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        // Dragging the bar from its left padding to half its width leaves a progress above 5. The
        // overlay becomes a separate blurred bitmap, and the canvas gets new images.
        drag(blur, blur.getPaddingLeft(), blur.getHeight() / 2f, blur.getWidth() / 2f, blur.getHeight() / 2f);
        assertTrue(blur.getProgress() > 5);
        assertNotSame(AppConfig.overlayBitmap, AppConfig.secondBitmap);
        assertNotSame(sharp, canvas.images);

        AppDriver.click(editor, R.id.ingtexuredone);
        // Done hides the background panel.
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void effectReplacesTheSlotPhotoWithTheFilteredOne() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("effect.png"));
        ImageLayer photo = lastLayer(editor);
        // Tapping the photo opens its menu dialog. Its buttons are found by tag.
        tap(canvas, photo.centerX, photo.centerY);
        Dialog menu = shownDialog();
        menu.findViewById(android.R.id.content).findViewWithTag("Effects").performClick();

        // peek leaves the recorded start in place for AppDriver.next to take.
        assertEquals(101, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        EffectPickerActivity picker = (EffectPickerActivity) AppDriver.next(editor);
        assertEquals(photo.sourcePath, picker.getIntent().getStringExtra("inputpath"));
        AppDriver.idle(200);
        // Invert: red turns cyan.
        picker.findViewById(8).performClick();
        AppDriver.idle(200);
        AppDriver.findByText(picker.getWindow().getDecorView(), "Done").performClick();
        AppDriver.idle(200);
        AppDriver.returnResult(editor, picker);

        ImageLayer filtered = lastLayer(editor);
        assertNotSame(photo, filtered);
        // The old layer is removed. The new one has the saved file as its source and the old
        // layer's centre.
        assertFalse(canvas.layers.contains(photo));
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("savepath"), filtered.sourcePath);
        assertEquals(photo.centerX, filtered.centerX, 1);
        int left = filtered.bitmap.getPixel(10, filtered.bitmap.getHeight() / 2);
        // The left side was red and is now cyan.
        assertTrue(Color.red(left) < 90 && Color.green(left) > 180 && Color.blue(left) > 180);
    }

    /** Taps the photo and the button of the photo menu it opens. */
    static void photoMenu(Activity editor, ImageLayer photo, String button) {
        // Taps at the photo's centre, clicks the tagged menu button, then idles so the result is
        // applied.
        tap(canvas(editor), photo.centerX, photo.centerY);
        shownDialog().findViewById(android.R.id.content).findViewWithTag(button).performClick();
        AppDriver.idle(100);
    }

    @Test
    public void photoMenuFlipsReplacesAndDeletesThePhoto() throws Exception {
        Activity editor = open(frames()[1]);
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("menu.png"));
        ImageLayer photo = lastLayer(editor);

        // Flip puts a new layer in place of the old one. Blue is now on the left and red on the
        // right.
        photoMenu(editor, photo, "Flip");
        ImageLayer flipped = lastLayer(editor);
        assertFalse(canvas.layers.contains(photo));
        assertTrue(bluish(flipped.bitmap.getPixel(10, flipped.bitmap.getHeight() / 2)));
        assertTrue(reddish(flipped.bitmap.getPixel(flipped.bitmap.getWidth() - 10, flipped.bitmap.getHeight() / 2)));

        photoMenu(editor, flipped, "Replace");
        // Replace asks with REQUEST_REPLACE_PHOTO. A 300x300 green image then becomes the only
        // layer.
        assertEquals(CollageCanvasView.REQUEST_REPLACE_PHOTO, AppDriver.answerPick(editor, AppDriver.photo("green.png", 300, 300, Color.GREEN)));
        ImageLayer replaced = lastLayer(editor);
        assertEquals(1, canvas.layers.size());
        assertTrue(replaced.sourcePath.endsWith("green.png"));
        assertEquals(Color.GREEN, replaced.bitmap.getPixel(150, 150));

        // Delete leaves the canvas with no layers.
        photoMenu(editor, replaced, "Delete");
        assertTrue(canvas.layers.isEmpty());
    }

    @Test
    public void textArtResultIsAddedAsASticker() throws Exception {
        Activity editor = open(frames()[0]);
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgphototext);
        // The text-art screen is started for request 500.
        assertEquals(500, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        TextArtActivity art = (TextArtActivity) AppDriver.next(editor);
        // The name, the photo behind its letters, then Done until the art is made.
        Dialog name = shownDialog();
        ((EditText) name.findViewById(R.id.edittext)).setText("a");
        name.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        AppDriver.answerPick(art, AppDriver.photo("art.png"));
        // Presses save up to five times, stopping once the screen finishes. The limit ends the
        // loop if it never does.
        for (int i = 0; i < 5 && !art.isFinishing(); i++) {
            AppDriver.click(art, R.id.ll_save);
        }
        AppDriver.returnResult(editor, art);

        assertEquals(1, canvas.layers.size());
        ImageLayer sticker = lastLayer(editor);
        assertTrue(sticker.locked);
        // The added sticker is the same bitmap object as TextState.cachedBitmap.
        assertSame(TextState.cachedBitmap, sticker.bitmap);
    }

    @Test
    public void saveWritesThePngOnceEverySlotHasAPhotoThenOpensSharing() throws Exception {
        Activity editor = open(frames()[1]);
        // With empty slots, save shows a toast and the editor stays open.
        AppDriver.click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        fillSlot(editor, 0, AppDriver.photo("save1.png"));
        fillSlot(editor, 1, AppDriver.photo("save2.png"));
        AppDriver.click(editor, R.id.imgsaveclick);
        // The file name is AppConfig.currentPhotoPath plus ".PNG", in the save directory.
        File saved = new File(AppConfig.saveDirectory, AppConfig.currentPhotoPath + ".PNG");
        assertTrue(saved.exists());
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertTrue(png.getWidth() > 0);
        Intent share = AppDriver.nextIntent(editor);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        // After saving, the editor starts the share screen and finishes.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backClosesTheOpenPanelFirst() {
        Activity editor = open(frames()[0]);
        AppDriver.click(editor, R.id.imgclgclick);
        View strip = editor.findViewById(R.id.includestyle);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The Back button of the screen, then the device's Back.
        AppDriver.findByText(editor.getWindow().getDecorView(), "Back").performClick();
        assertEquals(View.GONE, strip.getVisibility());
        assertFalse(editor.isFinishing());
        AppDriver.click(editor, R.id.imgdrawclick);
        // The first device Back closes the draw panel and leaves the editor open. A second Back
        // finishes it.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
