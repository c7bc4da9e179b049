/*
 * Mutable box for a DelegateState reference, null until it is assigned.
 */
package unnamed;

public final class DelegateStateHolder {
    public DelegateState delegate;
}
