package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier.onGloballyPositioned: keeps the callback that hears the node's
 * LayoutCoords once it is placed. Nothing places nodes here, so the callback is only held.
 */
public final class PositionedElement implements Holder {
    public final Function1 onPositioned;

    public PositionedElement(Function1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    /** modifier.onGloballyPositioned(onPositioned). */
    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }
}
