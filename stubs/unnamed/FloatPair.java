package unnamed;

/** Stand-in for Compose's AnimationVector2D: two float components, x and y. */
public final class FloatPair extends AnimationVector {
    public float x;
    public float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float get(int index) {
        return index == 0 ? x : index == 1 ? y : 0.0f;
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public AnimationVector newVector() {
        return new FloatPair(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            x = value;
        } else if (index == 1) {
            y = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && ((FloatPair) other).x == x && ((FloatPair) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + x + ", v2 = " + y;
    }
}
