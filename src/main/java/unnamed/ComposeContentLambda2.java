/*
 * Holds three composable bodies behind one invoke(p0, p1, p2). Variants 0 and 1 emit a box node
 * with a colored background, padded by containerSize, and then render a child with bias as the
 * second padding value: case 0 uses a factory remembered per Context, and case 1 uses content
 * built from a ScopeHolder's scope. The default variant remembers a scope and fills a fresh
 * variant-1 instance with that scope, the color and bias. It hands that instance, with a
 * top-content lambda, to DeviceScaffold. The three-argument constructor fixes $arity at 2, so it
 * always takes the default branch.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

// Composable content lambdas; $arity selects which variant runs.
public final class ComposeContentLambda2 implements Lambda3 {
    /**
     * 0 expects a Context in this$0 and 1 expects a ScopeHolder. Any other value expects a
     * ScreenModel and reaches the default branch.
     */
    public final int $arity;
    public Object this$0;
    /**
     * Despite its name, cases 0 and 1 pass this value as the background color, and the default
     * branch forwards it into the nested lambda.
     */
    public long resourceId;
    public float bias;

    /**
     * $arity 2 matches no case label, so instances built here always run the default branch.
     */
    public ComposeContentLambda2(ScreenModel model, long resourceId, float bias) {
        this.$arity = 2;
        this.this$0 = model;
        this.resourceId = resourceId;
        this.bias = bias;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$arity) {
            case 0: {
                long color = this.resourceId;
                Context context = (Context) this.this$0;
                float bias = this.bias;
                TextMetricsProvider containerSize = (TextMetricsProvider) p0;
                UiComposer composer = (UiComposer) p1;
                int dirty = (Integer) p2;
                // When bits 0x2 and 0x4 of dirty are both clear, no change state was given for p0,
                // so it is computed here. The result is 2 if the composer reports containerSize
                // unchanged and 4 if it changed.
                if ((dirty & 6) == 0) {
                    dirty |= !composer.changed(containerSize) ? 2 : 4;
                }
                // The second argument is false only when dirty & 0x13 equals 18. For example,
                // dirty 18 or 26 gives false, while 19 or 2 gives true. dirty & 1 is passed
                // alongside it.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    ModifierCompanion base = WeightModifiers.base;
                    UiModifier modifier = ModifierPaddingKt.padding(DefaultOptions.background(base, color, DefaultOptions.rectangleShape), containerSize);
                    IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.create(MutationPolicy.defaultAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier resolvedModifier = DeviceUtilsKt.resolveModifierScoped(composer, modifier);
                    NodeHolder.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.FACTORY;
                    // Opens a node group. A new node is created while the composer is inserting;
                    // otherwise the existing node is reused. The following updates write the
                    // measure policy, locals, key hash and modifier to whichever node is current,
                    // and end(true) closes the group.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(ComposeNodeKeys.MEASURE_POLICY, composer, measurePolicy);
                    ComposerUpdaters.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposerUpdaters.set(ComposeNodeKeys.KEY_HASH, composer, (Integer) keyHash);
                    ComposerUpdaters.apply(ComposeNodeKeys.KEY_HASH_UPDATE, composer);
                    ComposerUpdaters.set(ComposeNodeKeys.MODIFIER, composer, resolvedModifier);
                    // The view factory is remembered until the context changes
                    boolean contextChanged = composer.changedInstance(context);
                    Object factory = composer.rememberedValue();
                    // Besides a context change, a new holder is also built when the remembered
                    // slot still holds Defaults.pool, as on the first pass through this group.
                    if (contextChanged || factory == Defaults.pool) {
                        ContextHolder holder = new ContextHolder(2);
                        factory = holder;
                        holder.captured = context;
                        // Orders the write to holder.captured before the holder is stored in the
                        // composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(factory);
                    }
                    // The child gets the bare base modifier, because the background and padding
                    // are already on the enclosing node.
                    EmptyTypeArgs.renderFactory((Lambda1) factory, base, ModifierPaddingKt.paddingValues(0.0F, bias, 7), composer, 48);
                    composer.end(true);
                } else {
                    // When execution is not needed, the whole group is skipped instead of emitting
                    // the node again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Sets up the node exactly as case 0 does, but the child content is a CanaryShell over
            // the captured scope rather than a remembered factory, and it has no context key.
            case 1: {
                long color = this.resourceId;
                ScopeHolder scopeHolder = (ScopeHolder) this.this$0;
                float bias = this.bias;
                TextMetricsProvider containerSize = (TextMetricsProvider) p0;
                UiComposer composer = (UiComposer) p1;
                int dirty = (Integer) p2;
                if ((dirty & 6) == 0) {
                    dirty |= !composer.changed(containerSize) ? 2 : 4;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    UiModifier modifier = ModifierPaddingKt.padding(DefaultOptions.background(WeightModifiers.base, color, DefaultOptions.rectangleShape), containerSize);
                    IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.create(MutationPolicy.defaultAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier resolvedModifier = DeviceUtilsKt.resolveModifierScoped(composer, modifier);
                    NodeHolder.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(ComposeNodeKeys.MEASURE_POLICY, composer, measurePolicy);
                    ComposerUpdaters.set(ComposeNodeKeys.LOCALS, composer, locals);
                    ComposerUpdaters.set(ComposeNodeKeys.KEY_HASH, composer, (Integer) keyHash);
                    ComposerUpdaters.apply(ComposeNodeKeys.KEY_HASH_UPDATE, composer);
                    ComposerUpdaters.set(ComposeNodeKeys.MODIFIER, composer, resolvedModifier);
                    EmptyTypeArgs.renderContent(CanaryShell.create(PolicyUtil.defaultLazy(ColorPalette.instance), scopeHolder.scope, null), ModifierPaddingKt.paddingValues(0.0F, bias, 7), composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScreenModel model = (ScreenModel) this.this$0;
                long color = this.resourceId;
                float bias = this.bias;
                ContentScope contentScope = (ContentScope) p0;
                UiComposer composer = (UiComposer) p1;
                int dirty = (Integer) p2;
                // Only the 0x11 bits are tested against 16 here, because this branch computes no
                // change bits for p0.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    ScopeHolder scopeHolder = ScopeFactory.rememberScope(ScopeFactory.defaultContext(composer), composer);
                    // CapturingLambda variant 3 captures the remembered scope and the model, and
                    // it becomes the scaffold's top content.
                    CapturingLambda action = new CapturingLambda(3);
                    action.first = scopeHolder;
                    action.second = model;
                    VarHandle.storeStoreFence();
                    ComposableBlock topContent = CoroutineLauncher.composableLambda(1373036555, action, composer);
                    // The nested lambda is filled field by field: it gets $arity 1 with the scope
                    // in this$0, so it renders case 1 inside the scaffold with the same color and
                    // bias. The fence after it publishes these writes first.
                    ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(1);
                    composeContentLambda2.resourceId = color;
                    composeContentLambda2.this$0 = scopeHolder;
                    composeContentLambda2.bias = bias;
                    VarHandle.storeStoreFence();
                    // Only topContent and the final content lambda are supplied, and the rest are
                    // left null or zero. 0x30 and 0x7FD are passed as the two trailing int
                    // arguments.
                    HuaweiPodsUiKt.DeviceScaffold(null, topContent, null, null, 0, null, 0, null, null, 0L, null, CoroutineLauncher.composableLambda(1117101823, composeContentLambda2, composer), composer, 0x30, 0x7FD);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Leaves this$0, resourceId and bias unset. Callers assign them before invoking, as the
     * default branch does for variant 1.
     */
    public ComposeContentLambda2(int n) {
        this.$arity = n;
    }
}
