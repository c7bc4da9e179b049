package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the placement block of Compose's AndroidViewHolder: placing the node lays the hosted view out at its measured size. */
public final class ViewPlacementBlock implements Function1 {
    public final HostView view;
    public final LayoutNode layoutNode;
    public final int kind;

    public ViewPlacementBlock(HostView view, LayoutNode layoutNode, int kind) {
        this.view = view;
        this.layoutNode = layoutNode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return Unit.INSTANCE;
    }
}
