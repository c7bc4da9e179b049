package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the lambda CacheDrawScope.onDrawBehind hands to onDrawWithContent: the block draws, then the content over it. */
public final class ClipLambda implements Function1 {
    public final Function1 block;
    /** The R8 lambda group's kind; only kind 0 (onDrawBehind) is built by the callers. */
    public final int kind;

    public ClipLambda(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        block.invoke(drawScope);
        drawScope.drawContent();
        return Unit.INSTANCE;
    }
}
