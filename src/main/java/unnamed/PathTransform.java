/*
 * Mutable set of path animation parameters: keyframes, pivot, rotation, scale, translation and
 * stroke values. valuesFor chooses a keyframe array by index, and getModel reads the current value
 * of valueHolder.
 */
package unnamed;

public final class PathTransform {
    public float duration;
    public Keyframes endKeyframes;
    public float[] pivot;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float[] rotation;
    public float[] scale;
    public float strokeWidth;
    public Keyframes target;
    public float[] translation;
    public State valueHolder;
    public float fillAlpha;
    public Keyframes startKeyframes;

    public static float[] valuesFor(Keyframes keyframes, int i) {
        // i modulo 4, mapped into 0..3 also for negative i
        int i1 = i % 4;
        // Worked cases: i = 5 gives 1; i = -1 gives -1 % 4 = -1, the mask adds 4, and the result
        // is 3.
        int index = i1 + (((i1 ^ 4) & (-i1 | i1)) >> 31 & 4);
        // Index 1 selects b, index 3 selects d, and every even index selects c.
        if (index != 1) {
            if (index != 3) {
                return keyframes.c;
            }
            return keyframes.d;
        }
        return keyframes.b;
    }

    public final ShaderUniforms getModel() {
        // The holder's value must be a ShaderUniforms, or the cast throws ClassCastException.
        return (ShaderUniforms) this.valueHolder.getValue();
    }
}
