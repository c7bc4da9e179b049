package unnamed;

/** Stand-in for the focus-notification library's MultiProgressInfo model; no caller uses a member of it, so it keeps none. */
public final class MultiProgressInfo {
}
