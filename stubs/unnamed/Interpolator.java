package unnamed;

/** Stand-in for Compose foundation's ScrollScope: consumes a scroll delta in pixels and returns the part it used. */
public interface Interpolator {
    float interpolate(float delta);
}
