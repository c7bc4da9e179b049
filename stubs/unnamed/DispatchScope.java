package unnamed;

/** Stand-in for the scope a listener dispatch runs in: dispatching is true while listeners are told. */
public class DispatchScope {
    public boolean dispatching;
}
