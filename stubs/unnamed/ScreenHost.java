package unnamed;

/** Stand-in for the owner that makes a ListenerRegistry active from the start (mode 1); no member is read. */
public final class ScreenHost {
}
