package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's LazyColumn. Nothing scrolls here, so every item is composed,
 * in order, inside one column node; an item with a key keeps its slots when items move.
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(int changed, int defaults, Object state, Object flingBehavior, Object horizontalAlignment,
            Function1 content, Composer composer, Object verticalArrangement, Modifier modifier, Object overscrollEffect,
            TextMetricsProvider contentPadding, boolean reverseLayout) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        if (contentPadding != null) {
            base = ModifierPaddingKt.padding(base, contentPadding.getStartInset(LayoutDirection.Ltr), contentPadding.getTopInset(),
                    contentPadding.getEndInset(LayoutDirection.Ltr), contentPadding.getBottomInset(), 0);
        }
        ColumnArea.startColumn(composer, base);
        int count = scope.contents.size();
        for (int i = 0; i < count; i++) {
            int at = reverseLayout ? count - 1 - i : i;
            Object key = scope.keys.get(at);
            composer.startMovableGroup(-1, key != null ? key : at);
            scope.contents.get(at).invoke(scope, scope.indexes.get(at), composer, 0);
            composer.endGroup();
        }
        composer.endNode();
    }
}
