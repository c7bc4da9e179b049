/*
 * Value type holding a horizontal scale and skew for text, compared on both floats, with a hash
 * that matches and a readable toString.
 */
package unnamed;

/**
 * Scale and skew applied to text as follows
 * [x']   | scaleX  skewX | [x]
 * [y'] = |   0.0   1.0   | [y]
 */
public final class TextGeometricTransform {
    /**
     * Identity transform: scale 1 with no skew.
     */
    public static final TextGeometricTransform c = new TextGeometricTransform(1.0F, 0.0F);
    public final  float scaleX;
    public final  float skewX;
    
    
    public TextGeometricTransform(final float scaleX, final float skewX) {
        super();
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
    
    @java.lang.Override()
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform transform = (TextGeometricTransform) other;
        float otherScaleX = transform.scaleX;
        // Compared with ==, so both values must match exactly.
        return this.scaleX == otherScaleX && skewX == transform.skewX;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(scaleX) + hash(skewX).
        int result = Float.hashCode(scaleX) * 31;
        return Float.hashCode(skewX) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return Prefs.appendAndClose(new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX).append(", skewX="), skewX, ')');
    }
}
