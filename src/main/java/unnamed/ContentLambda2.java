/*
 * Runs one of three composable bodies chosen by kind, reading its inputs from four untyped fields
 * whose types depend on that kind. Kind 0 emits a rounded card: a full-width centered box, then a
 * card column with a header row that holds a flag indicator and a title column, then a tinted
 * subtitle box and finally the caller-supplied content. Kind 1 calls settingRow with the stored
 * fields, and every other kind calls SetupContent. In kind 0 each node is emitted the same way:
 * start the node, create or reuse it, set its measure policy, locals, key hash and modifier, emit
 * its children, then end it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    /**
     * label and subtitle are Strings for kinds 0 and 1 and Function0 values for any other kind.
     * callback is a ComposableLambda for kind 0, a Function2 for kind 1 and a PrefsSupplier
     * otherwise.
     */
    public Object label;
    public Object subtitle;
    public boolean flag;
    public Object callback;
    /**
     * kind is fixed at construction and picks the branch taken by invoke.
     */
    public final int kind;

    public ContentLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ComposableLambda content = (ComposableLambda) this.callback;
                boolean flag = this.flag;
                String label = (String) this.label;
                String subtitle = (String) this.subtitle;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When shouldExecute declines, skipToGroupEnd keeps the earlier output instead of
                // rebuilding the card.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion palette = ModifierCompanion.INSTANCE;
                    // Outer box: it fills the width with 24 dp horizontal padding and centers its
                    // single child, the card.
                    Modifier column = ModifierPaddingKt.paddingWithDefaults(WeightModifiers.fillMaxWidth(palette, 1.0F), 24.0F, 0.0F, 2);
                    IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.create(MutationPolicy.Center, false);
                    // The compound key hash, the current locals and the materialized modifier are
                    // captured before startNode and written into the node right after it.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, column);
                    ComposeNodeKeys.instance.getClass();
                    Function0 factory = ComposeNodeKeys.factory;
                    composer.startNode();
                    // While inserting, a new node is built from the factory. On recomposition the
                    // existing node is reused and only the updated values change.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
                    ComposerUpdaters.set(setMeasurePolicy, composer, measurePolicy);
                    Function2 setCompositionContext = ComposeNodeKeys.locals;
                    ComposerUpdaters.set(setCompositionContext, composer, compositionContext);
                    Integer integer = hashCode;
                    Function2 setId = ComposeNodeKeys.keyHash;
                    ComposerUpdaters.set(setId, composer, integer);
                    Function1 setModifier = ComposeNodeKeys.keyHashUpdate;
                    ComposerUpdaters.update(setModifier, composer);
                    Function2 setMaterialized = ComposeNodeKeys.modifier;
                    ComposerUpdaters.set(setMaterialized, composer, materialized);
                    // Card: it fills the width up to 430 dp, is clipped to a 28 dp rounded shape,
                    // is filled with the theme card color and is padded 24 by 22 dp. Its children
                    // are spaced 12 dp apart and aligned at the start.
                    Modifier clippedCard = LayerModifiers.clip(WeightModifiers.widthIn(WeightModifiers.fillMaxWidth(palette, 1.0F), 0.0F, 430.0F, 1), DpUnit.roundedShape(28.0F));
                    CompositionLocal colorsKey = ThemeLocals.colors;
                    long cardColor = ((AppColors) composer.consume(colorsKey)).cardBackground();
                    Shape rectangle = BatteryPanel.rectangle;
                    Modifier cardModifier = ModifierPaddingKt.paddingSymmetric(BatteryPanel.background(clippedCard, cardColor, rectangle), 24.0F, 22.0F);
                    SpacedAlignedArrangement cardSpacing = Arrangement.spacedBy(12.0F);
                    HorizontalAlignment startAlignment = MutationPolicy.Start;
                    Alignment2 cardColumnPolicy = ModifierCache.rememberModifier(cardSpacing, startAlignment, composer, 6);
                    int cardHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                    Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(setMeasurePolicy, composer, cardColumnPolicy);
                    ComposerUpdaters.set(setCompositionContext, composer, cardLocals);
                    // setKeyHash receives the same key-hash setter and updater that were applied
                    // one by one to the outer box.
                    Prefs.setKeyHash(cardHash, composer, setId, composer, setModifier);
                    ComposerUpdaters.set(setMaterialized, composer, cardMaterialized);
                    VerticalBias centerVertically = MutationPolicy.CenterVertically;
                    // Header row: its children sit 14 dp apart and are centered vertically, with
                    // the flag indicator first and the title column after it.
                    Alignment2 headerRowPolicy = Alignment2.rowPolicy(Arrangement.spacedBy(14.0F), centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    Modifier headerMaterialized = ModifierMaterializer.materialize(composer, palette);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(setMeasurePolicy, composer, headerRowPolicy);
                    ComposerUpdaters.set(setCompositionContext, composer, headerLocals);
                    Prefs.setKeyHash(headerHash, composer, setId, composer, setModifier);
                    ComposerUpdaters.set(setMaterialized, composer, headerMaterialized);
                    SettingCard.flagIndicator(flag, composer, 0);
                    // Title column: the label in the title style at 24 sp bold and primary text
                    // color, then a fixed string resource in body style and secondary color, 2 dp
                    // apart.
                    Alignment2 titleColumnPolicy = ModifierCache.rememberModifier(Arrangement.spacedBy(2.0F), startAlignment, composer, 6);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                    Modifier titleMaterialized = ModifierMaterializer.materialize(composer, palette);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(setMeasurePolicy, composer, titleColumnPolicy);
                    ComposerUpdaters.set(setCompositionContext, composer, titleLocals);
                    Prefs.setKeyHash(titleHash, composer, setId, composer, setModifier);
                    ComposerUpdaters.set(setMaterialized, composer, titleMaterialized);
                    long titleColor = ((AppColors) composer.consume(colorsKey)).primaryText();
                    CompositionLocal typographyKey = TypeLocals.typography;
                    TextView2.text(label, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleOps.copy(((ContentColorProvider) composer.consume(typographyKey)).titleStyle(), 0L, TextUnits.sp(24), FontWeights.bold, null, 16777209), composer, 0, 0, 131066);
                    TextView2.text(ComposerUpdaters.stringResource(2131361817, composer), null, ((AppColors) composer.consume(colorsKey)).secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ContentColorProvider) composer.consume(typographyKey)).bodyStyle(), composer, 0, 0, 131066);
                    // The first end closes the title column and the second closes the header row,
                    // so the subtitle box becomes the card's next child.
                    composer.end(true);
                    composer.end(true);
                    // Subtitle box: it fills the width, is clipped to a 16 dp rounded shape, has a
                    // background of the primary text color at 0.055 alpha and is padded 14 by 12
                    // dp, with its content at the top start.
                    Modifier subtitleBox = ModifierPaddingKt.paddingSymmetric(BatteryPanel.background(LayerModifiers.clip(WeightModifiers.fillMaxWidth(palette, 1.0F), DpUnit.roundedShape(16.0F)), Color3.withAlpha(((AppColors) composer.consume(colorsKey)).primaryText(), 0.055F), rectangle),
                            14.0F, 12.0F);
                    IntrinsicMeasurePolicy subtitlePolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, false);
                    int subtitleHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap subtitleLocals = composer.currentCompositionLocalMap();
                    Modifier subtitleMaterialized = ModifierMaterializer.materialize(composer, subtitleBox);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(setMeasurePolicy, composer, subtitlePolicy);
                    ComposerUpdaters.set(setCompositionContext, composer, subtitleLocals);
                    Prefs.setKeyHash(subtitleHash, composer, setId, composer, setModifier);
                    ComposerUpdaters.set(setMaterialized, composer, subtitleMaterialized);
                    TextView2.text(subtitle, null, ((AppColors) composer.consume(colorsKey)).hintText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorProvider) composer.consume(typographyKey)).bodyStyle(),
                            composer, 0, 0, 131066);
                    // Closes the subtitle box, so the content invoked next becomes the card's last
                    // child.
                    composer.end(true);
                    content.invoke(composer, 0);
                    // These two ends close the card and the outer box, the two nodes still open at
                    // this point.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String label = (String) this.label;
                String subtitle = (String) this.subtitle;
                boolean flag = this.flag;
                Function2 callback = (Function2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingCard.settingRow(label, subtitle, flag, callback, composer, ChangedFlags.update(1));
                return unit;
            }
            // Every kind other than 0 and 1 takes this branch.
            default: {
                PrefsSupplier callback = (PrefsSupplier) this.callback;
                boolean flag = this.flag;
                Function0 label = (Function0) this.label;
                Function0 subtitle = (Function0) this.subtitle;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SetupScreenKt.SetupContent(callback, flag, label, subtitle, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
