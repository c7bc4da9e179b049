package unnamed;

/** Stand-in for the focus-notification library's template base Companion; callers only load it. */
public final class ConstantsHolderCompanion {
}
