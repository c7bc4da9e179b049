package unnamed;

/** Stand-in for kotlinx.coroutines' FlowCollector: what a SuspendAction (a flow's collect) sends its values to. */
public interface SuspendScope {
    /** Takes one value; returns COROUTINE_SUSPENDED when it suspended, resuming continuation later. */
    Object emit(Object value, Continuation continuation);
}
