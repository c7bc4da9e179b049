package unnamed;

/** Stand-in for the interface MutationPolicy implements under this name: clearRecord empties the bin it is given. */
public interface RecycleBin {
    void clearRecord(ClearableBin bin);
}
