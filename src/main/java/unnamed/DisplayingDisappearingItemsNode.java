/*
 * Draw-phase node built around one animator: on detach it stops that animator and clears its
 * listener, and when drawing it calls drawContent only while the animator's items list is empty.
 * Equality, hash code and string form come from the animator alone, so two nodes holding equal
 * animators compare equal.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayingDisappearingItemsNode extends NodeBase implements Drawable2 {
    public DisappearingItemsAnimator animator;

    public DisplayingDisappearingItemsNode() {
    }

    @Override
    public final void onAttach() {
        DisappearingItemsAnimator anim = this.animator;
        anim.getClass();
    }

    @Override
    public final void onDetach() {
        // Stops the animator before dropping its listener reference, so the animator holds no
        // listener once the node is detached.
        DisappearingItemsAnimator anim = this.animator;
        anim.stop();
        anim.listener = null;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DisappearingItemsAnimator anim = this.animator;
        ArrayList indices = anim.items;

        if (indices.size() > 0) {
            Prefs.reportEntry(indices.get(0));
            throw null;
        }

        drawScope.drawContent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof DisplayingDisappearingItemsNode) {
            DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode) obj;
            // Intrinsics.areEqual treats two null animators as equal and otherwise defers to the
            // animator's equals.
            return Intrinsics.areEqual(this.animator, node.animator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
