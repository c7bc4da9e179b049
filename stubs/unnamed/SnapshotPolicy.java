package unnamed;

/** Stand-in for the interface that R8 merged classes (MutationPolicy, KeyEventMapper) share under this name; nothing is called through it. */
public interface SnapshotPolicy {
}
