package unnamed;

/** Stand-in for the holder of the default flag value that Flags makes sure is initialized first. */
public final class FlagDefaults {
    public static final int initialValue = 0;
}
