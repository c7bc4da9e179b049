package unnamed;

/** Stand-in for the metadata a notification listener reports (here only passed on into a state). */
public final class NotificationMetadata {
}
