package unnamed;

import android.content.res.Resources;

/** Stand-in for Compose's painterResource and the UI kit's modal bottom sheet, as SetupScreenKt names them. */
public final class VectorResources {
    private VectorResources() {
    }

    /** Loads the drawable from the composition's resources, as painterResource does: an id the app lacks throws. */
    public static ImageVectorRef painter(int resourceId, Composer composer, int changed) {
        ((Resources) composer.consume(AndroidLocals.resources)).getDrawable(resourceId, null);
        return new ImageVectorRef(resourceId);
    }

    /**
     * The kit's bottom sheet: while host is shown, its content is composed in a node that fills
     * the modifier. The other arguments (title, colours, insets, drag handle) only change the look.
     */
    public static void modalSheet(int titleFlags, int changed, int defaults, Object title, Object colors,
            ComposableLambda content, Object onDismiss, Composer composer, Modifier modifier, Object insideMargin,
            Object backgroundColor, Object cornerRadius, PrefsDialogHost host, Object enableWindowDim, Object dragHandle,
            boolean allowDismiss) {
        boolean shown = host != null && host.isShown();
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, BoxMeasurePolicies.create(new BiasAlignment(-1f, -1f), false));
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, modifier));
            content.invoke(composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
