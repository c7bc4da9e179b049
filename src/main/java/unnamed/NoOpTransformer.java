package unnamed;

/**
 * Declares no members, so it relies entirely on what Transformer supplies.
 */
public final class NoOpTransformer implements Transformer {
}
