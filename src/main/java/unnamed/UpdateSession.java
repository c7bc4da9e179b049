package unnamed;

/** One screen's update checks: whether the one running was asked for by the user. */
public final class UpdateSession {
    public volatile boolean manual;
}
