package app.editor.ui;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One free-hand brush stroke on the canvas view: the path the finger drew and a copy of the brush
 * paint it was drawn with, so later colour or size changes leave it as it is. Undo and redo move
 * whole strokes between the view's paths and undonePaths lists.
 */
public final class CollageItem {
    public final Path path;
    public final Paint paint;

    public CollageItem(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
