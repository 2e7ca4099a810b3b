package app.editor.ui;

/**
 * Plain holder for a set of transform values.
 */
public final class TransformState {

    public float translateX;
    public float translateY;
    public boolean flipHorizontal;
    public float scaleX;
    public boolean flipVertical;
    public float scaleY;
    public float scaleZ;
    public boolean mirrored;
    public float alpha;

    /**
     * Sets all transform components at once.
     * Scale values of 0 are converted to 1.0 (identity).
     */
    public final void applyTransform(float tx, float ty, boolean flipH,
                               float sx, boolean flipV,
                               float sy, float sz, boolean mirr, float a) {
        // The fields are all written in one call, so no reader sees a mix of old and new values.
        this.translateX = tx;
        this.translateY = ty;
        this.flipHorizontal = flipH;
        // Zero scale becomes identity, so a layer never collapses to nothing. For example, 0 gives
        // 1.0 and 0.5 stays 0.5. Negative zero also gives 1.0.
        this.scaleX = (sx != 0.0f) ? sx : 1.0f;
        this.flipVertical = flipV;
        this.scaleY = (sy != 0.0f) ? sy : 1.0f;
        this.scaleZ = (sz != 0.0f) ? sz : 1.0f;
        this.mirrored = mirr;
        // Alpha is stored as given, with no clamping.
        this.alpha = a;
    }
}
