package unnamed;

/** Stand-in for the interface MutationPolicy implements under this name: neverEquivalent tells whether two values must count as different. */
public interface ComposableContent {
    boolean neverEquivalent(Object a, Object b);
}
