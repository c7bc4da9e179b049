package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * AnimatedContent transition specs of the setup screen: the new content fades in, over 180 ms
 * when animating and at once otherwise. Kind 4 is the next button's label, kind 5 a status icon.
 * The outgoing side is not modelled here: AnimatedContent's stand-in swaps contents at once.
 */
public final class FadeSpec implements Function1 {
    public final int kind;
    public boolean animate;

    public FadeSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return Transitions.fadeIn(this.animate ? LayoutKit.tween(180, 0, null, 6) : LayoutKit.snap(), 2);
    }
}
