package unnamed;

/** Stand-in for the interface NoOpTransformer implements (library origin not known from the code; it asks nothing of its implementers). */
public interface Transformer {
}
