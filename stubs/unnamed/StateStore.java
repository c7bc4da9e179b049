package unnamed;

/** Stand-in for the store an ActionState belongs to (CallbackRouter kind 28 makes one); no member of it is called. */
public interface StateStore {
}
