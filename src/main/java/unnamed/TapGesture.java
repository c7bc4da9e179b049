/*
 * Value holder for one tap gesture's left and right earbud actions. Equality, hash and text all
 * cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The actions a tap gesture (double or triple) runs on the left and the right earbud. */
public final class TapGesture {
    public ActionResolver left;
    public ActionResolver right;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapGesture)) {
            return false;
        }
        TapGesture gesture = (TapGesture) other;
        // Intrinsics.areEqual counts two nulls as equal, so two gestures with both sides unset
        // compare equal.
        return Intrinsics.areEqual(this.left, gesture.left) && Intrinsics.areEqual(this.right, gesture.right);
    }

    @Override
    public final int hashCode() {
        // A null side counts as 0. For example, a left hash of 2 and a null right give 2 × 31 + 0
        // = 62.
        return (this.left == null ? 0 : this.left.hashCode()) * 31 + (this.right == null ? 0 : this.right.hashCode());
    }

    @Override
    public final String toString() {
        return "HuaweiTapGesture(left=" + this.left + ", right=" + this.right + ")";
    }
}
