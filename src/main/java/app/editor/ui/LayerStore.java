/*
 * Contract for keeping layer objects associated with ControlPoints and TransformState values, with
 * lookup by controls and a move that reports whether it succeeded.
 */
package app.editor.ui;

public interface LayerStore {

    public abstract void update(Object key, ControlPoints controls);

    public abstract Object find(ControlPoints controls);

    public abstract void attach(Object key, TransformState state);

    public abstract void remove(Object key, ControlPoints controls);

    public abstract boolean moveTo(Object key, TransformState state, ControlPoints controls);
}
