package unnamed;

/** Stand-in for Compose's colour-space transfer function: one channel value to another. */
public interface ValueTransform {
    double transformDouble(double value);
}
