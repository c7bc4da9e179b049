package unnamed;

/** Stands in for the type of the value ResultProvider takes from its sink (variant other than 0); callers only cast to it. */
public interface SecondResult {
}
