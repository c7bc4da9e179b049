package unnamed;

/** Stand-in for a float store by id (MultiStepFunction kind 8 writes one float of each sample to each of two). */
public interface FloatSlot {
    void set(long id, float value);
}
