package unnamed;

/** Stand-in for Compose's LinearEasing: the fraction unchanged. */
public final class LinearEasing implements Easing {
    public static final LinearEasing INSTANCE = new LinearEasing();

    private LinearEasing() {
    }

    @Override
    public float transformFloat(float fraction) {
        return fraction;
    }
}
