/*
 * CancellationException that carries a message and a Job reference, which Java serialization skips
 * because the field is transient.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowCancellation extends CancellationException
{
    public transient Job cancelCause;
    
    public FlowCancellation(final String message) {
        super(message);
    }
}
