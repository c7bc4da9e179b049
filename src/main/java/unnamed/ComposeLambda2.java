/*
 * Two composable lambdas chosen by variant. Variant 0 shows ActionPanel inside a box only when
 * enabled is true. The default builds a TransitionHolder with enter and exit flows for a
 * TransitionState, remembers it across recompositions, and returns the Modifier2 from
 * ProgressTransition.create. state, callback and enabled must be set before invoke, and their
 * types depend on the variant.
 */
package unnamed;

public final class ComposeLambda2 implements ComposableLambda {
    public final int variant;
    public Object callback;
    public boolean enabled;
    public Object state;

    public ComposeLambda2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                boolean z = this.enabled;
                Action action = (Action) this.state;
                Action action2 = (Action) this.callback;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Runs the body only when the composer's check on the changed flags returns true;
                // otherwise the group is skipped and earlier output stays.
                if (composer.skipping(intValue & 1, (intValue & 0x11) != 16)) {
                    // Each branch uses its own replace group key, so switching enabled replaces
                    // the panel's slots instead of reusing them for the empty branch.
                    if (z) {
                        composer.startReplaceGroup(45908508);
                        ActionPanel.render(action, action2, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(46173744);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TransitionState transitionState = (TransitionState) this.state;
                AnimatedState animatedState = transitionState.orientation;
                boolean z2 = this.enabled;
                ConnectionDelegate connectionDelegate = (ConnectionDelegate) this.callback;
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer2.startReplaceGroup(-2137546592);
                // z4 is true for vertical orientation or any left-to-right layout; only a
                // horizontal right-to-left layout makes it false.
                boolean z3 = composer2.consume(CompositionLocals.LayoutDirection) == LayoutDirection.Rtl;
                boolean z4 = ((Orientation) animatedState.getValue()) == Orientation.Vertical || !z3;
                Composer composer3 = composer2;
                // Remembered reads are positional, so the three remember blocks must run in this
                // order on every composition or the slots would misalign. This first one is
                // rebuilt whenever transitionState changes.
                boolean changed = composer3.changed(transitionState);
                Object rememberedValue = composer3.rememberedValue();
                if (changed || rememberedValue == ComposerState.EMPTY) {
                    StateLambda stateLambda = new StateLambda(9);
                    stateLambda.target = transitionState;
                    composer3.updateRememberedValue(stateLambda);
                    rememberedValue = stateLambda;
                }
                MutableState derivedState = StateFactory.derivedState((ActionFunction) rememberedValue, composer3);
                Object rememberedValue2 = composer3.rememberedValue();
                // This value is created once, on the first composition, and keeps the derivedState
                // from that pass.
                if (rememberedValue2 == ComposerState.EMPTY) {
                    ValueHolder valueHolder = new ValueHolder(25);
                    valueHolder.value = derivedState;
                    rememberedValue2 = HookLogger.wrap(valueHolder);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                StateRef stateRef = (StateRef) rememberedValue2;
                // The non-short-circuit | makes both changed() calls run every time, which keeps
                // the slot reads in step.
                boolean changed2 = composer3.changed(stateRef) | composer3.changed(transitionState);
                Object rememberedValue3 = composer3.rememberedValue();
                if (changed2 || rememberedValue3 == ComposerState.EMPTY) {
                    TransitionHolder transitionHolder = new TransitionHolder();
                    transitionHolder.source = stateRef;
                    LambdaHolder lambdaHolder = new LambdaHolder(0);
                    lambdaHolder.value = transitionState;
                    transitionHolder.enter = StateFactory.toFlow(lambdaHolder);
                    LambdaHolder lambdaHolder2 = new LambdaHolder(1);
                    lambdaHolder2.value = transitionState;
                    transitionHolder.exit = StateFactory.toFlow(lambdaHolder2);
                    composer3.updateRememberedValue(transitionHolder);
                    rememberedValue3 = transitionHolder;
                }
                // Enabled is passed only when enabled is set and progress is not zero; a progress
                // of 0.0 turns it off even when enabled is true.
                Modifier2 result = ProgressTransition.create((TransitionHolder) rememberedValue3, (Orientation) animatedState.getValue(), z2 && transitionState.progress.floatValue() != 0.0f, z4, connectionDelegate);
                composer3.endReplaceGroup(false);
                return result;
        }
    }
}
