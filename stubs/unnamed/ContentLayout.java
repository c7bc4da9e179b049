package unnamed;

import kotlin.Unit;

/**
 * Stand-in for androidx.compose.animation's AnimatedVisibility: in a row (primaryRow), in a column
 * (secondaryRow), plain (animatedVisibility with a boolean) and driven by a MutableTransitionState
 * (animatedVisibility with one). Nothing is drawn
 * here, so a transition ends once the pass that started it has been applied; until then the
 * content stays composed, as while an exit runs.
 */
public final class ContentLayout {
    /** The AnimatedVisibilityScope the content runs in. */
    static final StateOwner SCOPE = new StateOwner() {
    };

    private ContentLayout() {
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void primaryRow(boolean visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit, String label,
            ComposableLambda content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1741346906);
        follow(visible, modifier, content, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(visible, modifier, enter, exit, label, content, changed, 0);
        }
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void secondaryRow(boolean visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit, String label,
            ComposableLambda content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1766503102);
        follow(visible, modifier, content, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(visible, modifier, enter, exit, label, content, changed, 1);
        }
    }

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content); bits of defaults mark the defaulted ones. */
    public static void animatedVisibility(ToggleController2 visibleState, Modifier modifier, EnterAnimation enter, ExitAnimation exit,
            String label, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-222898426);
        show(visibleState, visibleState.targetState.getValue(), modifier, content, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                animatedVisibility(visibleState, modifier, enter, exit, label, content, (Composer) next, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content), outside a row or column. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit, String label,
            ComposableLambda content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(2088733774);
        follow(visible, modifier, content, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                animatedVisibility(visible, modifier, enter, exit, label, content, (Composer) next, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    // The boolean overloads keep a transition state of their own, whose target is visible.
    static void follow(boolean visible, Modifier modifier, ComposableLambda content, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new ToggleController2(visible);
            composer.updateRememberedValue(remembered);
        }
        ToggleController2 state = (ToggleController2) remembered;
        Effects.sideEffect(() -> {
            state.setTargetState(visible);
            return Unit.INSTANCE;
        }, composer);
        show(state, visible, modifier, content, composer);
    }

    static void show(ToggleController2 state, Object target, Modifier modifier, ComposableLambda content, Composer composer) {
        boolean shown = Boolean.TRUE.equals(state.currentState.getValue()) || Boolean.TRUE.equals(target);
        // Its own group per branch, so the content's remembered values are dropped once it has left.
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, BoxMeasurePolicies.create(new BiasAlignment(-1f, -1f), false));
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer,
                    ModifierMaterializer.materialize(composer, modifier != null ? modifier : ModifierCompanion.INSTANCE));
            content.invoke(SCOPE, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
        if (!java.util.Objects.equals(state.currentState.getValue(), target)) {
            // The transition to target ends after this pass, unless the target has moved on since.
            Effects.sideEffect(() -> {
                if (java.util.Objects.equals(state.targetState.getValue(), target)) {
                    state.transitionEnded();
                }
                return Unit.INSTANCE;
            }, composer);
        }
    }

    /** The app's DisposableEffect(key1, key2) for a device page: forwards to Effects.disposableEffect. */
    public static void deviceEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(key1, key2, effect, composer);
    }

    /**
     * Transition.AnimatedVisibility(visible, modifier, enter, exit, shouldDispose, content): the
     * content is composed while visible holds for the transition's current or target state (as
     * while an enter or exit runs); ContentRenderer re-runs it.
     */
    public static void a(ContentState transition, kotlin.jvm.functions.Function1 visible, Modifier modifier, Colors enter,
            DeviceInfo2 exit, kotlin.jvm.functions.Function2 shouldDispose, ComposableLambda content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1470434957);
        Object current = transition.source.snapshot();
        PairMatcher segment = transition.snapshot();
        Object target = segment != null ? segment.second() : current;
        boolean shown = Boolean.TRUE.equals(visible.invoke(current)) || Boolean.TRUE.equals(visible.invoke(target));
        c.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            c.startNode();
            if (c.inserting) {
                c.createNode(ComposeNodeKeys.factory);
            } else {
                c.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, c, BoxMeasurePolicies.create(new BiasAlignment(-1f, -1f), false));
            ComposerUpdaters.set(ComposeNodeKeys.modifier, c,
                    ModifierMaterializer.materialize(c, modifier != null ? modifier : ModifierCompanion.INSTANCE));
            content.invoke(SCOPE, c, 0);
            c.endNode();
        }
        c.endReplaceGroup();
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRenderer(transition, visible, modifier, enter, exit, shouldDispose, content, changed);
        }
    }

    /** The app's DisposableEffect(key1, key2, key3) for a device page: forwards to Effects.disposableEffect. */
    public static void render(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(key1, key2, key3, effect, composer);
    }
}
