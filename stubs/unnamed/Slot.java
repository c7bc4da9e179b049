package unnamed;

/** Stand-in for the owner that makes a ListenerRegistry start inactive (mode 0); no member is read. */
public final class Slot {
}
