package unnamed;

/** The Kotlin companion of AncMode2; its functions are AncMode2's static methods (fromCode). */
public final class AncModeCompanion {
}
