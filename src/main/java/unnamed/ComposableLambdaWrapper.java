/*
 * Composable body lambda whose variant picks one of five styled renders of the same action. On
 * each call it either skips its group or remembers a ListMutator bound to the current stack and
 * hands it to CoroutineLauncher.render with that variant's style. The remembered action survives
 * recompositions and is rebuilt only when the composer sees a different stack or has no value
 * stored yet.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Composable content lambdas that render an action bound to the captured stack, each variant in its own style. */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke: 0 PRIMARY, 1 SECONDARY, 2 TERTIARY, 3 DANGER, and any other
     * value DISABLED; each branch also builds its ListMutator with its own constructor argument.
     */
    public final int variant;
    /**
     * Stored into the action with a cast to Stack, so it must hold a Stack or be null, or a
     * ClassCastException is thrown.
     */
    public StackHolder stack;

    public ComposableLambdaWrapper(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object obj, Object flags) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = Defaults.pool;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) flags).intValue();
                // The body runs unless the composer, given the lowest flag bit and whether the two
                // low bits differ from 2, allows a skip; flags 2 passes 0 and false, flags 3
                // passes 1 and true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StackHolder stack = this.stack;
                    boolean changed = composer.changed(stack);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilds the action when changed reports a different stack or the slot still
                    // holds the empty marker, so the same ListMutator is reused until the stack
                    // changes.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListMutator(5);
                        ((ListMutator) rememberedValue).stack = (Stack) stack;
                        // Orders the stack write before the store that publishes the action, so a
                        // reader of the remembered value never sees the action without its stack.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the action and style differ between branches; the remaining arguments
                    // are the same constants in all five.
                    CoroutineLauncher.render((Function0) rememberedValue, null, false, 0L, 0.0f, 0.0f, 0.0f, Styles.PRIMARY, composer, 100663296, 254);
                } else {
                    // When skipped, the composer moves to the end of this group and keeps what was
                    // rendered last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) flags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StackHolder stack = this.stack;
                    boolean changed = composer.changed(stack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListMutator(7);
                        ((ListMutator) rememberedValue).stack = (Stack) stack;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CoroutineLauncher.render((Function0) rememberedValue, null, false, 0L, 0.0f, 0.0f, 0.0f, Styles.SECONDARY, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) flags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StackHolder stack = this.stack;
                    boolean changed = composer.changed(stack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListMutator(4);
                        ((ListMutator) rememberedValue).stack = (Stack) stack;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CoroutineLauncher.render((Function0) rememberedValue, null, false, 0L, 0.0f, 0.0f, 0.0f, Styles.TERTIARY, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) flags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StackHolder stack = this.stack;
                    boolean changed = composer.changed(stack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListMutator(6);
                        ((ListMutator) rememberedValue).stack = (Stack) stack;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CoroutineLauncher.render((Function0) rememberedValue, null, false, 0L, 0.0f, 0.0f, 0.0f, Styles.DANGER, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant outside 0 to 3 lands here and renders in DISABLED style with
            // ListMutator(3).
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) flags).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StackHolder stack = this.stack;
                    boolean changed = composer.changed(stack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ListMutator(3);
                        ((ListMutator) rememberedValue).stack = (Stack) stack;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CoroutineLauncher.render((Function0) rememberedValue, null, false, 0L, 0.0f, 0.0f, 0.0f, Styles.DISABLED, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
