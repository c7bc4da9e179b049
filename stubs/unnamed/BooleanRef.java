package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef: a flag that a lambda captures and changes. */
public final class BooleanRef {
    public boolean value;
}
