package unnamed;

import java.util.Objects;

/** Stand-in for Compose's LinearGradient: colours along a line from start to end (packed Offsets; infinity means the far edge). */
public final class ListGradient extends GradientBrush {
    public long start;
    public long end;

    @Override
    public boolean equals(Object other) {
        return other instanceof ListGradient && Objects.equals(((ListGradient) other).colors, colors)
                && ((ListGradient) other).start == start && ((ListGradient) other).end == end;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colors, start, end);
    }
}
