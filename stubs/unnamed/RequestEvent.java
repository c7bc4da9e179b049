package unnamed;

/** Stand-in for an event that names the request it belongs to. */
public final class RequestEvent {
    public final Request request;

    public RequestEvent(Request request) {
        this.request = request;
    }
}
