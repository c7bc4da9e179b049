package unnamed;

/** The way SetupScreenKt.advanceSetupStep moves; the order matters, it switches on ordinal(). */
public enum Direction {
    BACK,
    FORWARD
}
