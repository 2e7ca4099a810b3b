package app.editor.ui;

/**
 * The owner a ParentLinearLayout is built for. It declares no members; the layout only keeps the
 * reference.
 */
public interface GestureHost {
}
