/*
 * Holds a slide transition's offset function and animation spec as an immutable value, compared,
 * hashed and printed over both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideParams {
    public final Function1 slideOffset;
    public final MotionSpec animationSpec;

    public SlideParams(Function1 slideOffset, MotionSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideParams)) {
            return false;
        }
        SlideParams slideParams = (SlideParams) obj;
        // A lambda without its own equals compares by identity, so two params match only when they
        // share the same offset function object.
        return this.slideOffset.equals(slideParams.slideOffset) && this.animationSpec.equals(slideParams.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
