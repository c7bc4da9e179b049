/*
 * A state counts true only when it holds Boolean.TRUE; null is false.
 */
package unnamed;

/** Reads of boolean states. */
public final class Checks {
    private Checks() {
    }

    public static boolean stateIsTrue(State state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
