package unnamed;

/** Stand-in for the key an ActionState is kept under in its StateStore (CallbackRouter kind 28); no member of it is called. */
public interface StateKey {
}
