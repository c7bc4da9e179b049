package unnamed;

/** Stand-in for a renamed Compose holder: e is the viewport a scroll container last showed. */
public final class ts2 {
    public e12 e;
}
