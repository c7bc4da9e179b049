package unnamed;

/** Stand-in for the key of a pending registration that CallbackRouter kind 13 drops from its registry (Candidate). */
public interface PendingHandle {
}
