package unnamed;

/**
 * Mutable box for one DelegateState; delegate stays null until assigned.
 */
public final class StateHolder {
    public DelegateState delegate;
}
