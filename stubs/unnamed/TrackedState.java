package unnamed;

/** StateObject as a derived state's read observer tests for it (instanceof only); StateRecordOwner is the state object. */
public interface TrackedState {
}
