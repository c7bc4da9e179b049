/*
 * An immutable pair of Bluetooth state: whether the adapter is enabled and how many devices are
 * bonded, with value-based equality, hashing and text.
 */
package unnamed;

public final class BluetoothSummary {
    public final boolean enabled;
    public final int bondedCount;

    /**
     * Arguments come in the reverse of field order, count first, so callers must pass the bonded
     * count before the flag.
     */
    public BluetoothSummary(int bondedCount, boolean enabled) {
        this.enabled = enabled;
        this.bondedCount = bondedCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BluetoothSummary)) {
            return false;
        }
        BluetoothSummary other = (BluetoothSummary) o;
        if (enabled != other.enabled) {
            return false;
        }
        return bondedCount == other.bondedCount;
    }

    @Override
    public final int hashCode() {
        // For example, enabled=true and bondedCount=2 give 1231 * 31 + 2 = 38163.
        int hash = Boolean.hashCode(enabled) * 31;
        return Integer.hashCode(bondedCount) + hash;
    }

    @Override
    public final String toString() {
        return "BluetoothSummary(enabled=" + enabled + ", bondedCount=" + bondedCount + ")";
    }
}
