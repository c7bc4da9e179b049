package unnamed;

/**
 * Stand-in for the merged spec classes that a spring spec builds when it is vectorized: kind 14
 * holds one float spring per dimension (spec is a SpringDef[]), kind 15 one float spring for every
 * dimension (spec is a SpringDef), kind 17 is the vectorized spring spec (spec is the
 * VectorizedFloatSpec that it runs on).
 */
public final class Placeable2Spec implements RangeInterpolator {
    public final int kind;
    public Object spec;

    public Placeable2Spec(int kind) {
        this.kind = kind;
    }

    /** The float spring of one dimension (kinds 14 and 15). */
    public SpringDef springAt(int index) {
        return kind == 14 ? ((SpringDef[]) spec)[index] : (SpringDef) spec;
    }

    @Override
    public boolean isSpecified() {
        return ((VectorizedFloatSpec) spec).isSpecified();
    }

    @Override
    public long calculateSelector(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatSpec) spec).calculateSelector(start, end, velocity);
    }

    @Override
    public AnimationVector createFromSelector(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatSpec) spec).createFromSelector(time, start, end, velocity);
    }

    @Override
    public AnimationVector createUnclamped(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return ((VectorizedFloatSpec) spec).createUnclamped(time, start, end, velocity);
    }
}
