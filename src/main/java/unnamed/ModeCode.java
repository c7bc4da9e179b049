package unnamed;

/** The sound mode that a 2B/4A reply names. Its codes come with the settings that name them. */
public enum ModeCode {
}
