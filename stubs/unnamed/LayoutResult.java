package unnamed;

/** Stand-in for Compose's TextLayoutResult, with what the cursor draw reads: the cursor rectangle at an offset. */
public final class LayoutResult {
    public final Lines lines;

    public LayoutResult(Lines lines) {
        this.lines = lines;
    }

    public interface Lines {
        TextBounds boundsAt(int offset);
    }
}
