package unnamed;

/** Stands in for the type of the value ResultProvider takes from its sink (variant 0); callers only cast to it. */
public interface FirstResult {
}
