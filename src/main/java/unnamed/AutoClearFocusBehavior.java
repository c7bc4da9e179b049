/*
 * Wraps one int; two instances are equal, hash the same and print the same exactly when their
 * value fields match.
 */
package unnamed;

public final class AutoClearFocusBehavior {

    /**
     * This field is mutable, so changing it after an instance is used as a hash key changes its
     * hash.
     */
    public int value;

    @Override
    public final boolean equals(Object other) {
        int thisValue = this.value;
        if (other instanceof AutoClearFocusBehavior) {
            AutoClearFocusBehavior autoClear = (AutoClearFocusBehavior) other;
            boolean sameValue = (thisValue == autoClear.value) ? true : false;
            return sameValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.value);
        return i;
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
