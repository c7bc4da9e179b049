/*
 * Describes a stylus hover icon modifier by its icon and touchBoundsExpansion. create builds a
 * StylusHoverIconModifierNode from the two fields, and update copies them onto an existing node.
 * equals compares both fields, and hashCode combines icon.b with the expansion's hash.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class StylusHoverIconModifierElement extends ModifierNodeElement {
    public p8 icon;
    public y20 touchBoundsExpansion;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        StylusHoverIconModifierElement element = (StylusHoverIconModifierElement) (other instanceof StylusHoverIconModifierElement ? other : null);
        return element != null
                && Intrinsics.areEqual(icon, element.icon)
                && Intrinsics.areEqual(touchBoundsExpansion, element.touchBoundsExpansion);
    }

    @Override
    public final NodeBase create() {
        StylusHoverIconModifierNode stylus = new StylusHoverIconModifierNode(icon, touchBoundsExpansion);
        VarHandle.storeStoreFence();
        return stylus;
    }

    @Override
    public final void update(NodeBase node) {
        StylusHoverIconModifierNode hover = (StylusHoverIconModifierNode) node;
        p8 newIcon = icon;
        // The icon is reassigned only when it differs, and R0 runs only when hover.t is also true;
        // the expansion is copied every time.
        if (!Intrinsics.areEqual(hover.icon, newIcon)) {
            hover.icon = newIcon;
            if (hover.t) {
                hover.R0();
            }
        }
        hover.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // A null touchBoundsExpansion adds 0, and icon must be non-null here because icon.b is
        // read.
        int baseHash = Prefs.mixHash(icon.b * 31, 31, false);
        y20 boundsExpansion = touchBoundsExpansion;
        return baseHash + (boundsExpansion != null ? boundsExpansion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // overrideDescendants is always printed as false.
        return "StylusHoverIconModifierElement(icon="
                + icon
                + ", overrideDescendants=false, touchBoundsExpansion="
                + touchBoundsExpansion
                + ")";
    }
}
