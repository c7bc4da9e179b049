package unnamed;

/** Stand-in for Compose's ContentScale: the scale, packed as two floats, that fits a source size into a destination size. */
public interface ContentScale extends ScaleMode {
    long lerpColor(long srcSize, long dstSize);

    /** ContentScale.Fit's factor: the smaller of the two axis ratios (sizes pack width high, height low). */
    static float computeScale(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(scaleX, scaleY);
    }
}
