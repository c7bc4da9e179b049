package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend lambda a press-tilt node launches when attached: it gives the node its
 * two rotation animations (from 0 when missing) and runs them toward the node's current rotation
 * under its animation spec. The animations run on the frame clock, so the coroutine ends once
 * they are started.
 */
public final class PressTiltCoroutine implements Function2 {
    final PressTiltNode node;

    public PressTiltCoroutine(PressTiltNode node, Continuation continuation, int kind) {
        this.node = node;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (node.rotationXAnimation == null) {
            node.rotationXAnimation = new FrameAnimation(0.0f);
        }
        if (node.rotationYAnimation == null) {
            node.rotationYAnimation = new FrameAnimation(0.0f);
        }
        node.rotationXAnimation.animateTo(node.rotationX, node.animationSpec);
        node.rotationYAnimation.animateTo(node.rotationY, node.animationSpec);
        return Unit.INSTANCE;
    }
}
