/*
 * Insets made by subtracting second's insets from first's on each side, with every side floored at
 * zero. equals, hashCode and toString all treat the pair as an ordered difference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClampedDifference implements EdgeInsets {
    /**
     * Minuend of every side; it is compared in equals and multiplied by 31 in hashCode.
     */
    public EdgeInsets first;
    public EdgeInsets second;

    @Override
    public final int top(Density density) {
        // Example: a top of 10 in first and 16 in second gives -6, which is clamped to 0, so no
        // side is ever negative.
        int difference = this.first.top(density) - this.second.top(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int bottom(Density density) {
        int difference = this.first.bottom(density) - this.second.bottom(density);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int left(Density density, LayoutDirection direction) {
        // The layout direction is passed unchanged to both operands before they are subtracted.
        int difference = this.first.left(density, direction) - this.second.left(density, direction);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int right(Density density, LayoutDirection direction) {
        int difference = this.first.right(density, direction) - this.second.right(density, direction);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifference)) {
            return false;
        }
        ClampedDifference other = (ClampedDifference) obj;
        // The two operands are compared position by position, so (a - b) does not equal (b - a).
        if (!Intrinsics.areEqual(other.first, this.first)) {
            return false;
        }
        return Intrinsics.areEqual(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Combines both operands with the usual 31 multiplier, which stays consistent with equals.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as (first - second), using each operand's own toString.
        return "(" + this.first + " - " + this.second + ")";
    }
}
