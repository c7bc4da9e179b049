package unnamed;

/** EarphonePref.Companion; the callers in the build only load it. */
public final class EarphonePrefCompanion {
}
