package unnamed;

/** Stand-in for the parameters of a damped spring: its frequency, damping and their ratio. */
public final class SpringParams {
    public float frequency;
    public float damping;
    public float dampingRatio;
}
