package unnamed;

/** Stand-in for Compose foundation's MutatorMutex.Mutator: a mutation's priority and the job that runs it. */
public final class Mutator {
    public final MutatePriority priority;
    // The job of the mutation; cancelling it interrupts the mutation.
    public final Job signal;

    public Mutator(MutatePriority priority, Job signal) {
        this.priority = priority;
        this.signal = signal;
    }
}
