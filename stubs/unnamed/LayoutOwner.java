package unnamed;

/** Stand-in for the owner a TextLayoutCache is made for; the cache only keeps it, nothing is called on it. */
public interface LayoutOwner {
}
