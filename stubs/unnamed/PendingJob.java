package unnamed;

/** Stands in for the FlowCollector that JobHost's collect loop (frame JobContinuation) sends values to. */
public interface PendingJob extends SuspendScope {
}
