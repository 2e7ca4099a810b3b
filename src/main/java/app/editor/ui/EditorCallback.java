package app.editor.ui;

/**
 * What a CollageCanvasView tells the editor it belongs to. Every HD editor implements it and
 * registers itself with setOnTapListener and setOnButtonClickListener.
 */
public interface EditorCallback {

    /**
     * The add-photo button of slot number slot (counted from 1) was tapped. The editor keeps the
     * slot; the view then opens the gallery, and the picked photo comes back with request 100.
     */
    void onSlotSelected(int slot);

    /**
     * The photo layer was tapped at point. The editor keeps both, for the photo menu it shows and
     * for a replacement photo (request 105).
     */
    void onLayerSelected(Object layer, ControlPoints point);
}
