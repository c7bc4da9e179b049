package unnamed;

/** Stand-in for Compose's SaverScope: tells a saver whether a value can go into saved state as it is. */
public interface Scope {
    boolean canBeSaved(Object value);
}
