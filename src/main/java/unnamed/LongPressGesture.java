/*
 * Holds the left and right earbuds' long press mappings as one value: equality, hash and text all
 * come from those two fields, and either may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The actions a long press runs on the left and the right earbud. */
public final class LongPressGesture {
    public GestureMapping left;
    public GestureMapping right;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongPressGesture)) {
            return false;
        }
        LongPressGesture gesture = (LongPressGesture) other;
        // areEqual treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.left, gesture.left) && Intrinsics.areEqual(this.right, gesture.right);
    }

    @Override
    public final int hashCode() {
        // A null side counts as 0, so with left null the hash is just right's hash.
        return (this.left == null ? 0 : this.left.hashCode()) * 31 + (this.right == null ? 0 : this.right.hashCode());
    }

    @Override
    public final String toString() {
        return "HuaweiLongPressGesture(left=" + this.left + ", right=" + this.right + ")";
    }
}
