package unnamed;

/** Stand-in for the lower and upper caches of MultiTask's case 17 registry; nothing reads them, so they hold nothing yet. */
public final class Cache {
}
