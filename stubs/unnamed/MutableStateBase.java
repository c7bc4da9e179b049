package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl: the base of the runtime's snapshot state objects. */
public abstract class MutableStateBase implements StateRecordOwner {
}
