package unnamed;

/** Stand-in for Compose's link interaction observer: flags 0x1 focused, 0x2 hovered, 0x4 pressed. */
public final class LinkStateObserver {
    public final IntState flags = new IntState(0);
}
