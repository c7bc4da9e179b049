/*
 * Path command holding two control points as four floats, with equality, hashing and a text form
 * over those floats.
 */
package unnamed;

public final class ReflectiveCurveTo  extends IntSpec {
    public float x1;

    public float y1;

    public float x2;

    public float y2;

    public ReflectiveCurveTo(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ReflectiveCurveTo))
            return false;

        ReflectiveCurveTo curve = (ReflectiveCurveTo) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x1, curve.x1) != 0) return false;

        if (Float.compare(this.y1, curve.y1) != 0) return false;

        if (Float.compare(this.x2, curve.x2) != 0) return false;

        if (Float.compare(this.y2, curve.y2) != 0) return false;

        return true;
    }

    public final int hashCode() {
        // The value passed to the IntSpec constructor takes no part in equals or hashCode. mixHash
        // folds y1 and then x2 into the running value with 31, and y2's hash is added last.
        int value = Float.hashCode(this.x1) * 31;

        float y = this.y1;

        int code = Prefs.mixHash(y, value, 31);

        float x = this.x2;
        int code2 = Prefs.mixHash(x, code, 31);

        float y_ = this.y2;
        return Float.hashCode(y_) + code2;
    }

    public final String toString() {
        float y = this.y1;
        float x = this.x1;

        float x2 = this.x2;

        // The fields are appended in the order x1, y1, x2, y2, and y2 is followed by ')'.
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(x);
        sb.append(", y1=");
        sb.append(y);
        sb.append(", x2=");
        sb.append(x2);
        sb.append(", y2=");

        return Prefs.appendAndClose(sb, this.y2, ')');
    }
}
