package unnamed;

/** Stand-in for Compose foundation's CrossStatus: a selection's start before, after or on its end. */
public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
