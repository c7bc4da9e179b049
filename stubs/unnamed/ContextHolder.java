package unnamed;

/** Stand-in for the holder of a text-input request's bounds (MultiStepFunction kind 1); null info means none are known. */
public final class ContextHolder {
    public BoundsInfo info;
}
