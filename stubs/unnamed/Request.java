package unnamed;

/** Stand-in for a request object whose events are matched to it by identity. */
public final class Request {
}
