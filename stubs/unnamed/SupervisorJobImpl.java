package unnamed;

/** Stands in for kotlinx.coroutines' SupervisorJobImpl (SupervisorJob()): a job whose children fail on their own. */
public final class SupervisorJobImpl extends BooleanBase {
    public SupervisorJobImpl(Job parent) {
        super(true);
        initParentJob(parent);
    }

    /** A failed child is not this job's failure, so it neither cancels it nor its other children. */
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
