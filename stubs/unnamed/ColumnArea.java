package unnamed;

/** Stand-in for Compose's ColumnScope (its ColumnScopeInstance): the modifiers a Column's children may use. */
public final class ColumnArea {
    public static final ColumnArea instance = new ColumnArea();

    private ColumnArea() {
    }

    /** A share of the height left after the unweighted children, in proportion to the weight. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }
}
