/*
 * Contract for blending three AnimationVectors. mix first computes a long selector from the three
 * vectors, then builds the result from that selector. createUnclamped takes the same selector and
 * vectors.
 */
package unnamed;

public interface RangeInterpolator {

    boolean isSpecified();

    long calculateSelector(AnimationVector c1, AnimationVector c2, AnimationVector c3);

    AnimationVector createFromSelector(long selector, AnimationVector c1, AnimationVector c2, AnimationVector c3);

    AnimationVector createUnclamped(long selector, AnimationVector c1, AnimationVector c2, AnimationVector c3);

    default AnimationVector mix(AnimationVector c1, AnimationVector c2, AnimationVector c3) {
        long selector = this.calculateSelector(c1, c2, c3);

        return this.createFromSelector(selector, c1, c2, c3);
    }
}
