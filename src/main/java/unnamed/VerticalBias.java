/*
 * Value type wrapping a float bias that places an offset between two ints.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int calculateOffset(int i, int i2) {
        // Example: start 20 and end 100 give 40 at bias 0, 0 at bias -1 and 80 at bias 1;
        // Math.round rounds halves up.
        return Math.round((1 + this.bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return Prefs.appendAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
