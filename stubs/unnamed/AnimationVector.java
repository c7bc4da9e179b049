package unnamed;

/** Stand-in for Compose's AnimationVector: a fixed number of float components that an animation moves. */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract AnimationVector newVector();

    public abstract void reset();

    public abstract void set(int index, float value);

    /** A new vector of the same kind holding the same components. */
    public static AnimationVector copyOf(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < copy.getSize(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }
}
