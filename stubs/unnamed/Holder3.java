package unnamed;

/** Stands in for a saved-state owner as MultiTask kind 23 reads it: the SavedStateRegistryController it saves through, null before one is attached. */
public final class Holder3 {
    public SavedStateController controller;
}
