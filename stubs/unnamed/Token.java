package unnamed;

/** Stand-in for the per-operation trace entry Compose attaches to a failing change-list operation; none is made here. */
public final class Token {
}
