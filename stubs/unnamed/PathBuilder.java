package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Path, the path interface; PathHandle is its Android implementation. */
public interface PathBuilder {
    void reset();

    Bounds getBounds();

    /** Sets this path to a combined with b by the PathOperation op (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    boolean combine(PathBuilder a, PathBuilder b, int op);

    void addRoundRect(RoundRect rr);

    /** addRoundRect with Kotlin's default direction. */
    static void addRoundRect(PathBuilder path, RoundRect rr) {
        path.addRoundRect(rr);
    }

    /** rewind: drops the contours but keeps the fill type. */
    void clear();

    /** addPath(path) with its default offset (none): appends path's contours to target. */
    static void addPath(PathBuilder target, PathBuilder path) {
        ((PathHandle) target).path.addPath(((PathHandle) path).path);
    }
}
