package unnamed;

/**
 * Stands in for a library's keyframe value set as PathTransform reads it: b holds the values of
 * index 1, d those of index 3, and c those of indices 0 and 2 (taken modulo 4).
 */
public final class Keyframes {
    public float[] b;
    public float[] c;
    public float[] d;
}
