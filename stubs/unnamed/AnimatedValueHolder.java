package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef: a float that a lambda captures and changes. */
public final class AnimatedValueHolder {
    public float value;
}
