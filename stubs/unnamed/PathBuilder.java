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
}
