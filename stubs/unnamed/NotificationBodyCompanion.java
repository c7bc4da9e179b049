package unnamed;

/** Stand-in for FocusTemplateV3.Companion of the focus-notification library; callers only load it. */
public final class NotificationBodyCompanion {
}
