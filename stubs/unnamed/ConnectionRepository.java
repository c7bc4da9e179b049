package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Stand-in for the MutableSharedFlow behind MutableInteractionSource: every interaction sent is
 * kept in order and handed to the collectors present. No buffer limit, so neither call suspends.
 */
public final class ConnectionRepository {
    public final List<ConnectionRequest> sent = new ArrayList<>();
    public final List<kotlin.jvm.functions.Function1> collectors = new ArrayList<>();

    /** tryEmit: always accepted. */
    public boolean check(ConnectionRequest request) {
        sent.add(request);
        for (kotlin.jvm.functions.Function1 collector : new ArrayList<>(collectors)) {
            collector.invoke(request);
        }
        return true;
    }

    /** emit: the same delivery, returning at once. */
    public Object send(ConnectionRequest request, Continuation continuation) {
        check(request);
        return Unit.INSTANCE;
    }
}
