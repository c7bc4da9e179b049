package unnamed;

/** Stand-in for Compose's LayoutDirection: left-to-right or right-to-left. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
