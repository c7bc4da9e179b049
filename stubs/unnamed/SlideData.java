package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.animation's Slide: the offset an element enters from, given its size, and the spec. */
public final class SlideData {
    public final Function1 slideOffset;
    public final AnimationSpec animationSpec;

    public SlideData(Function1 slideOffset, AnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
