package unnamed;

/** Stand-in for one sample of a two-float animation (MultiStepFunction kind 8): its id and the two floats packed high and low. */
public final class Sample {
    public final long id;
    public final long packed;

    public Sample(long id, long packed) {
        this.id = id;
        this.packed = packed;
    }

    /** The state after sample arrives: the newer sample replaces this one. */
    public Sample next(Sample sample) {
        return sample;
    }
}
