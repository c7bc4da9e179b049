/*
 * Pairs a noise control mode with an optional level in final fields, and compares pairs by value
 * so that equal states agree in equals and hashCode.
 */
package unnamed;

import java.util.Objects;

/** A noise control mode and its level (the broadcasts' "submode"), null where none applies. */
public final class AncState2 {
    public final AncMode2 mode;
    public final Integer level;

    public AncState2(AncMode2 mode, Integer level) {
        this.mode = mode;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AncState2)) {
            return false;
        }
        AncState2 state = (AncState2) other;
        // The mode is compared by reference, and Objects.equals counts two null levels as equal.
        return this.mode == state.mode && Objects.equals(this.level, state.level);
    }

    @Override
    public int hashCode() {
        // A null level adds 0, so such a state hashes to the mode's hash alone.
        return this.mode.hashCode() * 31 + (this.level == null ? 0 : this.level.hashCode());
    }

    @Override
    public String toString() {
        return "AncState(mode=" + this.mode + ", level=" + this.level + ")";
    }
}
