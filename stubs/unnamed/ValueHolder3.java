package unnamed;

/** Stand-in for androidx.compose.runtime.tooling.CompositionGroup: a group of the composition seen from outside; here the views iterate their children. */
public interface ValueHolder3 extends Iterable {
}
