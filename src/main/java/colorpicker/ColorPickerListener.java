package colorpicker;

/**
 * Receives each colour picked in a ColorPickerDialog. The dialog reports every pick at once, so
 * implementers apply the colour live.
 */
public interface ColorPickerListener {
    void onColorChanged(int color);
}
