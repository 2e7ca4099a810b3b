package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import color.ColorChangeListener;

/**
 * Colour picker dialog built in code: a grid of swatches (a row of greys, then twelve hues from
 * light to dark) and an OK button. Every tapped swatch goes straight to the listener, so the
 * caller's preview follows the picker live; closing the dialog keeps the last colour. A listener
 * that is also a ColorChangeListener hears onStart when the dialog shows and onStop when it closes.
 */
public class ColorPickerDialog extends Dialog {
    public static final int COLUMNS = 12;
    public static final int ROWS = 7;

    public final ColorPickerListener listener;
    public final SwatchView swatches;
    // Index of the last tapped swatch (row * COLUMNS + column), or -1 before the first pick.
    public int selectedIndex = -1;

    public ColorPickerDialog(Context context, ColorPickerListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        swatches = new SwatchView(context, this);
        root.addView(swatches, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (listener instanceof ColorChangeListener) {
            ColorChangeListener hooks = (ColorChangeListener) listener;
            setOnShowListener(d -> hooks.onStart());
            setOnDismissListener(d -> hooks.onStop());
        }
    }

    /**
     * Row 0 runs from white to black; rows 1 to 3 are each hue growing in saturation, rows 4 to 6
     * the full hue growing darker.
     */
    public static int colorAt(int index) {
        int column = index % COLUMNS;
        int row = index / COLUMNS;
        if (row == 0) {
            int grey = 255 - column * 255 / (COLUMNS - 1);
            return Color.rgb(grey, grey, grey);
        }
        float[] saturation = {0f, 0.25f, 0.5f, 1f, 1f, 1f, 1f};
        float[] value = {0f, 1f, 1f, 1f, 0.75f, 0.5f, 0.3f};
        return Color.HSVToColor(new float[]{column * 360f / COLUMNS, saturation[row], value[row]});
    }

    /** Marks the swatch and reports its colour to the listener at once. */
    public void pick(int index) {
        selectedIndex = index;
        swatches.invalidate();
        listener.onColorChanged(colorAt(index));
    }

    /** The swatch grid: square cells filling the width; a tap picks the cell under the finger. */
    public static class SwatchView extends View {
        public final ColorPickerDialog dialog;
        public final Paint paint = new Paint();

        public SwatchView(Context context, ColorPickerDialog dialog) {
            super(context);
            this.dialog = dialog;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            float density = getResources().getDisplayMetrics().density;
            int width = resolveSize((int) (COLUMNS * 28 * density), widthMeasureSpec);
            setMeasuredDimension(width, width / COLUMNS * ROWS);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int cell = getWidth() / COLUMNS;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < COLUMNS * ROWS; i++) {
                int left = (i % COLUMNS) * cell;
                int top = (i / COLUMNS) * cell;
                paint.setColor(colorAt(i));
                canvas.drawRect(left, top, left + cell, top + cell, paint);
            }
            if (dialog.selectedIndex >= 0) {
                // A white frame inside a black one stays visible on light and dark swatches.
                int left = (dialog.selectedIndex % COLUMNS) * cell;
                int top = (dialog.selectedIndex / COLUMNS) * cell;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(cell / 8f);
                paint.setColor(Color.BLACK);
                canvas.drawRect(left, top, left + cell, top + cell, paint);
                paint.setColor(Color.WHITE);
                canvas.drawRect(left + cell / 8f, top + cell / 8f, left + cell - cell / 8f, top + cell - cell / 8f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int cell = getWidth() / COLUMNS;
                if (cell > 0) {
                    int column = Math.min(COLUMNS - 1, Math.max(0, (int) (event.getX() / cell)));
                    int row = Math.min(ROWS - 1, Math.max(0, (int) (event.getY() / cell)));
                    dialog.pick(row * COLUMNS + column);
                }
            }
            return true;
        }
    }
}
