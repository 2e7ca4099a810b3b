package thumbnails;

/** Marks the screen that owns an EffectSubView strip; the strip keeps it as its listener. */
public interface ItemLockedListener {
}
