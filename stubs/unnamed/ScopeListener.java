package unnamed;

/** Stand-in for a listener told of each dispatch of its scope. */
public interface ScopeListener {
    void onDispatch(DispatchScope scope);
}
