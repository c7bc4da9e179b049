package unnamed;

/** Stand-in for a node a layer coordinator keeps in its scatter set (see i91). */
public interface TrackedNode {
}
