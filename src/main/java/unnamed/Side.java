package unnamed;

/** Part of the earbuds set that a picture shows; EarphonePref picks its image path by ordinal. */
public enum Side {
    BOX,
    LEFT,
    RIGHT
}
