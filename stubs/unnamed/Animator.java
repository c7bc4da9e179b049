package unnamed;

/** Stand-in for the holder of a float that builds up between frames; TaskLambda kind 6 reports it once per frame and resets it to zero. */
public final class Animator {
    public float currentValue;
}
