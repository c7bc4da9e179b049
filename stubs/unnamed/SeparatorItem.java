package unnamed;

/** Stand-in for the divider between context-menu groups. */
public final class SeparatorItem implements MenuItem {
    public static final SeparatorItem INSTANCE = new SeparatorItem();
}
