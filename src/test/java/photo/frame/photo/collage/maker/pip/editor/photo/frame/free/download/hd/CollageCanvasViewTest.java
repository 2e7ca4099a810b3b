/*
 * Checks rules of CollageCanvasView that hold for every HD frame editor, exercised through
 * CollageEditorActivity and the FrameEditors helpers. One test covers clipping and hit-testing of
 * a slot photo, and which taps open a pick or a menu; the other covers the undo and redo stacks of
 * drawn strokes.
 */
package photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.editor.ui.BitmapHandle;
import app.editor.ui.FrameLayouts;
import app.editor.ui.ImageLayer;

/** Rules of the canvas view that every HD frame editor rests on, seen through CollageEditorActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollageCanvasViewTest {

    /**
     * A photo larger than its slot shows only inside the slot, and only a touch inside the slot
     * takes it; a filled slot no longer asks for a photo, and a free sticker opens no photo menu.
     */
    @Test
    public void slotPhotoIsClippedToItsSlot() throws Exception {
        // Frame id firstFrameIds[1] gives two slots, with handle 0 as the top slot and handle 1 as
        // the bottom one.
        CollageEditorActivity editor = FrameEditors.start(CollageEditorActivity.class, FrameLayouts.firstFrameIds[1]);
        CollageCanvasView canvas = editor.collageView;
        // A 1200x1200 red photo is larger than its slot, so it overflows the slot unless it is
        // clipped.
        FrameEditors.fillSlot(editor, 0, AppDriver.photo("big.png", 1200, 1200, Color.RED));
        BitmapHandle top = canvas.handles.get(0);
        BitmapHandle bottom = canvas.handles.get(1);
        Bitmap shown = FrameEditors.render(canvas);
        assertEquals(Color.RED, shown.getPixel((int) top.bounds.centerX(), (int) top.bounds.centerY()));
        // The photo reaches past the bottom slot's centre, yet that pixel is not red, so drawing
        // is clipped to the photo's own slot.
        assertNotEquals(Color.RED, shown.getPixel((int) bottom.bounds.centerX(), (int) bottom.bounds.centerY()));
        ImageLayer photo = FrameEditors.photoIn(canvas);
        assertTrue(photo.bottom > bottom.bounds.centerY());
        // A point 5 px above the bottom slot is covered by the photo's bounds but lies outside its
        // slot, so find returns no layer.
        assertNull(canvas.find(touchAt(bottom.bounds.centerX(), bottom.bounds.top - 5)));

        // This drains the activity started by the first fill, so the next check sees only what the
        // tap starts.
        shadowOf(editor).getNextStartedActivityForResult();
        FrameEditors.tap(canvas, top.bounds.centerX(), top.bounds.centerY());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        // The tap on the filled slot opened the photo menu; it is dismissed so the later identity
        // check starts clean.
        ShadowDialog.getLatestDialog().dismiss();

        AppDriver.click(editor, R.id.imgstickerclick);
        editor.stickerAdapter.getView(0, null, editor.stickerGrid).findViewById(editor.stickerAdapter.ids[0]).performClick();
        // The sticker sits at index 1, after the slot photo at index 0.
        ImageLayer sticker = (ImageLayer) canvas.layers.get(1);
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        FrameEditors.tap(canvas, sticker.centerX, sticker.centerY);
        // The latest dialog is unchanged, so tapping a free sticker opened no photo menu.
        assertSame(menu, ShadowDialog.getLatestDialog());
    }

    private static app.editor.ui.ControlPoints touchAt(float x, float y) {
        // Only the touch coordinates are set, since they are the only fields the hit test is given
        // here.
        app.editor.ui.ControlPoints point = new app.editor.ui.ControlPoints();
        point.touchX = x;
        point.touchY = y;
        return point;
    }

    /** A new stroke ends the redo history; undo and redo with nothing to move change nothing. */
    @Test
    public void newStrokeEndsTheRedoHistory() {
        CollageEditorActivity editor = FrameEditors.start(CollageEditorActivity.class, 0);
        CollageCanvasView canvas = editor.collageView;
        AppDriver.click(editor, R.id.imgdrawclick);
        // Undo and redo on empty stacks must leave both lists empty and must not throw.
        AppDriver.click(editor, R.id.dummy8);
        AppDriver.click(editor, R.id.dummy10);
        assertTrue(canvas.paths.isEmpty());
        FrameEditors.drag(canvas, 100, 300, 500, 300);
        AppDriver.click(editor, R.id.dummy8);
        // Undo moved the first stroke, at y 300, onto the redo stack.
        assertEquals(1, canvas.undonePaths.size());
        // Drawing a second stroke, at y 500, clears the redo stack, so the redo that follows has
        // nothing to bring back.
        FrameEditors.drag(canvas, 100, 500, 500, 500);
        AppDriver.click(editor, R.id.dummy10);
        assertEquals(1, canvas.paths.size());
        assertTrue(canvas.undonePaths.isEmpty());
        int stroke = canvas.paint.getColor();
        // Only the y 500 stroke is drawn; the undone y 300 stroke stays gone.
        assertEquals(stroke, FrameEditors.render(canvas).getPixel(300, 500));
        assertNotEquals(stroke, FrameEditors.render(canvas).getPixel(300, 300));
    }
}
