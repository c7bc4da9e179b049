package unnamed;

/** Stand-in for the Compose owner of an outline cache: it holds the shape whose outline is cached. */
public final class SourceHolder {
    public Shape e;
}
