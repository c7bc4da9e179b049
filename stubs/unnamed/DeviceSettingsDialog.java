package unnamed;

/**
 * Stand-in for androidx.compose.animation's AnimatedVisibility (ColumnScope's and the plain one),
 * as SetupScreenKt names it. Nothing is drawn here, so an entering element is shown at once: the
 * content is composed while visible and leaves the composition when not.
 */
public final class DeviceSettingsDialog {
    private DeviceSettingsDialog() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, Object exit, String label,
            ComposableLambda content, Composer composer, int changed) {
        animatedVisibilityScoped(visible, modifier, enter, exit, label, content, composer, changed);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); content gets the AnimatedVisibilityScope. */
    public static void animatedVisibilityScoped(boolean visible, Modifier modifier, EnterSpec enter, Object exit, String label,
            ComposableLambda content, Composer composer, int changed) {
        // Its own group, so the content's remembered values are dropped once it is hidden.
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, BoxMeasurePolicies.create(new BiasAlignment(-1f, -1f), false));
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, base));
            content.invoke(Scope.INSTANCE, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }

    /** Stand-in for AnimatedVisibilityScope, which no content here reads. */
    public static final class Scope {
        public static final Scope INSTANCE = new Scope();

        private Scope() {
        }
    }
}
