/*
 * Scheduled task whose run and toString delegate to block, which must be set before run is called.
 */
package unnamed;

public final class DispatchedRunnable extends ScheduledTask {
    public Runnable block;

    @Override
    public final void run() {
        block.run();
    }

    @Override
    public final String toString() {
        return super.toString() + block;
    }

    public DispatchedRunnable(long nanoTime) {
        super(nanoTime);
    }
}
