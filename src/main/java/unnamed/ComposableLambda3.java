/*
 * Implements Function3 as eleven unrelated bodies picked by kind at invoke time, each casting the
 * captured target and the three arguments to the types it needs. Composable bodies take the
 * Composer from the second argument, and most read changed flags from the third. They follow one
 * remember pattern: read a slot, compare it with the empty sentinel, and store a new value when it
 * is missing or its inputs changed. Since each rememberedValue call reads the next slot, the calls
 * must happen in the same order on every composition. The other bodies handle a text selection
 * change, error forwarding, lock release, layout measurement and job cancellation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

// Bodies of several composable lambdas, selected by kind.
public final class ComposableLambda3 implements Function3 {
    /**
     * Captured object for the chosen body, cast by each branch to its own type, so it must hold
     * the type that kind expects before invoke runs. Kind 8 assigns it right after constructing
     * the kind-5 instance it creates.
     */
    public Object target;
    public final int kind;

    public ComposableLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        int changedFlag = 4;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; every remember
        // step below compares against it by identity.
        EmptyMarker empty = Defaults.pool;
        // Used only by kind 2, where it stays true only when the new range is applied.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AnimatedItemState animatedItemState = (AnimatedItemState) target;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when the flags have bit 16 set and bit 1 clear
                // (16 gives false, 17 gives true); shouldExecute decides from there, and when it
                // declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    long packed = ((Color3) composer.consume(ScrollStateKey.local)).packedValue;
                    MutableState mutableState = (MutableState) animatedItemState.leading.getValue();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Remembered with no keys, so the pointer handler is stored on the first
                    // composition and reused unchanged afterwards.
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        handler = IndexedPointerHandler.fourthVariant;
                        composer.updateRememberedValue(handler);
                    }
                    Modifier modifier = PointerInputModifiers.pointerInput(companion, unit, (PointerInputEventHandler) handler);
                    // The non-short-circuit | runs both changed calls on every composition; each
                    // consumes a slot, and skipping one would shift every slot read after it.
                    boolean changed = composer.changed(mutableState) | composer.changed(packed);
                    Object rememberedValue = composer.rememberedValue();
                    // The draw callback is rebuilt when either the state or the packed color
                    // differs from the last composition.
                    if (changed || rememberedValue == empty) {
                        DispatchCallback callback = new DispatchCallback(2);
                        rememberedValue = callback;
                        callback.state = mutableState;
                        callback.packedValue = packed;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiPrimitives.canvas(modifier, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StateTracker stateTracker = (StateTracker) target;
                stateTracker.handleError((Throwable) obj);
                return unit;
            }
            case 2: {
                PlainTextFieldController controller = (PlainTextFieldController) target;
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                boolean booleanValue = (Boolean) obj3;
                // The indices are checked only when the flag is false; a flagged request goes
                // straight to the range test below.
                if (!booleanValue) {
                    controller.indexChecker.check(intValue);
                }
                if (!booleanValue) {
                    controller.indexChecker.check(intValue2);
                }
                if (controller.enabled) {
                    long selection = controller.value.selection;
                    int emptyRange = TextRanges.ZERO;
                    // selection packs start in the high and end in the low 32 bits
                    if (intValue != (int) (selection >> 32) || intValue2 != (int) (selection & 0xffffffffL)) {
                        // Both ends must lie between 0 and the text length inclusive, in either
                        // order: for text of length 5, (4, 1) passes, while (2, 9) hides the
                        // toolbar and handle and returns false.
                        if (Math.min(intValue, intValue2) >= 0
                                && Math.max(intValue, intValue2) <= controller.value.annotated.text.length()) {
                            // A non-empty range with the flag false enters selection mode; a
                            // collapsed or flagged range hides the toolbar and handle instead.
                            // Either way the text is kept and only the packed range is replaced.
                            if (!booleanValue && intValue != intValue2) {
                                controller.selectionState.enterSelection(true);
                            } else {
                                TextFieldState selectionState = controller.selectionState;
                                selectionState.setToolbarVisible(false);
                                selectionState.setHandleState(HandleState.None);
                            }
                            controller.owner.onValueChange.invoke(
                                    new TextFieldValue(controller.value.annotated, TextRanges.pack(intValue, intValue2), null));
                        } else {
                            TextFieldState selectionState = controller.selectionState;
                            selectionState.setToolbarVisible(false);
                            selectionState.setHandleState(HandleState.None);
                            handled = false;
                        }
                    } else {
                        // A range equal to the current selection changes nothing and reports
                        // false.
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ComposableLambda lambda = (ComposableLambda) target;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    lambda.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                // Two groups open and two close; the inner one ends before the changed check, so
                // the remembered value sits in the outer group.
                composer.startReplaceableGroup(-353972293);
                composer.startReplaceableGroup(1257603829);
                SharedKey key = SharedKey.DEFAULT;
                composer.endReplaceGroup(false);
                // A new RememberedModifier is created only when the key differs from the one
                // stored last time or nothing is stored; otherwise the same instance is returned.
                boolean changed = composer.changed(key);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new RememberedModifier();
                    composer.updateRememberedValue(rememberedValue);
                }
                RememberedModifier state = (RememberedModifier) rememberedValue;
                composer.endReplaceGroup(false);
                return state;
            }
            case 5: {
                AnimatedEffect animatedEffect = (AnimatedEffect) target;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When neither bit of mask 6 is set, the flags are filled in here: 4 if obj
                // changed, 2 if not, using changedInstance when bit 8 is set. Example: flags 16
                // with obj unchanged become 18, and 18 & 0x13 is 18, so the second shouldExecute
                // argument is false.
                if ((intValue & 6) == 0) {
                    intValue |= !((intValue & 8) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    composer.invokeEffect(animatedEffect, composer.currentScope(), obj, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LoadingState loadingState = (LoadingState) target;
                // The owner field is cleared through the atomic updater before unlock is called
                // with a null owner.
                LoadingState.OWNER_UPDATER.set(loadingState, null);
                loadingState.unlock(null);
                return unit;
            }
            case 7: {
                MutableState stateFlow = (MutableState) target;
                MeasureScope measureScope = (MeasureScope) obj;
                LayoutMeasurable measurable = (LayoutMeasurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Example: with the state at 8 dp and a density of 2, offsetY is 16 px; the child
                // is measured with constraints offset by -16 vertically, a 100 px child yields a
                // 116 px layout, and the PlaceAction receives the offset.
                int offsetY = measureScope.roundToPx(((Dp) stateFlow.getValue()).value);
                Placeable placeable = measurable.measure(Constraints.offset(constraints.value, 0, -offsetY));
                int width = placeable.width;
                int height = placeable.height + offsetY;
                PlaceAction placeAction = new PlaceAction(2);
                placeAction.placeable = placeable;
                placeAction.offsetY = offsetY;
                return measureScope.layout(width, height, EmptyMap.INSTANCE, placeAction);
            }
            case 8: {
                Map map = (Map) target;
                NavEntry entry = (NavEntry) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(entry) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    Object key = entry.key;
                    // Entries whose key is in the set from ItemsKey.local emit only an empty group
                    // with its own key, so the two branches never share slots.
                    if (!((Set) composer.consume(ItemsKey.local)).contains(key)) {
                        composer.startReplaceableGroup(1574916499);
                        // Keyed by the entry key, the movable group lets the remembered content
                        // stay with its entry when entries are reordered.
                        composer.startMovableGroup(1159182959, key);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            // Content lambdas are cached per key in the shared map, so a key seen
                            // before reuses its lambda; a new key gets a fresh AnimatedEffect
                            // wrapped in a kind-5 instance of this class.
                            Object content = map.get(key);
                            if (content == null) {
                                AnimatedEffect effect = new AnimatedEffect();
                                ComposableLambda3 effectLambda = new ComposableLambda3(5);
                                effectLambda.target = effect;
                                content = new ComposableLambda(1032736913, true, effectLambda);
                                map.put(key, content);
                            }
                            rememberedValue = (Function3) content;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function3 function = (Function3) rememberedValue;
                        ItemsCallback callback = new ItemsCallback(1);
                        callback.entry = entry;
                        // The entry reaches the content through an ItemsCallback wrapped as a
                        // composable lambda; the two endReplaceGroup calls after it close the
                        // movable group, then the replaceable one.
                        function.invoke(CoroutineBuilders.composableLambda(-804085656, callback, composer), composer, 54);
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceableGroup(1576267665);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                CancelableJob job = (CancelableJob) target;
                job.cancel();
                return unit;
            }
            default: {
                // Remembers an offset state starting at packed 0 once, and both callbacks built
                // below receive that same state object.
                TextFieldState textFieldState = (TextFieldState) target;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceableGroup(1980580247);
                Density density = (Density) composer.consume(CompositionLocals.density);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = StateFactory.mutableStateOf(PackedOffset.box(0L));
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState offsetState = (MutableState) rememberedValue;
                // The Function0 is rebuilt only for a different text field state instance, and the
                // size callback only when density changes, so each tracks just its own input.
                boolean changedState = composer.changedInstance(textFieldState);
                Object rememberedAction = composer.rememberedValue();
                if (changedState || rememberedAction == empty) {
                    MagnifierCenter actionCallback = new MagnifierCenter(26);
                    rememberedAction = actionCallback;
                    actionCallback.target = textFieldState;
                    actionCallback.state = offsetState;
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 action = (Function0) rememberedAction;
                boolean changedDensity = composer.changed(density);
                Object rememberedProvider = composer.rememberedValue();
                if (changedDensity || rememberedProvider == empty) {
                    MagnifierSizeCallback provider = new MagnifierSizeCallback(0);
                    rememberedProvider = provider;
                    provider.density = density;
                    provider.state = offsetState;
                    composer.updateRememberedValue(rememberedProvider);
                }
                Function1 function = (Function1) rememberedProvider;
                ActionPair pair = new ActionPair(9);
                pair.action = action;
                pair.callback = function;
                // The returned modifier is the incoming one with the callback pair attached.
                Modifier result = WeightModifiers.attach(modifier, pair);
                composer.endReplaceGroup(false);
                return result;
            }
        }
    }
}
