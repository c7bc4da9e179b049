package unnamed;

/**
 * Stand-in for Compose's StylusHoverIconModifierNode: the pointer icon shown while a stylus hovers
 * over the node. No hover events reach nodes here, so t (a stylus is over the node) stays false
 * until something sets it.
 */
public final class StylusHoverIconModifierNode extends NodeBase {
    public p8 icon;
    public y20 touchBoundsExpansion;
    public boolean t;
    // The icon this node last put up; nothing draws a pointer here, so it is only kept.
    public p8 shownIcon;

    public StylusHoverIconModifierNode(p8 icon, y20 touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** Shows the current icon (called when it changes while hovered). */
    public void R0() {
        shownIcon = icon;
    }
}
