/*
 * Groups thirty unrelated single-argument callbacks into one Function1, choosing the branch by the
 * id fixed at construction and reading that branch's captured object from state. Callers must set
 * state to the type the branch casts it to before invoke, or a ClassCastException is thrown.
 * Branches fill an Intent with audio settings, finish or retry an auto-apply route request through
 * shared static pending-route state, consume pager drag and scroll-offset deltas, collect methods
 * by reflection, build serializer descriptors, shut down an effect runner and move a text
 * selection on pointer drags. Smaller branches forward values or act as predicates. Most branches
 * return Unit, and predicates return Boolean.
 */
package unnamed;

import kotlin.sequences.Sequence;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class DispatchFunction2 implements Function1 {
    public final int id;
    /**
     * Assigned after construction and read once at the top of each invoke, so reassigning it
     * retargets the same instance.
     */
    public Object state;

    public DispatchFunction2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        Object arg2 = this.state;
        switch (this.id) {
            // Copies the parsed report's audio settings into the Intent as extras. The confirmed
            // flag is always written, while each optional part is written only when present, so a
            // receiver finds a missing key rather than a null value.
            case 0:
                ParsedReport parsedReport = (ParsedReport) arg2;
                Intent intent = (Intent) arg;
                intent.putExtra("freeclip2_audio_confirmed", true);
                SpatialMode spatialMode = parsedReport.spatialMode;
                if (spatialMode != null) {
                    intent.putExtra("spatial_mode", spatialMode.key);
                }
                SpatialScene spatialScene = parsedReport.spatialScene;
                if (spatialScene != null) {
                    intent.putExtra("spatial_scene", spatialScene.name);
                }
                SoundEffect2 soundEffect2 = parsedReport.soundEffect;
                if (soundEffect2 != null) {
                    intent.putExtra("sound_effect", soundEffect2.name);
                }
                EqualizerSettings equalizerSettings = parsedReport.equalizer;
                if (equalizerSettings != null) {
                    intent.putExtra("freeclip2_bridge_eq_supported", equalizerSettings.custom);
                    intent.putExtra("freeclip2_bridge_eq_selected_id", equalizerSettings.selectedId);
                    intent.putExtra("freeclip2_bridge_eq_name", equalizerSettings.name);
                    List list = equalizerSettings.bands;
                    if (list != null) {
                        // Band gains go out as a primitive array; a null band list leaves that
                        // extra out, but the presets are still written.
                        intent.putExtra("freeclip2_bridge_eq_gains", CollectionUtils.toPrimitiveArray(list));
                    }
                    IntentExtras.putCustomGains(intent, equalizerSettings.presets);
                }
                return Unit.INSTANCE;
            // Completion callback for one auto-apply attempt. It acts only while this exact route
            // is still the pending one and may still be auto-applied, so a late callback for a
            // replaced request does nothing.
            case 1:
                PendingRoute pendingRoute = (PendingRoute) arg2;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                Unit unit = Unit.INSTANCE;
                if (Intrinsics.areEqual(HuaweiState.pendingRoute, pendingRoute) && HuaweiState.canAutoApply(pendingRoute)) {
                    if (booleanValue) {
                        // On success, the route's timestamp becomes the last-applied time and the
                        // pending slot is cleared.
                        HuaweiState.lastAppliedAt = pendingRoute.timestamp;
                        HuaweiState.pendingRoute = null;
                        DeviceModel deviceModel = pendingRoute.route;
                        int i2 = pendingRoute.attempt;
                        String str3 = pendingRoute.device;
                        String sentMessage = "Huawei low-latency auto-apply sent route=" + deviceModel + " attempt=" + i2 + " device=" + str3;
                        // Logging happens only at level 1 or above and only when a module is
                        // attached.
                        if (LogLevel.current() >= 1) {
                            XposedModule sentModule = HookLogger.module;
                            if (sentModule != null) {
                                sentModule.log(4, "HuaweiPods-HuaweiHfp", sentMessage);
                            }
                        }
                    } else {
                        // A failed attempt is retried only while attempt is below 2 and the stored
                        // low-latency setting for this route and device still reads TRUE. A new
                        // PendingRoute with attempt + 1 replaces the old one, and the retry task
                        // is posted 2500 ms later. A request that starts at attempt 0 therefore
                        // gets at most two retries before the failure is logged.
                        if (pendingRoute.attempt < 2) {
                            String str4 = pendingRoute.device;
                            if (Intrinsics.areEqual(LowLatencyStore.readEnabled(pendingRoute.route, str4), Boolean.TRUE)) {
                                long j = pendingRoute.timestamp;
                                String str5 = pendingRoute.device;
                                DeviceModel deviceModel2 = pendingRoute.route;
                                int i3 = pendingRoute.attempt + 1;
                                HuaweiState.pendingRoute = new PendingRoute(j, str5, deviceModel2, i3);
                                HuaweiState.handler.postDelayed(HuaweiState.retryTask, 2500L);
                                return unit;
                            }
                        }
                        // When no retry is allowed, the pending route is dropped so that no later
                        // callback can match it.
                        HuaweiState.pendingRoute = null;
                        DeviceModel deviceModel3 = pendingRoute.route;
                        int i4 = pendingRoute.attempt;
                        String str6 = pendingRoute.device;
                        String failedMessage = "Huawei low-latency auto-apply failed route=" + deviceModel3 + " attempt=" + i4 + " device=" + str6;
                        if (LogLevel.current() >= 1) {
                            XposedModule failedModule = HookLogger.module;
                            if (failedModule != null) {
                                failedModule.log(4, "HuaweiPods-HuaweiHfp", failedMessage);
                            }
                        }
                    }
                }
                return unit;
            // Calls the captured callback with null only when the argument is false.
            case 2:
                if (!((Boolean) arg).booleanValue()) {
                    ((Function1) arg2).invoke(null);
                }
                return Unit.INSTANCE;
            // Predicate: true only when the bytes parse to an ANC state and the model's preset
            // filter keeps it. A parse result of null yields false.
            case 3:
                byte[] bArr = (byte[]) arg;
                DeviceModel deviceModel4 = (DeviceModel) arg2;
                AncState2 find = HuaweiPacketParser.parseAncState(bArr);
                return Boolean.valueOf((find != null ? ModePresets.filterState(deviceModel4, find) : null) != null);
            // Same as branch 2.
            case 4:
                if (!((Boolean) arg).booleanValue()) {
                    ((Function1) arg2).invoke(null);
                }
                return Unit.INSTANCE;
            // Wraps the captured provider in a new SwitchLambda of kind 8. The store-store fence
            // orders the field write before the object is handed out.
            case 5:
                SwitchLambda valueLambda = new SwitchLambda(8);
                valueLambda.target = (ValueProvider) arg2;
                VarHandle.storeStoreFence();
                return valueLambda;
            // Same pattern as branch 5, with kind 10 around a State.
            case 6:
                SwitchLambda stateLambda = new SwitchLambda(10);
                stateLambda.target = (State) arg2;
                VarHandle.storeStoreFence();
                return stateLambda;
            // Checks that the argument is an Integer, then returns the captured object unchanged.
            case 7:
                ((Integer) arg).intValue();
                return arg2;
            // Drag handler for a paged state. The delta is negated and added to pendingScroll, and
            // a whole-page move happens once pendingScroll passes ±0.5. It returns the negated
            // consumed amount, so 0 means the drag was refused at an edge.
            case 8:
                DragState dragState = (DragState) arg2;
                float floatValue = -((Float) arg).floatValue();
                float consumed = 0.0f;
                // Only drag when the pager can move in the requested direction.
                if ((!(floatValue < 0.0f) || dragState.canScrollForward()) && (!(floatValue > 0.0f) || dragState.canScrollBackward())) {
                    // pendingScroll must already be within ±0.5 when a drag starts; otherwise
                    // throwIllegalState is called.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        EasingCurve.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    dragState.pendingScroll += floatValue;
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        float f = dragState.pendingScroll;
                        // Rounding picks the whole number of pages to move. For example, 1.3 moves
                        // one page forward and -0.7 moves one page back.
                        int round = Math.round(f);
                        // The target is looked up from the current page in the direction given by
                        // reversed. If an anchor exists, it must be able to move by the same step
                        // too, or the page move is dropped.
                        Page pageAt = ((Page) dragState.pageState.getValue()).pageAt(round, !dragState.reversed);
                        Page page = null;
                        if (pageAt != null) {
                            Page anchor = dragState.anchor;
                            if (anchor != null) {
                                Page anchorPage = anchor.pageAt(round, true);
                                if (anchorPage != null) {
                                    dragState.anchor = anchorPage;
                                    page = pageAt;
                                }
                            } else {
                                page = pageAt;
                            }
                        }
                        // On a move, the page is applied, settledSignal fires, and adjustOffset
                        // gets the difference between f and pendingScroll as it stands after
                        // applyPage. Without a page, any running scroller is stopped and the
                        // offset is adjusted against the current page.
                        if (page != null) {
                            dragState.applyPage(page, dragState.reversed, true);
                            dragState.settledSignal.setValue(Unit.INSTANCE);
                            dragState.adjustOffset(f - dragState.pendingScroll, page);
                        } else {
                            Scroller scroller = dragState.scroller;
                            if (scroller != null) {
                                scroller.stop();
                            }
                            dragState.adjustOffset(f - dragState.pendingScroll, dragState.currentPage());
                        }
                    }
                    // Any remainder still above 0.5 counts as unconsumed: it is taken off the
                    // returned delta and pendingScroll is reset to 0, so the next drag starts
                    // settled.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        floatValue -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    consumed = floatValue;
                }
                return Float.valueOf(-consumed);
            // Predicate that accepts everything when no filter is captured, and otherwise defers
            // to the filter's matches.
            case 9:
                ValueFilter model = (ValueFilter) arg2;
                return Boolean.valueOf(model == null || model.matches(arg));
            // Pushes the captured tuple's current value, converted to float, into the sink.
            case 10:
                Tuples tuples = (Tuples) arg2;
                ((FloatSink) arg).setValue(((Number) tuples.currentValue()).floatValue());
                return Unit.INSTANCE;
            case 11:
                // Collects the accessible methods of the class hierarchy, one per name and return type.
                Class cls = (Class) arg2;
                MethodList emptyMethodList = BluetoothUtils2.emptyMethodList();
                Class cls3 = cls;
                // Walks from the given class up to, but not including, Object, so Object's own
                // methods are never collected and a null class yields an empty list.
                while (cls3 != null && !cls3.equals(Object.class)) {
                    Method[] declaredMethods = cls3.getDeclaredMethods();
                    Sequence emptySequence;
                    if (declaredMethods.length == 0) {
                        emptySequence = EmptySequence.INSTANCE;
                    } else {
                        IterableWrapper iterableWrapper = new IterableWrapper(0);
                        iterableWrapper.source = declaredMethods;
                        VarHandle.storeStoreFence();
                        emptySequence = iterableWrapper;
                    }
                    // Each class's declared methods pass through the DispatchFunction5(12) filter
                    // first. A method whose setAccessible throws is logged and skipped, so the
                    // walk does not abort.
                    DispatchFunction5 dispatchFunction5 = new DispatchFunction5(12);
                    FilteredIterable filteredIterable = new FilteredIterable(emptySequence, true, dispatchFunction5);
                    Iterator it2 = filteredIterable.iterator();
                    while (true) {
                        FilteredIterator seqIterator = (FilteredIterator) it2;
                        if (seqIterator.hasNext()) {
                            Method method = (Method) seqIterator.next();
                            try {
                                method.setAccessible(true);
                                emptyMethodList.add(method);
                            } catch (Throwable th) {
                                HookLogger.logError(th);
                            }
                        } else {
                            cls3 = cls3.getSuperclass();
                            break;
                        }
                    }
                }
                MethodList immutable = BluetoothUtils2.toImmutable(emptyMethodList);
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                ListIterator listIterator = immutable.listIterator(0);
                while (true) {
                    ListIter listIter = (ListIter) listIterator;
                    if (listIter.hasNext()) {
                        Object next3 = listIter.next();
                        Method method2 = (Method) next3;
                        // Keeps the first method seen for each (name, return type) pair.
                        // Subclasses are visited first, so a subclass method hides a superclass
                        // method with the same name and return type. Methods that share name and
                        // return type but differ in parameters also count as one.
                        if (hashSet.add(new Pair(method2.getName(), method2.getReturnType()))) {
                            arrayList.add(next3);
                        }
                    } else {
                        return arrayList;
                    }
                }
            // Builds an ANC selection for the chosen sub-mode from the current route and status,
            // and dispatches it with the view's context under the reason "submode-selected". A
            // null selection sends nothing.
            case 12:
                View view = (ViewGroup) arg2;
                Integer integer = (Integer) arg;
                MiLinkAncSelection selection = AncState.buildAncSelection(AncState.currentRoute(), AncState.ancStatus, integer);
                if (selection != null) {
                    HeadsetController.dispatchSelection(selection, view.getContext(), "submode-selected");
                }
                return Unit.INSTANCE;
            // Completes the captured completer with null; the argument itself is not used.
            case 13:
                ((Completer) arg2).complete(null);
                return Unit.INSTANCE;
            // Publishes the incoming metadata through the holder's state.
            case 14:
                ((MetadataStateHolder) arg2).state.setValue((NotificationMetadata) arg);
                return Unit.INSTANCE;
            // Predicate comparing the event's request with the captured one by reference, not by
            // equals.
            case 15:
                Request request = (Request) arg2;
                return Boolean.valueOf(((RequestEvent) arg).request == request);
            // Forwards the event's value to the captured receiver.
            case 16:
                ((ValueReceiver) arg2).receive(((ValueEvent) arg).value);
                return Unit.INSTANCE;
            // Writes the node's position, rounded by rint (halves go to even, so 2.5 gives 2.0 and
            // 3.5 gives 4.0), as a rounded or raw value depending on integerMode, then notifies
            // the sink.
            case 17:
                FrameOffsetNode suspendOwner = (FrameOffsetNode) arg2;
                FloatSink floatSink = (FloatSink) arg;
                if (suspendOwner.integerMode) {
                    floatSink.setRounded((float) Math.rint(suspendOwner.position));
                } else {
                    floatSink.setRaw((float) Math.rint(suspendOwner.position));
                }
                floatSink.notifyChanged(true);
                return Unit.INSTANCE;
            // Turns a pixel delta into whole steps: delta divided by span, rounded, added to the
            // current position and clamped before the cursor moves. For example, span 40 and delta
            // 90 give 2.25, which rounds to 2 steps. A span of 0 gives 0 steps instead of dividing
            // by zero.
            case 18:
                Slider slider = (Slider) arg2;
                float floatValue2 = ((Float) arg).floatValue();
                StepperState context2 = slider.context;
                int round2 = MathKt.roundToInt(context2.getSpan() != 0 ? floatValue2 / context2.getSpan() : 0.0f);
                int clampIndex = context2.clampIndex(context2.layout.position.current() + round2);
                context2.cursor.moveTo(clampIndex);
                return Unit.INSTANCE;
            // Describes element i as "name: serialName" using its element descriptor.
            case 19:
                SerialDescriptor serialDescriptor = (SerialDescriptor) arg2;
                int elementIndex = ((Integer) arg).intValue();
                return serialDescriptor.getElementName(elementIndex) + ": " + serialDescriptor.getElementDescriptor(elementIndex).getSerialName();
            // Builds a polymorphic serializer's descriptor: a string "type" element and a
            // contextual "value" element named after the base class, then copies over the
            // serializer's annotations.
            case 20:
                PolymorphicSerializerImpl polymorphicSerializerImpl = (PolymorphicSerializerImpl) arg2;
                TypeSerializerBuilder.addElement((TypeSerializerBuilder) arg, "type", StringSerializer.INSTANCE.getDescriptor());
                TypeSerializerBuilder.addElement((TypeSerializerBuilder) arg, "value", SerialDescriptors.buildDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializerImpl.baseClass.simpleName() + ">", SerialKind.CONTEXTUAL, new SerialDescriptor[0]));
                ((TypeSerializerBuilder) arg).annotations = polymorphicSerializerImpl.annotations;
                return Unit.INSTANCE;
            // Traversal visitor that collects each matching node's prefetch scheduler into the
            // captured list, creating the list on the first hit. It skips the matched node's
            // subtree, so nested matches below it are not collected.
            case 21:
                ObjectRef holder4 = (ObjectRef) arg2;
                PrefetchScheduler prefetchScheduler = ((PrefetchSchedulerNode) ((Findings) arg)).scheduler;
                List list2 = (List) holder4.value;
                if (list2 != null) {
                    list2.add(prefetchScheduler);
                } else {
                    list2 = BluetoothUtils2.listOf(new PrefetchScheduler[]{prefetchScheduler});
                }
                holder4.value = list2;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            // Hands the argument to the captured visitor.
            case 22:
                ((Visitor) arg2).visit(arg);
                return Unit.INSTANCE;
            // Completion handler for the effect runner. If an effect job is still set, state moves
            // to ShuttingDown, the job is cancelled with a CancellationException whose cause is
            // the completion cause, runnerJob is cleared, and a dispose callback runs when the job
            // completes. If no job is set, the cancellation is stored as the close cause and state
            // goes straight to ShutDown.
            case 23:
                EffectRunner effectRunner = (EffectRunner) arg2;
                Throwable cause = (Throwable) arg;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Holding stateLock keeps the effectJob check and the state change together, so
                // other holders of the lock cannot see them half done.
                synchronized (effectRunner.stateLock) {
                    Job effectJob = effectRunner.effectJob;
                    if (effectJob != null) {
                        effectRunner.stateFlow.update(null, RunnerState.ShuttingDown);
                        effectJob.cancel(cancellation);
                        effectRunner.runnerJob = null;
                        DisposeCallback disposeCallback = new DisposeCallback(18);
                        disposeCallback.owner = effectRunner;
                        disposeCallback.cause = cause;
                        VarHandle.storeStoreFence();
                        effectJob.onCompletion(disposeCallback);
                    } else {
                        effectRunner.closeCause = cancellation;
                        effectRunner.stateFlow.update(null, RunnerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            // Forwards the received value to the captured receiver.
            case 24:
                ((ValueReceiver) arg2).receive((ReceivedValue) arg);
                return Unit.INSTANCE;
            // Like branch 9, but the filter is read from the holder on each call, so later changes
            // to it take effect.
            case 25:
                ValueFilter model2 = ((ModelHolder) arg2).model;
                return Boolean.valueOf(model2 == null || model2.matches(arg));
            // Removes the argument as a key from the captured map; an absent key changes nothing.
            case 26:
                ((Map) arg2).remove(arg);
                return Unit.INSTANCE;
            // Scroll consumer that keeps the offset in whole pixels and carries the fraction
            // forward in remainder. Example with offset 10, remainder 0.3 and delta 5.4: a max of
            // 100 gives target 15.7, offset 16, remainder -0.3, and returns 5.4. A max of 12
            // clamps the target to 12, moves the offset to 12, leaves remainder 0, and returns 2.
            case 27:
                ScrollOffsetState scrollOffsetState = (ScrollOffsetState) arg2;
                float delta = ((Float) arg).floatValue();
                IntState offset = scrollOffsetState.offset;
                float target = offset.get() + delta + scrollOffsetState.remainder;
                float clamped = RangesKt.coerceIn(target, 0.0f, scrollOffsetState.maxValue.get());
                boolean unclamped = target == clamped;
                float consumedDelta = clamped - offset.get();
                int roundedDelta = Math.round(consumedDelta);
                offset.set(offset.get() + roundedDelta);
                // Keeps the fractional part for the next delta.
                scrollOffsetState.remainder = consumedDelta - roundedDelta;
                // Returns the full delta when nothing was clamped, and otherwise only the part
                // that fit, so the caller sees the overflow.
                return Float.valueOf(!unclamped ? consumedDelta : delta);
            // Maps a packed position through the transform state, using its config and mode, and
            // boxes the result.
            case 28:
                TransformState transformState = (TransformState) arg2;
                PackedOffset packedOffset = (PackedOffset) arg;
                return PackedOffset.box(transformState.mapPosition(transformState.config, packedOffset.packedValue, transformState.mode));
            // Pointer handler for a text field. Only when the field is focused, its text is
            // non-empty and a layout result exists does it move the selection to the pointer
            // position with SelectionAdjustment.NONE and consume the change. Otherwise the change
            // is left for other handlers.
            default:
                TextSelectionManager textFieldEditor = (TextSelectionManager) arg2;
                PointerChange pointerChange = (PointerChange) arg;
                long position = pointerChange.position;
                TextFieldState editorState = (TextFieldState) textFieldEditor.state;
                boolean handled = false;
                if (editorState.hasFocus() && editorState.currentValue().text.content.length() != 0) {
                    s51 layout = editorState.layoutState;
                    if (layout != null && layout.result() != null) {
                        textFieldEditor.updateSelection(editorState.currentValue(), position, false, SelectionAdjustment.NONE);
                        handled = true;
                    }
                }
                if (handled) {
                    pointerChange.consume();
                }
                return Unit.INSTANCE;
        }
    }
}
