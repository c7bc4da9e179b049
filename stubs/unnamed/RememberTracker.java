package unnamed;

/** Stand-in for androidx.compose.runtime's RememberManager as change-list operations receive it. */
public final class RememberTracker {
}
