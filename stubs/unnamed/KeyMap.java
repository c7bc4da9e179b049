package unnamed;

/** Stand-in for Compose's MutableScatterMap as the saveable registry keys it, under the name its callers use; MultiMap holds it all. */
public final class KeyMap extends MultiMap {
}
