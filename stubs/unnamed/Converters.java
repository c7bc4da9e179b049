package unnamed;

/** Stand-in for Compose's VectorConverter values: Float.VectorConverter (a float to and from its one-component vector). */
public final class Converters {
    public static final CallbackPair floatConverter = new CallbackPair();

    static {
        floatConverter.first = value -> new AnimationVector1D(((Number) value).floatValue());
        floatConverter.second = vector -> ((AnimationVector) vector).get(0);
    }

    private Converters() {
    }
}
