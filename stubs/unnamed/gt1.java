package unnamed;

/** Stand-in for Compose's PathNode: one command of a vector path (the subclasses hold the points). */
public abstract class gt1 {
}
