package unnamed;

/** Stand-in for Compose's RowScope (its RowScopeInstance): the modifiers a Row's children may use. */
public final class RowArea {
    public static final RowArea instance = new RowArea();

    private RowArea() {
    }

    /** A share of the width left after the unweighted children, in proportion to the weight. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }
}
