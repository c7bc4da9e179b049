package unnamed;

/** Stand-in for AnimTextInfo.Companion of the focus-notification library; callers only load it. */
public final class AnimTextInfoCompanion {
}
