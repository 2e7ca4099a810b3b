package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.TextArtActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.editor.ui.AppConfig;
import app.editor.ui.BitmapHandle;
import app.editor.ui.ImageLayer;
import app.editor.ui.StickerGridAdapter;
import colorpicker.ColorPickerDialog;

/**
 * The ways in to the frame editors and the user's steps in them, shared by the frame editor
 * tests: every HD frame editor wires the same toolbar ids to its own listeners and tasks, so each
 * step is run once per editor through that editor's code.
 */
final class FrameEditors {

    private FrameEditors() {
    }

    /** Main menu, Frame collage, then the frame at the grid position; returns the editor opened. */
    static Activity fromGrid(int position) {
        MainMenuActivity menu = AppDriver.mainMenu();
        AppDriver.findByText(menu.getWindow().getDecorView(), "Frame collage").performClick();
        Activity grid = AppDriver.next(menu);
        GridView frames = grid.findViewById(R.id.loadFrameGrid);
        frames.performItemClick(null, position, position);
        return AppDriver.next(grid);
    }

    /** An editor no code starts, started by the host with an explicit intent (frame 0: none). */
    static <T extends Activity> T start(Class<T> editor, int frame) {
        AppDriver.directTasks();
        Intent intent = new Intent(AppDriver.app(), editor);
        if (frame != 0) {
            intent.putExtra("frame", frame);
        }
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    static CollageCanvasView canvas(Activity editor) {
        return editor.findViewById(R.id.clgmagicview);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        AppDriver.idle(50);
    }

    static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
        }
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        AppDriver.idle(50);
    }

    /** Two fingers around (x, y): down d0 apart on a level line, then d1 apart turned by angle. */
    static void pinch(View view, float x, float y, float d0, float d1, double angle) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        touch(view, MotionEvent.ACTION_DOWN, x - d0 / 2, y);
        for (int step = 0; step <= 5; step++) {
            float d = d0 + (d1 - d0) * step / 5;
            double a = angle * step / 5;
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
            for (int i = 0; i < 2; i++) {
                coords[i] = new MotionEvent.PointerCoords();
                float sign = i == 0 ? -1 : 1;
                coords[i].x = x + sign * (float) (Math.cos(a) * d / 2);
                coords[i].y = y + sign * (float) (Math.sin(a) * d / 2);
            }
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        touch(view, MotionEvent.ACTION_UP, x, y);
        AppDriver.idle(50);
    }

    /** What the view shows. */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Taps the add-photo button of the slot and answers the gallery; returns the request code. */
    static int fillSlot(Activity editor, int slot, File photo) {
        CollageCanvasView canvas = canvas(editor);
        render(canvas);
        BitmapHandle handle = canvas.handles.get(slot);
        tap(canvas, handle.bounds.centerX(), handle.bounds.centerY());
        return AppDriver.answerSlotPick(editor, canvas, photo);
    }

    /** The first photo in a slot (stickers are locked layers), or null. */
    static ImageLayer photoIn(CollageCanvasView canvas) {
        for (Object layer : canvas.layers) {
            if (layer instanceof ImageLayer && !((ImageLayer) layer).locked) {
                return (ImageLayer) layer;
            }
        }
        return null;
    }

    static void menuItem(String tag) {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag(tag).performClick();
        AppDriver.idle(100);
    }

    /**
     * Fills slot 1, then picks the frame at stripIndex in the frame strip: the frame and its slot
     * buttons change, and the photo moves into the first slot of the new frame.
     */
    static void frameStripSwapsTheFrame(Activity editor, int stripIndex, int frameId, int slots) throws Exception {
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("a.png"));
        AppDriver.click(editor, R.id.imgclgclick);
        assertTrue(editor.findViewById(R.id.includestyle).isShown());
        ViewGroup strip = editor.findViewById(R.id.linear_frame);
        strip.getChildAt(stripIndex).performClick();
        render(canvas);
        assertEquals(frameId, canvas.frameId);
        assertEquals(slots, canvas.handles.size());
        assertTrue(canvas.handles.get(0).visible);
        assertFalse(canvas.handles.get(1).visible);
        BitmapHandle slot = canvas.handles.get(0);
        assertTrue(photoIn(canvas).containsPoint(slot.bounds.centerX(), slot.bounds.centerY()));
    }

    /**
     * A tap on an empty slot picks a photo from the gallery (request 100) that fills the slot; a
     * cancelled pick leaves it empty. The photo follows one finger and two fingers scale and turn
     * it.
     */
    static void emptySlotTakesAPhotoThatMovesScalesAndTurns(Activity editor) throws Exception {
        CollageCanvasView canvas = canvas(editor);
        assertEquals(100, fillSlot(editor, 0, AppDriver.photo("a.png")));
        ImageLayer photo = photoIn(canvas);
        BitmapHandle slot = canvas.handles.get(0);
        assertTrue(slot.visible);
        // the photo's red left half and blue right half meet at the slot's centre
        Bitmap shown = render(canvas);
        assertEquals(Color.RED, shown.getPixel((int) slot.bounds.centerX() - 20, (int) slot.bounds.centerY()));
        assertEquals(Color.BLUE, shown.getPixel((int) slot.bounds.centerX() + 20, (int) slot.bounds.centerY()));
        assertEquals(100, fillSlot(editor, 1, null));
        assertFalse(canvas.handles.get(1).visible);

        float x = photo.centerX;
        float y = photo.centerY;
        drag(canvas, slot.bounds.centerX(), slot.bounds.centerY(), slot.bounds.centerX() + 40, slot.bounds.centerY() + 30);
        assertEquals(x + 40, photo.centerX, 1);
        assertEquals(y + 30, photo.centerY, 1);
        float width = photo.right - photo.left;
        pinch(canvas, photo.centerX, photo.centerY, 100, 200, Math.PI / 4);
        assertEquals(2 * width, photo.right - photo.left, 4);
        assertEquals(Math.PI / 4, photo.rotation, 0.05);
    }

    /** A tap on a slot photo opens its menu: Flip mirrors it, Replace (request 105) swaps it, Delete drops it. */
    static void photoMenuFlipsReplacesAndDeletes(Activity editor) throws Exception {
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("a.png"));
        BitmapHandle slot = canvas.handles.get(0);
        float x = slot.bounds.centerX();
        float y = slot.bounds.centerY();
        assertEquals(Color.RED, photoIn(canvas).bitmap.getPixel(10, 10));

        tap(canvas, x, y);
        menuItem("Flip");
        assertEquals(Color.BLUE, photoIn(canvas).bitmap.getPixel(10, 10));

        tap(canvas, x, y);
        menuItem("Replace");
        File green = AppDriver.photo("g.png", 300, 300, Color.GREEN);
        assertEquals(105, AppDriver.answerPick(editor, green));
        assertEquals(green.getAbsolutePath(), photoIn(canvas).sourcePath);
        assertEquals(Color.GREEN, render(canvas).getPixel((int) x, (int) y));

        tap(canvas, x, y);
        menuItem("Delete");
        assertNull(photoIn(canvas));
    }

    /** Draw: brush size and colour, a stroke painted by the finger, undo, redo, close. */
    static void drawPaintsStrokesThatUndoAndRedo(Activity editor) {
        CollageCanvasView canvas = canvas(editor);
        AppDriver.click(editor, R.id.imgdrawclick);
        assertTrue(canvas.drawMode);
        SeekBar size = editor.findViewById(R.id.dummy2);
        AppDriver.click(editor, R.id.dummy4);
        assertFalse(size.isShown());
        AppDriver.click(editor, R.id.dummy4);
        size.setProgress(30);
        assertEquals(30, canvas.paint.getStrokeWidth(), 0);
        AppDriver.click(editor, R.id.dummy6);
        pickColour(ColorPickerDialog.COLUMNS * 3 + 4);
        int green = ColorPickerDialog.colorAt(ColorPickerDialog.COLUMNS * 3 + 4);
        assertEquals(green, canvas.paint.getColor());

        drag(canvas, 100, 300, 500, 300);
        assertEquals(1, canvas.paths.size());
        assertEquals(green, render(canvas).getPixel(300, 300));
        AppDriver.click(editor, R.id.dummy8);
        assertEquals(0, canvas.paths.size());
        assertNotEquals(green, render(canvas).getPixel(300, 300));
        AppDriver.click(editor, R.id.dummy10);
        assertEquals(green, render(canvas).getPixel(300, 300));
        AppDriver.click(editor, R.id.dummy12);
        assertFalse(canvas.drawMode);
        assertFalse(editor.findViewById(R.id.meaningless3).isShown());
    }

    /**
     * The sticker dialog: its love and emoji tabs show the sets the editor names, and a sticker
     * tapped lands on the canvas.
     */
    static void stickerDialogAddsASticker(Activity editor, int[] love, int[] emoji) {
        AppDriver.click(editor, R.id.imgstickerclick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = dialog.findViewById(R.id.gridviewstickers);
        StickerGridAdapter adapter = (StickerGridAdapter) grid.getAdapter();
        dialog.findViewById(R.id.imgstickerlove).performClick();
        assertEquals(love, adapter.ids);
        dialog.findViewById(R.id.imgstickeremoji).performClick();
        assertEquals(emoji, adapter.ids);
        adapter.getView(2, null, grid).findViewById(emoji[2]).performClick();
        assertFalse(dialog.isShowing());
        ImageLayer sticker = (ImageLayer) canvas(editor).layers.get(0);
        assertTrue(sticker.locked);
        assertTrue(sticker.right > sticker.left);
    }

    /** The text dialog refuses empty text; its tabs switch grids and alignment; done adds the text. */
    static void textDialogRefusesEmptyTextAndAddsText(Activity editor) {
        AppDriver.click(editor, R.id.imgtextclick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(canvas(editor).layers.isEmpty());

        EditText text = dialog.findViewById(R.id.customedittext);
        text.setText("Hello");
        dialog.findViewById(R.id.imgfont).performClick();
        GridView fonts = dialog.findViewById(R.id.gridviewfont);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        android.graphics.Typeface typeface = text.getTypeface();
        fonts.getAdapter().getView(3, null, fonts).findViewById(R.id.textViewFontItem).performClick();
        assertNotEquals(typeface, text.getTypeface());
        dialog.findViewById(R.id.imgcolor).performClick();
        GridView colours = dialog.findViewById(R.id.gridviewcolor);
        assertEquals(View.VISIBLE, colours.getVisibility());
        int colour = ((StickerGridAdapter) colours.getAdapter()).ids[3];
        ((ViewGroup) colours.getAdapter().getView(3, null, colours)).getChildAt(0).performClick();
        assertEquals(colour, text.getCurrentTextColor());
        // the first cell opens the full colour picker for the text
        ((ViewGroup) colours.getAdapter().getView(0, null, colours)).getChildAt(0).performClick();
        pickColour(ColorPickerDialog.COLUMNS * 4 + 7);
        assertEquals(ColorPickerDialog.colorAt(ColorPickerDialog.COLUMNS * 4 + 7), text.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        GridView backgrounds = dialog.findViewById(R.id.girdviewfreecolor);
        assertEquals(View.VISIBLE, backgrounds.getVisibility());
        ((ViewGroup) backgrounds.getAdapter().getView(0, null, backgrounds)).getChildAt(0).performClick();
        pickColour(ColorPickerDialog.COLUMNS * 5 + 2);
        assertEquals(ColorPickerDialog.colorAt(ColorPickerDialog.COLUMNS * 5 + 2), ((ColorDrawable) text.getBackground()).getColor());
        int background = ((StickerGridAdapter) backgrounds.getAdapter()).ids[3];
        ((ViewGroup) backgrounds.getAdapter().getView(3, null, backgrounds)).getChildAt(0).performClick();
        ((SeekBar) dialog.findViewById(R.id.seektextopocity)).setProgress(128);
        assertEquals(background & 0xFFFFFF | 0x80000000, ((ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.imgalighment).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.imgkeyboard).performClick();
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertFalse(dialog.isShowing());
        ImageLayer added = (ImageLayer) canvas(editor).layers.get(0);
        assertTrue(added.locked);
        assertTrue(added.bitmap.getWidth() > 0);
    }

    /** Picks the swatch in the colour picker on screen and closes it. */
    static void pickColour(int swatch) {
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.pick(swatch);
        picker.dismiss();
    }

    /** Fancy text: a style, then the text (empty refused), becomes one letter strip sticker. */
    static void fancyTextBecomesALetterStrip(Activity editor) {
        AppDriver.click(editor, R.id.imgfencytext);
        assertTrue(editor.findViewById(R.id.includefecytext).isShown());
        AppDriver.click(editor, R.id.img_text_2);
        assertFalse(editor.findViewById(R.id.includefecytext).isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edittext)).setText("a1c");
        dialog.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        assertFalse(dialog.isShowing());
        ImageLayer strip = (ImageLayer) canvas(editor).layers.get(0);
        assertTrue(strip.locked);
        assertTrue(strip.bitmap.getWidth() > strip.bitmap.getHeight());
        // a digit has no letter image: the blank piece stands in for it, halved with the strip
        Bitmap space = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        assertEquals(space.getPixel(0, 0), strip.bitmap.getPixel(space.getWidth() * 5 / 4, 16));
    }

    /**
     * Effects on a slot photo: the effect picker (request 101) gets the photo's path and returns
     * the filtered file, which takes the photo's place.
     */
    static void effectReplacesTheSlotPhoto(Activity editor) throws Exception {
        CollageCanvasView canvas = canvas(editor);
        File photo = AppDriver.photo("a.png");
        fillSlot(editor, 0, photo);
        BitmapHandle slot = canvas.handles.get(0);
        tap(canvas, slot.bounds.centerX(), slot.bounds.centerY());
        menuItem("Effects");
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        assertEquals(photo.getAbsolutePath(), request.intent.getStringExtra("inputpath"));
        assertEquals(EffectPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        EffectPickerActivity picker = Robolectric.buildActivity(EffectPickerActivity.class, request.intent).setup().get();
        AppDriver.idle(200);
        picker.onClickEffectDone(null);
        AppDriver.idle(200);
        Intent result = shadowOf(picker).getResultIntent();
        String saved = result.getStringExtra("savepath");
        assertNotNull(saved);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        AppDriver.idle(100);
        assertEquals(saved, photoIn(canvas).sourcePath);
        assertEquals(1, canvas.layers.size());
    }

    /** Name art: TextArtActivity (request 500) makes the picture, which comes back as a sticker. */
    static void textArtComesBackAsASticker(Activity editor) throws Exception {
        // as on a fresh start, no photo has been picked for name art yet
        AppConfig.maskBitmap = null;
        AppDriver.click(editor, R.id.imgphototext);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(500, request.requestCode);
        assertEquals(TextArtActivity.class.getName(), request.intent.getComponent().getClassName());
        TextArtActivity art = Robolectric.buildActivity(TextArtActivity.class, request.intent).setup().get();
        Dialog input = art.inputDialog;
        ((EditText) input.findViewById(R.id.edittext)).setText("a");
        input.findViewById(R.id.ok).performClick();
        AppDriver.idle(100);
        assertEquals(300, AppDriver.answerPick(art, AppDriver.photo("a.png")));
        art.findViewById(R.id.ll_save).performClick();
        AppDriver.idle(200);
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(art).getResultIntent());
        AppDriver.idle(100);
        ImageLayer sticker = (ImageLayer) canvas(editor).layers.get(0);
        assertTrue(sticker.locked);
        assertTrue(sticker.right > sticker.left);
    }

    /** Save is refused while a slot is empty; with all slots filled it writes the PNG and opens the share screen. */
    static void saveWritesThePngAndOpensTheShareScreen(Activity editor) throws Exception {
        CollageCanvasView canvas = canvas(editor);
        fillSlot(editor, 0, AppDriver.photo("a.png"));
        while (shadowOf(editor).getNextStartedActivity() != null) {
            // the gallery picks so far
        }
        AppDriver.click(editor, R.id.imgsaveclick);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).peekNextStartedActivity());
        for (int i = 1; i < canvas.handles.size(); i++) {
            fillSlot(editor, i, AppDriver.photo("b.png", 300, 300, Color.GREEN));
        }
        AppDriver.click(editor, R.id.imgsaveclick);
        Intent share = AppDriver.nextIntent(editor);
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(new File(AppConfig.saveDirectory, AppConfig.currentPhotoPath + ".PNG").getPath());
        assertTrue(saved.getWidth() > 0);
    }

    /** Back closes the open panel; with none open it leaves the editor. */
    static void backClosesTheOpenPanelFirst(Activity editor) {
        AppDriver.click(editor, R.id.imgclgclick);
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.includestyle).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
