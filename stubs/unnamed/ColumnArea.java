package unnamed;

/** Stand-in for Compose's ColumnScope (its ColumnScopeInstance), handed to a Column's content; startColumn starts a Column's node. */
public final class ColumnArea {
    public static final ColumnArea instance = new ColumnArea();

    private ColumnArea() {
    }

    /**
     * Starts a Column's node with the modifier: children one under another at the start edge. The
     * caller emits the children, then ends the node.
     */
    public static void startColumn(Composer composer, Modifier modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, new Alignment2(Arrangement.Top, new HorizontalAlignment(-1.0F)));
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer,
                ModifierMaterializer.materialize(composer, modifier != null ? modifier : ModifierCompanion.INSTANCE));
    }
}
