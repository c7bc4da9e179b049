package unnamed;

/** Stand-in for the delegate interface that EmptyDelegate implements; the tree calls none of its members. */
public interface Delegate {
}
