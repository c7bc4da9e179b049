package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The welcome page's content once it has entered: the app name heading with its subtitle, then
 * the preview scene. The heading is centred unless the screen is wide; the preview is the small
 * one on compact screens.
 */
public final class ToggleSectionContent implements Function3 {
    public boolean wide;
    public Modifier modifier;
    public boolean visible;
    public boolean compact;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, ModifierCache.rememberModifier(Arrangement.Center, MutationPolicy.CenterHorizontally, composer, 54));
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, this.modifier));
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        SetupScreenKt.ToggleRow(!this.wide, this.compact, base, composer, 0);
        SpacerKt.spacer(composer, WeightModifiers.height(base, this.compact ? 16.0F : 24.0F));
        SetupScreenKt.SetupPreviewScene(this.visible, this.compact, this.compact, base, composer, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
