package unnamed;

/** Stand-in for Compose's FontSynthesis (which of weight and style the platform may fake); only compared by equals. */
public interface FontSynthesisSpec {
}
