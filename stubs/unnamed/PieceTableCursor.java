package unnamed;

/** Stand-in for Kotlin's Ref.IntRef as the text bounding-box fill captures it: the next free slot of the box array. */
public final class PieceTableCursor {
    public int position;
}
