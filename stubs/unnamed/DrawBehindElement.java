package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's drawBehind modifier element: the node it sits on is drawn by onDraw. */
public final class DrawBehindElement implements Holder {
    public final Function1 onDraw;

    public DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }
}
