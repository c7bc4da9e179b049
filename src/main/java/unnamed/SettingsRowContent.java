/*
 * A two-argument composable body chosen by type; text, primaryAction and secondaryAction must be
 * set before invoke. Type 0 opens a column with 8.0f arrangement spacing and places three things
 * in it: a resource title, the text drawn by MarkdownText, and a resource caption. It then passes
 * a third resource string and both actions to ModifierPaddingKt.f. Any other type calls only
 * ModifierPaddingKt.f, with the text, both actions and flags from interleaveBits(1).
 */
package unnamed;

public final class SettingsRowContent implements SuspendFunction2 {
    public String text;
    public Action primaryAction;
    public Action secondaryAction;
    public final int type;

    public SettingsRowContent(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (this.type) {
            case 0: {
                Action action = this.primaryAction;
                Action secondary = this.secondaryAction;
                String str = this.text;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits equal to 2 mark the call as unchanged. In that case composer.S
                // may return false, and composer.V() runs instead of emitting anything. For
                // example, changed = 2 can skip the body, while changed = 3 always takes the full
                // path.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Palette palette = Palette.a;
                    Modifier2 columnModifier = ModifierPaddingKt.I(WeightModifiers.b(palette, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.a(Arrangement.k0(8.0f), Alignments.q, composer, 6);
                    // The compound key hash, the current composition context and the resolved
                    // modifier are all captured before the node is opened. They are written into
                    // it just below.
                    int compositeKey = Long.hashCode(composer.T);
                    CompositionContext compositionContext = composer.l();
                    Modifier2 modifier = DeviceUtilsKt.resolveModifierScoped(composer, columnModifier);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.b;
                    composer.e0();
                    // A fresh column node is built from the factory only while inserting;
                    // otherwise the existing node is reused. Policy, context, key hash and
                    // modifier are then set on it in that order, before any child is emitted.
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.n0();
                    }
                    ComposerUpdaters.m(ComposeNodeKeys.e, composer, measurePolicy);
                    ComposerUpdaters.m(ComposeNodeKeys.d, composer, compositionContext);
                    ComposerUpdaters.m(ComposeNodeKeys.f, composer, Integer.valueOf(compositeKey));
                    ComposerUpdaters.l(ComposeNodeKeys.g, composer);
                    ComposerUpdaters.m(ComposeNodeKeys.c, composer, modifier);
                    String title = ComposerUpdaters.n(2131362228, composer);
                    LocalKey colorsKey = LocalColors.a;
                    // Colors and text styles come from the composition locals under colorsKey and
                    // textStyleKey. Each use performs its own lookup.
                    long titleColor = ((AppColors) composer.j(colorsKey)).d();
                    LocalKey textStyleKey = LocalContentColor.a;
                    TextView2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorProvider) composer.j(textStyleKey)).c(), composer, 0, 0, 131066);
                    // The markdown text sits between the title and the caption. Its modifier chain
                    // uses the values 1.0f, 240.0f, 16 dp, the color from AppColors.i(), and
                    // padding of 14.0f and 12.0f.
                    HuaweiPodsUiKt.MarkdownText(str, ModifierPaddingKt.P(ModifierPaddingKt.F(BatteryPanel.W(DeviceUtilsKt.A(WeightModifiers.e(WeightModifiers.b(palette, 1.0f), 0.0f, 240.0f, 1), DpUnit.a(16.0f)), ((AppColors) composer.j(colorsKey)).i(), BatteryPanel.r), 14.0f, 12.0f), ModifierPaddingKt.K(composer)), composer, 0);
                    TextView2.b(ComposerUpdaters.n(2131362225, composer), null, ((AppColors) composer.j(colorsKey)).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorProvider) composer.j(textStyleKey)).b(), composer, 0, 0, 131066);
                    // q(true) closes the column node. Whatever ModifierPaddingKt.f emits next is
                    // therefore placed after the column, not inside it.
                    composer.q(true);
                    ModifierPaddingKt.f(ComposerUpdaters.n(2131362224, composer), action, secondary, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                String str = this.text;
                Action action = this.primaryAction;
                Action secondary = this.secondaryAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ModifierPaddingKt.f(str, action, secondary, composer, HuaweiPodsUiKt.interleaveBits(1));
                return unit;
            }
        }
    }
}
