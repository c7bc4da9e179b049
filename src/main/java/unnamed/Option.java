/*
 * Immutable value of an int, a label and a reselectable flag, with equals, hashCode and toString
 * built from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Option {
    public final int value;
    public final String label;
    public final boolean reselectable;

    public Option(int value, String label, boolean reselectable) {
        this.value = value;
        this.label = label;
        this.reselectable = reselectable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Option)) {
            return false;
        }
        Option option = (Option) other;
        if (this.value != option.value) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null labels count as equal.
        if (!Intrinsics.areEqual(this.label, option.label)) {
            return false;
        }
        return this.reselectable == option.reselectable;
    }

    public final int hashCode() {
        int hash = Integer.hashCode(this.value) * 31;
        // The value's hash times 31 goes to Prefs.mixHash together with the label, and the flag's
        // hash is added to the result.
        return Boolean.hashCode(this.reselectable) + Prefs.mixHash(hash, 31, this.label);
    }

    public final String toString() {
        return "Option(value=" + this.value + ", label=" + this.label + ", reselectable=" + this.reselectable + ")";
    }
}
