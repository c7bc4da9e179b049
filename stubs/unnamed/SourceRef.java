package unnamed;

/** Stand-in for Compose's MutableScatterMap in which AnimatedContent keeps each target state's measured size, under the name its callers use; MultiMap holds it all. */
public final class SourceRef extends MultiMap {
}
