package unnamed;

/** Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract: the callback registered under a key, held by its remover's target. */
public final class ListenerEntry {
    public ObserverListRemover remover;
    // The contract that parses the key's results.
    public ActivityResultContract panel;
}
