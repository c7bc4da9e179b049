package unnamed;

/** Stand-in for Kotlin's Base64.PaddingOption: how a Base64 codec writes and reads '=' padding. */
public final class FlagKind {
    public static final FlagKind PRESENT = new FlagKind("PRESENT", 0);
    public static final FlagKind ABSENT = new FlagKind("ABSENT", 1);
    public static final FlagKind PRESENT_OPTIONAL = new FlagKind("PRESENT_OPTIONAL", 2);
    public static final FlagKind ABSENT_OPTIONAL = new FlagKind("ABSENT_OPTIONAL", 3);
    /**
     * Unlike the Kotlin enum, which has values() and valueOf, this is a bare public array.
     */
    public static final FlagKind[] $VALUES = {PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL};

    public final String name;
    public final int ordinal;

    private FlagKind(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
