package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's LazyLayoutItemAnimator: the items still animating out after they left a lazy layout. */
public final class DisappearingItemsAnimator {
    // Items whose disappearance is still running; the displaying node draws them over the content.
    public final ArrayList items = new ArrayList();
    // The node that draws the disappearing items while it is attached.
    public NodeBase listener;

    /** Ends every running disappearance, so nothing is left to draw. */
    public void stop() {
        items.clear();
    }
}
