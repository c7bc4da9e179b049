package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's Box(modifier) without content: a layout node that takes the least its constraints allow. */
public final class Layouts {
    // Compose's EmptyBoxMeasurePolicy: nothing inside, so the modifiers alone give the size.
    public static final IntrinsicMeasurePolicy EMPTY_BOX = (scope, measurables, constraints) -> scope.layout(
            Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyMap.INSTANCE, placement -> Unit.INSTANCE);

    private Layouts() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, EMPTY_BOX);
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, modifier));
        composer.endNode();
    }
}
