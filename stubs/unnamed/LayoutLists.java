package unnamed;

import android.content.res.Configuration;

/**
 * Stand-in for Compose foundation's BoxWithConstraints(modifier, contentAlignment, content). There
 * is no measure pass here, so the constraints the content sees are the screen's height in dp.
 */
public final class LayoutLists {
    private LayoutLists() {
    }

    public static void constraintsBox(Modifier modifier, BiasAlignment contentAlignment, ComposableLambda content, Composer composer, int changed) {
        Configuration configuration = (Configuration) composer.consume(AndroidLocals.localConfiguration);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        BiasAlignment alignment = contentAlignment != null ? contentAlignment : new BiasAlignment(-1f, -1f);
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, BoxMeasurePolicies.create(alignment, false));
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, modifier));
        content.invoke(new ConstraintsScope(configuration.screenHeightDp), composer, 0);
        composer.endNode();
    }

    /** Stand-in for BoxWithConstraintsScope: the largest height the content may take, in dp. */
    public static final class ConstraintsScope {
        private final float maxHeight;

        ConstraintsScope(float maxHeight) {
            this.maxHeight = maxHeight;
        }

        public float getMaxHeight() {
            return maxHeight;
        }
    }
}
