package unnamed;

/** Stand-in for a position mapping between two coordinate spaces: the offset between them (config) and the direction (mode 0 adds it, 1 takes it away). */
public final class TransformState {
    public long config;
    public int mode;

    public long mapPosition(long offset, long position, int mode) {
        int sign = mode == 0 ? 1 : -1;
        float x = Float.intBitsToFloat((int) (position >> 32)) + sign * Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) position) + sign * Float.intBitsToFloat((int) offset);
        return Primitives.packFloats(x, y);
    }
}
