package unnamed;

/** Stand-in for Compose's HorizontalAlignmentLine: a horizontal line (a baseline, say) that children report; a key by identity. */
public final class HorizontalLine {
}
