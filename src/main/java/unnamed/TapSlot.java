/*
 * Immutable key pairing a gesture type with an earbud side, with value equality on both fields.
 */
package unnamed;

public final class TapSlot {
    public final GestureType kind;
    public final EarbudSide side;

    public TapSlot(GestureType gestureType, EarbudSide earbudSide) {
        this.kind = gestureType;
        this.side = earbudSide;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TapSlot)) {
            return false;
        }
        TapSlot huaweiTapSlot = (TapSlot) object;
        // Both fields are compared with ==, so two slots are equal only when both hold the very
        // same kind and side instances.
        return this.kind == huaweiTapSlot.kind && this.side == huaweiTapSlot.side;
    }

    public int hashCode() {
        // Standard 31-multiplier combination of both hashes; a null kind or side throws
        // NullPointerException here.
        return (this.kind.hashCode() * 31) + this.side.hashCode();
    }

    public String toString() {
        return "HuaweiTapSlot(kind=" + this.kind + ", side=" + this.side + ")";
    }
}
