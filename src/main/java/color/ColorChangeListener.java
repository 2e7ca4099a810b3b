package color;

/**
 * Two no-argument hooks around an interaction. ColorPickerDialog calls onStart when it is shown and
 * onStop when it closes; TouchImageView calls them when a drag or zoom starts and ends.
 */
public interface ColorChangeListener {
    void onStart();

    void onStop();
}
