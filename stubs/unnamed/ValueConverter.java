package unnamed;

/** Stand-in for a two-way converter between a packed sample and the animated float (MultiStepFunction kind 8). */
public interface ValueConverter {
    long toRaw(long packed);

    float toValue(long raw);
}
