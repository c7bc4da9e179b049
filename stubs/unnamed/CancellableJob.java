package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the job an animation runs in: cancelled once, with its cause kept. */
public class CancellableJob {
    public CancellationException cancellation;

    public void cancel(CancellationException cause) {
        if (cancellation == null) {
            cancellation = cause;
        }
    }
}
