package unnamed;

/**
 * One screen's update checks: whether the one running was asked for by the user, and the state a
 * manual check's result shows in (a press that joins a running launch check gets its result there).
 */
public final class UpdateSession {
    public volatile boolean manual;
    public volatile MutableState shownState;
}
