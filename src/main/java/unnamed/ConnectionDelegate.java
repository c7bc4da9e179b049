/*
 * Forwards readiness checks and sends to a ConnectionRepository.
 */
package unnamed;

import kotlin.Unit;

public final class ConnectionDelegate {
    public ConnectionRepository repository;

    public final boolean isReady(ConnectionRequest request) {
        return this.repository.check(request);
    }

    public final Object dispatch(ConnectionRequest request, Continuation continuation) {
        Object send = this.repository.send(request, continuation);
        // The suspension marker is passed back as is so the caller suspends; any other result is
        // replaced by Unit.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
