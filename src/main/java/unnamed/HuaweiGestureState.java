/*
 * Mutable holder for four nullable gesture settings. Its equals, hashCode and toString are built
 * from all four fields, so two holders with equal fields compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HuaweiGestureState {
    public TapGesture doubleTap;
    public LongPressGesture longPress;
    public SwipeState swipe;
    public TapGesture tripleTap;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HuaweiGestureState)) {
            return false;
        }
        HuaweiGestureState huaweiGestureState = (HuaweiGestureState) other;
        return Intrinsics.areEqual(this.doubleTap, huaweiGestureState.doubleTap) && Intrinsics.areEqual(this.tripleTap, huaweiGestureState.tripleTap) && Intrinsics.areEqual(this.swipe, huaweiGestureState.swipe) && Intrinsics.areEqual(this.longPress, huaweiGestureState.longPress);
    }

    /**
     * Fields are combined in the order doubleTap, tripleTap, swipe, longPress, with multiplier 31
     * and 0 for a null field. The fields are public and mutable, so changing one after storing the
     * object in a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        TapGesture tapGesture = this.doubleTap;
        int hashCode = (tapGesture == null ? 0 : tapGesture.hashCode()) * 31;
        TapGesture tapGesture2 = this.tripleTap;
        int hashCode2 = (hashCode + (tapGesture2 == null ? 0 : tapGesture2.hashCode())) * 31;
        SwipeState swipeState = this.swipe;
        int hashCode3 = (hashCode2 + (swipeState == null ? 0 : swipeState.hashCode())) * 31;
        LongPressGesture longPressGesture = this.longPress;
        return hashCode3 + (longPressGesture != null ? longPressGesture.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HuaweiGestureState(doubleTap=" + this.doubleTap + ", tripleTap=" + this.tripleTap + ", swipe=" + this.swipe + ", longPress=" + this.longPress + ")";
    }
}
