/*
 * Mutable record of one indirect pointer event: current and previous time, position and pressed
 * state, plus pressure and a consumed flag, with a readable toString.
 */
package unnamed;

public final class IndirectPointerInputChange {
    public long id;
    public long uptimeMillis;
    /**
     * Packed offset kept in a long; toString prints it through PackedOffset.format rather than as
     * a raw number.
     */
    public long position;
    public boolean pressed;
    public float pressure;
    public long previousUptimeMillis;
    /**
     * Position at the previous event, in the same packed form and printed the same way as
     * position.
     */
    public long previousPosition;
    public boolean previousPressed;
    /**
     * Starts false; set once the change has been consumed.
     */
    public boolean isConsumed;

    public String toString() {
        return "IndirectPointerInputChange(id=" + ((Object) PointerIds.format(this.id)) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + ((Object) PackedOffset.format(this.position)) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + ((Object) PackedOffset.format(this.previousPosition)) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.isConsumed + ')';
    }
}
