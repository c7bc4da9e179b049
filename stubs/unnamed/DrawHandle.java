package unnamed;

/** Stand-in for Compose's DrawTransform: moves or scales what a draw scope draws next. */
public interface DrawHandle {
    void translate(float left, float top);

    /** Scales about pivot, a packed Offset (x's float bits high, y's low). */
    void scale(float scaleX, float scaleY, long pivot);
}
