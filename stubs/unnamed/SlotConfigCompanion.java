package unnamed;

/** Stand-in for ImageTextInfo.Companion of the focus-notification library; callers only load it. */
public final class SlotConfigCompanion {
}
