package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Type 0 composes a column holding a title, the Markdown body and a caption, then an action row.
 * Any other type composes only the action row.
 */
public final class SettingsRowContent implements Function2 {
    public String text;
    public Function0 primaryAction;
    public Function0 secondaryAction;
    public final int type;

    public SettingsRowContent(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Function0 action = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                String str = this.text;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When (changed & 3) == 2, nothing changed and no recomposition is forced, so the
                // content is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion palette = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = ModifierPaddingKt.I(WeightModifiers.b(palette, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.a(Arrangement.k0(8.0f), Alignments.q, composer, 6);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, columnModifier);
                    Function0 composeNodeFactory = ComposeNodeKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.m(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
                    ComposerUpdaters.m(ComposeNodeKeys.locals, composer, compositionContext);
                    ComposerUpdaters.m(ComposeNodeKeys.keyHash, composer, Integer.valueOf(compositeKey));
                    ComposerUpdaters.l(ComposeNodeKeys.keyHashUpdate, composer);
                    ComposerUpdaters.m(ComposeNodeKeys.modifier, composer, modifier);
                    String title = ComposerUpdaters.n(2131362228, composer);
                    CompositionLocal colorsKey = LocalColors.a;
                    long titleColor = ((AppColors) composer.consume(colorsKey)).d();
                    CompositionLocal textStyleKey = LocalContentColor.a;
                    TextView2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorProvider) composer.consume(textStyleKey)).c(), composer, 0, 0, 131066);
                    HuaweiPodsUiKt.MarkdownText(str, ModifierPaddingKt.P(ModifierPaddingKt.F(BatteryPanel.W(DeviceUtilsKt.A(WeightModifiers.e(WeightModifiers.b(palette, 1.0f), 0.0f, 240.0f, 1), DpUnit.a(16.0f)), ((AppColors) composer.consume(colorsKey)).i(), BatteryPanel.r), 14.0f, 12.0f), ModifierPaddingKt.K(composer)), composer, 0);
                    TextView2.b(ComposerUpdaters.n(2131362225, composer), null, ((AppColors) composer.consume(colorsKey)).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorProvider) composer.consume(textStyleKey)).b(), composer, 0, 0, 131066);
                    // Closes the column node opened above, so the action row below is emitted
                    // after the column rather than inside it.
                    composer.end(true);
                    ModifierPaddingKt.f(ComposerUpdaters.n(2131362224, composer), action, secondary, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = this.text;
                Function0 action = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passing interleaveBits(1) forces the action row to recompose instead of being
                // skipped.
                ModifierPaddingKt.f(str, action, secondary, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
