/*
 * Callback interface with six methods for index change, selection, state, data, removal and
 * position events.
 */
package app.editor.ui;

public interface SelectionListener {

    void onIndexChanged(int index);

    void onIndexSelected(int index);

    void onStateChanged(int state);

    void onDataChanged(Object obj);

    void onItemRemoved(int index);

    void onPositionSet(int index);
}
