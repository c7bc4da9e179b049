/*
 * This stub has no toString, so printing one gives Object's default text; Compose's
 * AnimationVector1D prints its value.
 */
package unnamed;

/** Stand-in for Compose's AnimationVector1D: the one component of an animated float. */
public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector1D(0f);
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
