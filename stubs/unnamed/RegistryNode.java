package unnamed;

/** Stand-in for the lock object (a SynchronizedObject) that guards the global async typeface cache. */
public final class RegistryNode {
}
