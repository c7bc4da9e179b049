/*
 * Spec holding one absolute x coordinate, built by passing 3 to the IntSpec constructor; equality
 * and hash depend only on x.
 */
package unnamed;

public final class HorizontalTo extends IntSpec {
    public final float x;

    public HorizontalTo(float f) {
        super(3);
        this.x = f;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo horizontalTo = (HorizontalTo) object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.x, horizontalTo.x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x);
    }

    public String toString() {
        return Prefs.appendAndClose(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
