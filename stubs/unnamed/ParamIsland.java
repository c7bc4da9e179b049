package unnamed;

/** Stand-in for the focus-notification library's ParamIsland model; no caller uses a member of it, so it keeps none. */
public final class ParamIsland {
}
