package unnamed;

/** Stand-in for the focus-notification library's BaseInfo model; no caller uses a member of it, so it keeps none. */
public final class BaseInfo {
}
