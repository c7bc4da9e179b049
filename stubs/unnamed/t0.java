package unnamed;

/**
 * Stand-in for Compose foundation's AbstractClickableNode under its shrunk name, the type its enabled
 * and indication callbacks read the node as: BasePreference is the clickable node and holds all of
 * it, this only gives it the name.
 */
public abstract class t0 extends BasePreference {
}
