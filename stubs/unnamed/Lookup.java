package unnamed;

/** Stand-in for the library interface SavedStateController implements under this name: maps a key to its value. */
public interface Lookup {
    Object lookupValue(Object key);
}
