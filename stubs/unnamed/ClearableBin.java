package unnamed;

/** Stand-in for a collection that MutationPolicy's RecycleBin role empties: clear drops every entry. */
public interface ClearableBin {
    void clear();
}
