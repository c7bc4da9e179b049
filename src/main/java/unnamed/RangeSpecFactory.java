/*
 * Motion spec keyed by a start value, an end value and an optional source; createSpec turns these
 * into spring definitions wrapped in a vectorized float spec. equals and hashCode use the same
 * three fields. The single-argument constructor uses 1.0 and 1500.0 as start and end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Builds a spring-based spec from a start and end value, one spring per resolved threshold.
public final class RangeSpecFactory implements MotionSpec {
    public final float endValue;
    public final Object source;
    public final float startValue;

    public RangeSpecFactory(float start, float end, Object source) {
        this.startValue = start;
        this.endValue = end;
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RangeSpecFactory) {
            RangeSpecFactory other = (RangeSpecFactory) object;
            if (other.startValue == startValue
                    && other.endValue == endValue
                    && Intrinsics.areEqual(other.source, source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RangeInterpolator createSpec(CallbackPair scope) {
        Object obj = source;
        // The source is resolved through the scope's first function; with no source, or a null
        // result, one spring with threshold 0.01 is built instead. Example: a resolved vector of
        // size 3 yields three springs sharing start and end, with thresholds get(0), get(1),
        // get(2).
        AnimationVector values = obj == null ? null : (AnimationVector) scope.first.invoke(obj);
        float start = startValue;
        float end = endValue;
        Placeable2Spec spec;
        if (values != null) {
            spec = new Placeable2Spec(14);
            int count = values.getSize();
            SpringDef[] springs = new SpringDef[count];
            for (int i = 0; i < count; i++) {
                float threshold = values.get(i);
                springs[i] = new SpringDef(start, end, threshold);
            }
            spec.spec = springs;
        } else {
            spec = new Placeable2Spec(15);
            spec.spec = new SpringDef(start, end, 0.01F);
        }
        // Both branches end in the same kind-17 wrapper, whatever the source resolved to.
        Placeable2Spec wrapper = new Placeable2Spec(17);
        wrapper.spec = new VectorizedFloatSpec(spec);
        return wrapper;
    }

    @Override
    public final int hashCode() {
        Object source = this.source;
        // The source hash (0 for null) times 31 is mixed with start by mixHash, then the end's
        // hash is added.
        int iHashCode = (source != null ? source.hashCode() : 0) * 31;
        return Float.hashCode(this.endValue) + Prefs.mixHash(this.startValue, iHashCode, 31);
    }

    public RangeSpecFactory(Object source) {
        this(1.0F, 1500.0F, source);
    }
}
