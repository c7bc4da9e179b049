package unnamed;

import java.util.Objects;

/** Stand-in for Compose's RadialGradient: colours from a centre (packed Offset, unspecified means the middle) out to radius. */
public final class SweepGradient extends GradientBrush {
    public long center;
    public float radius;

    @Override
    public boolean equals(Object other) {
        return other instanceof SweepGradient && Objects.equals(((SweepGradient) other).colors, colors)
                && ((SweepGradient) other).center == center && ((SweepGradient) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colors, center, radius);
    }
}
