package unnamed;

/** Stand-in for the listener interface that PodsListener extends; the tree calls none of its members. */
public interface BaseListener {
}
