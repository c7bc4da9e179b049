package unnamed;

/** Stand-in for a registered saveable value provider: what its key saves. */
public interface SaveableEntry {
    Object save();
}
