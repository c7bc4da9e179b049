package unnamed;

/** Stand-in for androidx.collection.ScatterSet, the read-only view of a scatter set (Index): the recompose scopes a paused composition hands back. */
public interface ChangeSet {
}
