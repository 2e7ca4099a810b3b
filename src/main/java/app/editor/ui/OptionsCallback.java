package app.editor.ui;

/**
 * Has no methods, so implementing it adds a type but no behaviour.
 */
public interface OptionsCallback {
}
