/*
 * Packs many small, unrelated callbacks into one Function1, with caseId choosing the branch. Each
 * branch casts the two captured objects, source and sink, to the types it needs, and treats the
 * invoke argument as its per-call input. Many branches are placement callbacks: they take a
 * PlacementScope and place or draw a Placeable, sometimes with a layer object that captures the
 * sink. Effect branches take a DisposableEffectScope, may register something, and return a newly
 * built object that holds their inputs. The remaining branches update state, remove observer
 * callbacks, advance an animation frame, merge text styles or shut down a scheduler. The creator
 * must set source and sink to the types that caseId expects before any call.
 */
package unnamed;

import android.graphics.Matrix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ExceptionsKt;

public final class SwitchedCallback implements Function1 {

    /**
     * Values 0 to 28 have their own case; any other value runs the default branch.
     */
    public final int caseId;
    /**
     * The meaning of source and sink differs per case, and nothing checks their types until the
     * cast inside a branch.
     */
    public Object sink;
    public Object source;

    public SwitchedCallback(final int caseId) {
        this.caseId = caseId;
    }

    /**
     * Most cases return Unit.INSTANCE. Cases 3 to 7, 19 and 27 instead return a new object that captures
     * the inputs, and case 13 returns a boolean.
     */
    @Override
    public final Object invoke(final Object context) {
        final int caseId = this.caseId;
        // Scratch locals shared by several cases. Each stays null until a case assigns it.
        Object sink2 = null;
        Object source = null;
        String s = null;
        Object o2 = null;
        Object source2 = null;
        switch (caseId) {
            // Places the source Placeable at (0, 0) with a Writer2 layer callback whose target is
            // the sink node.
            default: {
                final Placeable placeable2 = (Placeable) this.source;
                final PressTiltNode scrollPosition = (PressTiltNode) this.sink;
                final PlacementScope drawing = (PlacementScope) context;
                final Writer2 writer2 = new Writer2(11);
                writer2.target = scrollPosition;
                // The store-store fence orders the field write before the object is passed on.
                // Every later capture followed by a fence does the same.
                VarHandle.storeStoreFence();

                PlacementScope.drawPlaceable(drawing, placeable2, 0, 0, writer2, 4);
                return Unit.INSTANCE;
            }
            case 0: {
                final PagerHost pagerHost = (PagerHost) this.source;
                final Function1 actionFunction = (Function1) this.sink;
                final MainTab deviceKind = (MainTab) context;
                // The pager is told the tab's ordinal before the sink callback receives the tab
                // itself.
                pagerHost.onSelected(deviceKind.ordinal());
                actionFunction.invoke(deviceKind);
                return Unit.INSTANCE;
            }
            case 1: {
                final AncState ancState = (AncState) this.source;
                final Function0 action = (Function0) this.sink;
                final HookCallParams hookCallParams = (HookCallParams) context;
                final Object instance2 = Unit.INSTANCE;
                // Only the first hook argument is examined; it must be a String that passes
                // isValidAddress.
                final Object value = hookCallParams.args.get(0);
                if (value instanceof String) {
                    s = (String) value;
                    sink2 = s;
                }
                // For a non-String or an invalid address, the action is not run and setResult is
                // not called.
                if (sink2 == null || !AncState.isValidAddress(s)) {
                    return instance2;
                }
                final Object execute = action.invoke();
                // The hook's result becomes whatever the action returns.
                hookCallParams.setResult(execute);
                return instance2;
            }
            case 2: {
                final Placeable placeable3 = (Placeable) this.source;
                final ParticleEmitterNode particleEmitterNode = (ParticleEmitterNode) this.sink;
                final PlacementScope drawing = (PlacementScope) context;
                // Like the default branch, but the layer callback is an EmitterCallback bound to
                // the sink emitter node.
                final EmitterCallback emitterCallback = new EmitterCallback(0);
                emitterCallback.emitter = particleEmitterNode;
                VarHandle.storeStoreFence();

                PlacementScope.drawPlaceable(drawing, placeable3, 0, 0, emitterCallback, 4);
                return Unit.INSTANCE;
            }
            case 3: {
                final AnimatedLineState animatedLineState = (AnimatedLineState) this.source;
                final Stack stateRef = (Stack) this.sink;
                final DisposableEffectScope effectScope2 = (DisposableEffectScope) context;
                // Kind 8 holds the line state and the stack. Case 4 builds kind 6 for item states
                // and case 6 builds kind 7 for two stacks.
                final ActionRunnable actionRunnable = new ActionRunnable(8);
                actionRunnable.target = animatedLineState;
                actionRunnable.argument = stateRef;
                VarHandle.storeStoreFence();

                return actionRunnable;
            }
            case 4: {
                final AnimatedItemState animatedItemState = (AnimatedItemState) this.source;
                final Stack stateRef2 = (Stack) this.sink;
                final DisposableEffectScope effectScope3 = (DisposableEffectScope) context;
                final ActionRunnable actionRunnable2 = new ActionRunnable(6);
                actionRunnable2.target = animatedItemState;
                actionRunnable2.argument = stateRef2;
                VarHandle.storeStoreFence();

                return actionRunnable2;
            }
            case 5: {
                final List list = (List) this.source;
                final AnimatedLineState animatedLineState2 = (AnimatedLineState) this.sink;
                final DisposableEffectScope effectScope4 = (DisposableEffectScope) context;
                // The item is appended only when no element already has the same zIndex, so repeated
                // calls with one item add it once. An empty list skips the scan.
                final boolean empty = list != null && list.isEmpty();
                Label_0454:
                {
                    if (!empty) {
                        final Iterator<Object> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((AnimatedLineState) iterator.next()).zIndex == animatedLineState2.zIndex) {
                                break Label_0454;
                            }
                        }
                    }
                    list.add(animatedLineState2);
                }
                // The handle holds the item even when it was not added. For example, with zIndex
                // values 1 and 3 in the list and an item with zIndex 3, the list is unchanged and
                // a handle is still returned.
                final Handle handle = new Handle(12);
                handle.item = animatedLineState2;
                VarHandle.storeStoreFence();

                return handle;
            }
            case 6: {
                final Stack stateRef3 = (Stack) this.source;
                final Stack stateRef4 = (Stack) this.sink;
                final DisposableEffectScope effectScope5 = (DisposableEffectScope) context;
                final ActionRunnable actionRunnable3 = new ActionRunnable(7);
                actionRunnable3.target = stateRef3;
                actionRunnable3.argument = stateRef4;
                VarHandle.storeStoreFence();

                return actionRunnable3;
            }
            case 7: {
                final List list2 = (List) this.source;
                final AnimatedItemState animatedItemState2 = (AnimatedItemState) this.sink;
                final DisposableEffectScope effectScope6 = (DisposableEffectScope) context;
                // Same zIndex-based de-duplication as case 5, applied to item states.
                final boolean empty2 = list2 != null && list2.isEmpty();
                Label_0269:
                {
                    if (!empty2) {
                        final Iterator<Object> iterator2 = list2.iterator();
                        while (iterator2.hasNext()) {
                            if (((AnimatedItemState) iterator2.next()).zIndex == animatedItemState2.zIndex) {
                                break Label_0269;
                            }
                        }
                    }
                    list2.add(animatedItemState2);
                }
                // Uses kind 11 here, versus 12 for line states in case 5.
                final Handle handle2 = new Handle(11);
                handle2.item = animatedItemState2;
                VarHandle.storeStoreFence();

                return handle2;
            }
            case 8: {
                ((ObserverDispatcher) this.source).dispatch((ContinuationCallback) this.sink, context);
                return Unit.INSTANCE;
            }
            case 9: {
                final Set set = (Set) this.source;
                final ObserverDispatcher dispatcher = (ObserverDispatcher) this.sink;
                // Keys missing from the set are ignored.
                if (set.contains(context)) {
                    final MultiMap entries = dispatcher.entries;
                    final Index pending = dispatcher.pending;
                    // An entry holds either one ContinuationCallback or an Index of them. Every
                    // callback found is removed from pending.
                    final Object found = entries.get(context);
                    if (found != null) {
                        if (found instanceof Index) {
                            final Index group = (Index) found;
                            final Object[] elements = group.elements;
                            final long[] metadata = group.metadata;
                            // Each metadata long holds eight one-byte slot states, and slot j of
                            // group g maps to element g*8+j. If metadata has fewer than two longs,
                            // nothing is scanned.
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slots = metadata[groupIndex];
                                    // Skip groups in which no slot is in use.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Gives 8 for every group before lastGroup and 7 for
                                        // lastGroup. For example, with three metadata longs, group
                                        // 0 scans 8 slots and group 1 scans 7.
                                        final int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A low byte below 128, meaning its high bit is clear,
                                            // marks a used slot. The shift moves the next slot's
                                            // byte into place.
                                            if ((0xffL & slots) < 128L) {
                                                pending.remove((ContinuationCallback) elements[(groupIndex << 3) + slot]);
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so the
                                        // loop ends after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    // This exit covers a last group that the empty test skipped.
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            pending.remove((ContinuationCallback) found);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final LineSpec lineSpec = (LineSpec) this.source;
                final Placeable placeable4 = (Placeable) this.sink;
                final PlacementScope drawing2 = (PlacementScope) context;
                // The relative flag chooses between the static drawLine and drawLineAt with a
                // trailing 0.0f. Both offsets are converted with toPx first.
                if (lineSpec.relative) {
                    PlacementScope.drawLine(drawing2, placeable4, drawing2.toPx(lineSpec.offsetX), drawing2.toPx(lineSpec.offsetY));
                    return Unit.INSTANCE;
                }
                drawing2.drawLineAt(placeable4, drawing2.toPx(lineSpec.offsetX), drawing2.toPx(lineSpec.offsetY), 0.0f);
                return Unit.INSTANCE;
            }
            case 11: {
                final OffsetSpec offsetSpec = (OffsetSpec) this.source;
                final Placeable placeable5 = (Placeable) this.sink;
                final PlacementScope drawing3 = (PlacementScope) context;
                // The provider is called each time and packs x in the high 32 bits and y in the
                // low 32 bits. For example, 0x0000000A00000014 gives x 10 and y 20; a low word of
                // 0xFFFFFFFF becomes -1 after the int cast.
                final long packed = ((OffsetMath) offsetSpec.offsetProvider.invoke(drawing3)).packedValue;
                if (offsetSpec.relative) {
                    PlacementScope.drawPlacedAt(drawing3, placeable5, (int) (packed >> 32), (int) (packed & 4294967295L));
                    return Unit.INSTANCE;
                }
                // The non-relative path passes no layer callback.
                PlacementScope.drawPlaceable(drawing3, placeable5, (int) (packed >> 32), (int) (packed & 4294967295L), null, 12);
                return Unit.INSTANCE;
            }
            case 12: {
                final Placeable placeable6 = (Placeable) this.source;
                final FrameOffsetNode suspendOwner = (FrameOffsetNode) this.sink;
                final PlacementScope drawing4 = (PlacementScope) context;
                // Same shape as the default branch, with a DispatchFunction2 of kind 17 bound to
                // the sink node.
                final DispatchFunction2 dispatchFunction2 = new DispatchFunction2(17);
                dispatchFunction2.state = suspendOwner;
                VarHandle.storeStoreFence();

                PlacementScope.drawPlaceable(drawing4, placeable6, 0, 0, dispatchFunction2, 4);
                return Unit.INSTANCE;
            }
            case 13:
                final LongBox longBox = (LongBox) this.source;
                final FrameOffsetNode suspendOwner2 = (FrameOffsetNode) this.sink;
                // The argument is a frame time. The value -1 in the box marks that no frame has
                // been seen yet.
                final long n = (long) context;
                boolean applyIteration = false;
                final long value2 = longBox.value;
                // The first frame only records its time and returns false.
                if (value2 == -1L) {
                    longBox.value = n;
                } else {
                    longBox.value = n;
                    // The delta is divided by 1e9, so times of 1000000000 and 1016000000 advance
                    // the timer by 0.016. The result of advance is what this case returns.
                    applyIteration = suspendOwner2.timer.advance((n - value2) / 1.0E9f);
                    suspendOwner2.applyProgress((float) suspendOwner2.timer.elapsed);
                    final float signum = Math.signum(suspendOwner2.velocity);
                    // The offset is the clamped velocity given the sign of the velocity. A
                    // velocity of 0 gives an offset of 0, because signum(0) is 0.
                    suspendOwner2.offset = Bounds.clamp(suspendOwner2.velocity, suspendOwner2.bound) * signum;
                }
                return applyIteration;
            case 14: {
                final LineSpec paddingLayout = (LineSpec) this.source;
                final Placeable placeable7 = (Placeable) this.sink;
                final PlacementScope drawing5 = (PlacementScope) context;
                if (paddingLayout.relative) {
                    PlacementScope.drawLine(drawing5, placeable7, drawing5.toPx(paddingLayout.offsetX), drawing5.toPx(paddingLayout.offsetY));
                    return Unit.INSTANCE;
                }
                drawing5.drawLineAt(placeable7, drawing5.toPx(paddingLayout.offsetX), drawing5.toPx(paddingLayout.offsetY), 0.0f);
                return Unit.INSTANCE;
            }
            case 15: {
                final Function2 suspendFunction2 = (Function2) this.source;
                final ParamsHolder guard = (ParamsHolder) this.sink;
                // The argument's boxed value is passed on unchanged, and may be null.
                final Integer value3 = ((IntHolder) context).value;
                // guard.params must hold a ParamsEntry. Otherwise o2 stays null and reading its
                // value throws.
                final ParamsEntry paramsEntry = (ParamsEntry) guard.params;
                if (paramsEntry != null) {
                    source2 = paramsEntry;
                    o2 = source2;
                }
                suspendFunction2.invoke(value3, ((ParamsEntry) o2).value);
                return Unit.INSTANCE;
            }
            case 16: {
                final MutableState readableValue = (MutableState) this.source;
                final ArrayList list3 = (ArrayList) this.sink;
                final PlacementScope drawing6 = (PlacementScope) context;
                final ListPlacer transformer = new ListPlacer(2);
                transformer.list = list3;
                VarHandle.storeStoreFence();

                // The flag is set only for the duration of the list placement and cleared right
                // after it.
                drawing6.flaggedPlacement = true;
                transformer.invoke(drawing6);
                drawing6.flaggedPlacement = false;
                readableValue.getValue();
                return Unit.INSTANCE;
            }
            case 17: {
                final Visitor visitor = (Visitor) this.source;
                final Index index = (Index) this.sink;
                visitor.visit(context);
                // A null index skips the removal, but the visit always happens.
                if (index != null) {
                    index.remove(context);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final RecomposerCore scheduler = (RecomposerCore) this.source;
                final Throwable t = (Throwable) this.sink;
                final Throwable t2 = (Throwable) context;
                // The error and the state transition are updated together under the scheduler's
                // lock.
                synchronized (scheduler.lock) {
                    // A second error is added as suppressed to the first only if both are present
                    // and the second is not a CancellationException. For example, an IOException
                    // followed by a cancellation is stored with nothing suppressed.
                    if (t != null && t2 != null) {
                        final Throwable suppressed;
                        if (t2 instanceof CancellationException) {
                            suppressed = null;
                        } else {
                            suppressed = t2;
                        }
                        if (suppressed != null) {
                            ExceptionsKt.addSuppressed(t, suppressed);
                        }
                    }
                    // The sink error is stored even when it is null, and the state machine always
                    // moves to ShutDown.
                    scheduler.error = t;
                    final StateMachine stateMachine = scheduler.state;
                    stateMachine.transition(null, RunnerState.ShutDown);
                    return Unit.INSTANCE;
                }
            }
            case 19: {
                final LifecycleOwner owner2 = (LifecycleOwner) this.source;
                final LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) this.sink;
                final DisposableEffectScope effectScope7 = (DisposableEffectScope) context;
                final Handler2 handler2 = new Handler2(2);
                handler2.tracker = lifecycleStateTracker;
                VarHandle.storeStoreFence();

                // With an owner, the handler observes the owner's lifecycle, if it has one.
                if (owner2 != null) {
                    source = owner2.getLifecycle();
                    if (source != null) {
                        ((Lifecycle) source).addObserver(handler2);
                    }
                }
                // Without an owner, the tracker jumps straight to the target state of ON_RESUME
                // and syncs.
                if (owner2 == null) {
                    final LifecycleEvent on_RESUME = LifecycleEvent.ON_RESUME;
                    lifecycleStateTracker.currentState = on_RESUME.getTargetState();
                    lifecycleStateTracker.syncState();
                }
                // The returned task keeps the owner, the observer and the tracker together.
                final CleanupTask cleanupTask = new CleanupTask(4);
                cleanupTask.owner = owner2;
                cleanupTask.key = handler2;
                cleanupTask.extra = lifecycleStateTracker;
                VarHandle.storeStoreFence();

                return cleanupTask;
            }
            case 20: {
                final InsetsValueHolder valueHolder = (InsetsValueHolder) this.source;
                final EdgeInsets insetsSpec = (EdgeInsets) this.sink;
                final EdgeInsets second = (EdgeInsets) context;
                // Each call replaces the held value with a new pair of the sink insets and the
                // argument insets.
                final ClampedDifference clampedDifference = new ClampedDifference();
                clampedDifference.first = insetsSpec;
                clampedDifference.second = second;
                VarHandle.storeStoreFence();

                valueHolder.state.setValue(clampedDifference);
                return Unit.INSTANCE;
            }
            case 21: {
                final SliderSink sliderSink = (SliderSink) this.source;
                final SliderConfig sliderConfig = (SliderConfig) this.sink;
                final DirectedDelta directedDelta = (DirectedDelta) context;
                // A reversed delta flips the sign.
                final float sign = directedDelta.reversed ? -1.0f : 1.0f;
                final long position = directedDelta.position;
                final Orientation orientation = sliderConfig.orientation;
                long n2;
                // The third argument of clampPosition is 1 for horizontal and 2 for any other
                // orientation.
                if (orientation == Orientation.Horizontal) {
                    n2 = OffsetMath.clampPosition(position, 0.0f, 1);
                } else {
                    n2 = OffsetMath.clampPosition(position, 0.0f, 2);
                }
                // The clamped, signed position is passed to the slider with the first argument
                // fixed at 1.
                sliderSink.update(1, OffsetMath.applySign(n2, sign));
                return Unit.INSTANCE;
            }
            case 22: {
                final Placeable placeable8 = (Placeable) this.source;
                final Receiver2 receiver2 = (Receiver2) this.sink;
                final PlacementScope drawing7 = (PlacementScope) context;
                // Same as the default branch, with a Writer2 of kind 2 bound to the sink.
                final Writer2 writer3 = new Writer2(2);
                writer3.target = receiver2;
                VarHandle.storeStoreFence();

                PlacementScope.drawPlaceable(drawing7, placeable8, 0, 0, writer3, 4);
                return Unit.INSTANCE;
            }
            case 23: {
                final Function2 suspendFunction3 = (Function2) this.source;
                final CallbackPair callbackPair = (CallbackPair) this.sink;
                final AnimationHandle animationHandle = (AnimationHandle) context;
                // Receives the handle's current value and the spec after it is mapped through the
                // pair's second function.
                suspendFunction3.invoke(animationHandle.valueState.getValue(), callbackPair.second.invoke(animationHandle.spec));
                return Unit.INSTANCE;
            }
            case 24: {
                final Function0 action2 = (Function0) this.source;
                final Function0 action3 = (Function0) this.sink;
                final ComposeState pressState = (ComposeState) context;
                // The first action always runs before the close decision.
                action2.invoke();
                boolean close;
                // A null second action means always close. Otherwise its result must be a Boolean.
                if (action3 != null) {
                    close = (boolean) action3.invoke();
                } else {
                    close = true;
                }
                if (close) {
                    pressState.close();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final SpanRange holder2 = (SpanRange) this.source;
                final IntState flags = ((LinkStateObserver) this.sink).flags;
                final Change change = (Change) context;
                // Builds one style by stacking layers: base, then primary if flag bit 1 is set,
                // secondary for bit 2 and tertiary for bit 4. Each earlier layer merges the next
                // one in as its argument, and createSpec is called once per layer used.
                final SpecProvider specProvider = (SpecProvider) holder2.tag;
                final SpecEntry spec = specProvider.createSpec();
                ValueSet base = null;
                if (spec != null) {
                    base = spec.base;
                }
                ValueSet primary = null;
                if ((flags.get() & 0x1) != 0x0) {
                    final SpecEntry spec2 = specProvider.createSpec();
                    if (spec2 != null) {
                        primary = spec2.primary;
                    }
                }
                // For example, with flags 5, primary becomes base.merge(primary). Secondary is
                // then primary.merge(null), and the result is that merged with tertiary.
                if (base != null) {
                    primary = base.merge(primary);
                }
                ValueSet secondary = null;
                if ((flags.get() & 0x2) != 0x0) {
                    final SpecEntry spec3 = specProvider.createSpec();
                    if (spec3 != null) {
                        secondary = spec3.secondary;
                    }
                }
                if (primary != null) {
                    secondary = primary.merge(secondary);
                }
                ValueSet tertiary = null;
                if ((flags.get() & 0x4) != 0x0) {
                    final SpecEntry spec4 = specProvider.createSpec();
                    if (spec4 != null) {
                        tertiary = spec4.tertiary;
                    }
                }
                final Object merged = secondary != null ? secondary.merge(tertiary) : tertiary;

                final BooleanRef booleanBox = new BooleanRef();
                final TextSpan text = change.text;
                // The lambda captures a fresh BooleanRef, the source range and the merged style,
                // and maps each annotation range of the text.
                final HuaweiPodsLambda huaweiPodsLambda = new HuaweiPodsLambda(27);
                huaweiPodsLambda.capture1 = booleanBox;
                huaweiPodsLambda.capture2 = holder2;
                huaweiPodsLambda.capture3 = merged;
                VarHandle.storeStoreFence();

                final TextBuilder textBuilder = new TextBuilder(text);
                final ArrayList ranges = textBuilder.ranges;
                // Each range is replaced in place by a new AnnotationRange built from the lambda's
                // result. The built spans then replace change.spans.
                for (int i = 0, size = ranges.size(); i < size; ++i) {
                    final Object resolve = ((AnnotationRange) ranges.get(i)).toRange(Integer.MIN_VALUE);
                    final SpanRange holder3 = (SpanRange) huaweiPodsLambda.invoke(resolve);
                    final Object value6 = holder3.tag;
                    final int start = holder3.start;
                    final int end = holder3.end;
                    final String tag = holder3.label;
                    ranges.set(i, new AnnotationRange(value6, start, end, tag));
                }
                change.spans = textBuilder.build();
                return Unit.INSTANCE;
            }
            case 26: {
                final TextLinkScope node = (TextLinkScope) this.source;
                final SpanRange holder4 = (SpanRange) this.sink;
                final DrawTarget drawTarget = (DrawTarget) context;
                final TextSpan text = node.text;
                final MutableState layoutState = node.layoutState;
                final TextLayoutState textLayoutState = (TextLayoutState) layoutState.getValue();
                final TextSpan layoutText;
                final LayoutInput input;
                if (textLayoutState != null && (input = textLayoutState.input) != null) {
                    layoutText = input.span;
                } else {
                    layoutText = null;
                }
                PathHandle pathHandle;
                // A highlight is drawn only when the layout was made for this exact text. Any null
                // along the way means nothing is drawn.
                if (Intrinsics.areEqual(text, layoutText)) {
                    final TextLayoutState textLayoutState2 = (TextLayoutState) layoutState.getValue();
                    if (textLayoutState2 != null) {
                        final LineMetrics lines = textLayoutState2.lines;
                        final SpanRange range = TextLinkScope.resolveRange(holder4, textLayoutState2);
                        if (range != null) {
                            final int end = range.end;
                            final int start = range.start;
                            // Gets the path covering the resolved range, from start up to but not
                            // including end.
                            pathHandle = textLayoutState2.getPathForRange(start, end);
                            final BoxEdges startBox = textLayoutState2.getBoundingBox(start);
                            final int last = end - 1;
                            final BoxEdges endBox = textLayoutState2.getBoundingBox(last);
                            // Left is the smaller box edge when the first and last characters
                            // share a line, and 0 otherwise. For example, lefts of 40 and 10 on
                            // one line give 10.
                            final float left = lines.getLineForOffset(start) == lines.getLineForOffset(last)
                                    ? Math.min(endBox.left, startBox.left) : 0.0f;
                            final float top = startBox.top;
                            // Packs (left, top) and flips both sign bits, i.e. the offset (-left, -top).
                            final long translation = (((long) Float.floatToRawIntBits(left) << 32)
                                    | (Float.floatToRawIntBits(top) & 0xffffffffL)) ^ 0x8000000080000000L;
                            // The path's matrix is reused after a reset, or created on first use.
                            final Matrix matrix = pathHandle.matrix;
                            if (matrix == null) {
                                pathHandle.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            pathHandle.matrix.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                                    Float.intBitsToFloat((int) (translation & 0xffffffffL)));
                            // Moves the path so the range's top-left corner sits at the origin.
                            pathHandle.path.transform(pathHandle.matrix);
                        } else {
                            pathHandle = null;
                        }
                    } else {
                        pathHandle = null;
                    }
                } else {
                    pathHandle = null;
                }
                CachingResolver resolver = null;
                if (pathHandle != null) {
                    final CachingResolver cachingResolver = new CachingResolver(1);
                    resolver = cachingResolver;
                    cachingResolver.target = pathHandle;
                    VarHandle.storeStoreFence();

                }
                // After drawing, the target is marked dirty.
                if (resolver != null) {
                    drawTarget.draw(resolver);
                    drawTarget.setDirty(true);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final TextLinkScope node2 = (TextLinkScope) this.source;
                final Function1 actionFunction2 = (Function1) this.sink;
                final DisposableEffectScope effectScope8 = (DisposableEffectScope) context;
                // The listener is added now, and the returned ActionRunnable of kind 12 holds the
                // node and that listener.
                node2.listeners.add(actionFunction2);
                final ActionRunnable actionRunnable4 = new ActionRunnable(12);
                actionRunnable4.target = node2;
                actionRunnable4.argument = actionFunction2;
                VarHandle.storeStoreFence();

                return actionRunnable4;
            }
            case 28: {
                final ArrayList list4 = (ArrayList) this.source;
                final ArrayList list5 = (ArrayList) this.sink;
                final PlacementScope drawing8 = (PlacementScope) context;
                // Either list may be null. The first holds Placeables with fixed packed offsets.
                if (list4 != null) {
                    for (int n3 = 0, size2 = list4.size(); n3 < size2; ++n3) {
                        final ItemPair pair = (ItemPair) list4.get(n3);
                        PlacementScope.drawAtOffset(drawing8, (Placeable) pair.first, ((OffsetMath) pair.second).packedValue);
                    }
                }
                if (list5 != null) {
                    for (int n4 = 0, size3 = list5.size(); n4 < size3; ++n4) {
                        final ItemPair pair2 = (ItemPair) list5.get(n4);
                        final Placeable placeable9 = (Placeable) pair2.first;
                        source = (Function0) pair2.second;
                        long packed2;
                        // In the second list the offset comes from a provider called at placement
                        // time. A null provider places the item at (0, 0).
                        if (source != null) {
                            packed2 = ((OffsetMath) ((Function0) source).invoke()).packedValue;
                        } else {
                            packed2 = 0L;
                        }
                        PlacementScope.drawAtOffset(drawing8, placeable9, packed2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
