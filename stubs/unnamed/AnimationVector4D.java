package unnamed;

/** Stand-in for Compose's AnimationVector4D: four float components. */
public final class AnimationVector4D extends AnimationVector {
    private final float[] values = new float[4];

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        values[0] = v1;
        values[1] = v2;
        values[2] = v3;
        values[3] = v4;
    }

    @Override
    public float get(int index) {
        // An index outside 0 to 3 throws here, while Compose's AnimationVector4D gives 0 from get
        // and ignores it in set.
        return values[index];
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector4D(0f, 0f, 0f, 0f);
    }

    @Override
    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }

    @Override
    public void set(int index, float value) {
        values[index] = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector4D && java.util.Arrays.equals(values, ((AnimationVector4D) other).values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector4D: v1 = " + values[0] + ", v2 = " + values[1] + ", v3 = " + values[2] + ", v4 = " + values[3];
    }
}
