package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the animateTo suspend lambdas a show/hide effect launches on its Animatables (one per kind). */
// Kinds 0 and 1 (shown) run the value to 1, kinds 2 and 3 (hidden) to 0, under the effect's spring.
// The animation runs on the frame clock, so the launched coroutine ends once it is started.
public final class AnimateToCoroutine implements Function2 {
    final Object animatable;
    final AnimationSpec spec;
    final int kind;

    public AnimateToCoroutine(Object animatable, AnimationSpec spec, Continuation continuation, int kind) {
        this.animatable = animatable;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ((FrameAnimation) animatable).animateTo(kind < 2 ? 1f : 0f, spec);
        return Unit.INSTANCE;
    }
}
