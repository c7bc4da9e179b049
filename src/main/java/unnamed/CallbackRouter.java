/*
 * Acts as one Function1 whose id, fixed at construction, picks which of 29 numbered cases (0 to
 * 28) or the default branch runs on each invoke. Each case casts the two public fields, capture
 * and tag, to the types it needs and may also use the call argument. The cases cover drawing and
 * child placement, lifecycle observer and callback registration and removal, gesture and settings
 * matching on device byte responses, intent extras, and an Xposed hook body that classifies
 * Bluetooth AT command strings for one headset model. Callers must assign capture and tag before
 * the first invoke, because invoke reads them on every call. Several cases return an
 * ActionRunnable or a CleanupTask that carries the same captured pair back to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The class holds no logic outside invoke, and the id alone decides how capture and tag are read.
 * If an instance's fields hold other types than its case expects, the cast in that case throws
 * ClassCastException.
 */
public final class CallbackRouter implements Function1 {
    /**
     * Values 0 to 28 select an explicit case. Any other value falls into the default branch, which
     * reads capture as a List and tag as LayoutInfo.
     */
    public final int id;
    /**
     * First captured value. invoke reads it once into the local slot before the switch.
     */
    public Object capture;
    /**
     * Second captured value. Depending on the case it is a sink, listener, key, string or other
     * target.
     */
    public Object tag;

    public CallbackRouter(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        // The field is copied into a local, so one invoke works on a single snapshot of capture
        // even if the field is reassigned during the call.
        Object slot = this.capture;
        int key = this.id;
        // Stays 0 on every path. Only case 3 uses it, as the third SettingItem constructor
        // argument.
        int offset = 0;
        switch (key) {
            case 0: {
                Function1 sink = (Function1) this.tag;
                // Only the low 32 bits of the packed size are used. For raw 0x0000006400000032 the
                // cast gives 0x32 = 50, which the Density in capture converts to dp and then to
                // pixels for the sink held in tag.
                long raw = ((IntSize) arg).packedValue;
                sink.invoke(ConverterBridge.getPixels(((Density) slot).toDp((int) (4294967295L & raw))));
                return Unit.INSTANCE;
            }
            // Hands the ConnectionDelegate in tag to the Candidate in capture. Case 13 makes the
            // same call with a PendingHandle.
            case 1:
                ((Candidate) slot).forget((ConnectionDelegate) this.tag);
                return Unit.INSTANCE;
            // The pending signal job is disposed and the field is nulled before the listener is
            // stepped. A later run of this case therefore finds nothing left to dispose.
            case 2: {
                ListenerHolder holder = (ListenerHolder) this.tag;
                Unit unit = Unit.INSTANCE;
                CachedThreadDispatcher threadDispatcher = (CachedThreadDispatcher) slot;
                Job2 job = threadDispatcher.pendingSignal;
                if (job != null) {
                    job.dispose();
                }
                threadDispatcher.pendingSignal = null;
                BooleanBase listener = holder.head;
                if (listener != null) {
                    while (true) {
                        // step is retried on the same listener while it returns COMPLETING_RETRY. ALREADY
                        // or WAITING_CHILDREN end the loop without calling complete, and any other value
                        // is passed to complete once. Only head is handled, and it is cleared in
                        // every case.
                        Object result = listener.step(BooleanBase.STATE.get(listener), unit);
                        if (result != BooleanBase.COMPLETING_ALREADY && result != BooleanBase.COMPLETING_WAITING_CHILDREN) {
                            if (result != BooleanBase.COMPLETING_RETRY) {
                                listener.complete(result);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // head is cleared even when it was already null, so each run ends with the holder
                // empty.
                holder.head = null;
                return unit;
            }
            // Registers a toggle handler in one of two ways and returns an ActionRunnable of kind
            // 0 that carries the same source and adapter pair.
            case 3: {
                ToggleAction source = (ToggleAction) slot;
                ToggleController mapLayerAdapter = (ToggleController) this.tag;
                // When switchAction is set, the adapter's own switchState is registered directly
                // and no SettingItem is built.
                NavigationEventDispatcher glyphs = source.switchAction;
                if (glyphs != null) {
                    NavigationEventDispatcher.addHandler(glyphs, mapLayerAdapter.switchState);
                } else {
                    // Without switchAction, clearAction must be present. Otherwise
                    // throwIllegalState is called, and the null return is reached only if that
                    // call returns normally.
                    Host host = source.clearAction;
                    if (host == null) {
                        EasingCurve.throwIllegalState("Unreachable");
                        return null;
                    }
                    // The new SettingItem wraps a ProxyCall over the adapter's settings group and
                    // copies the group's current active flag.
                    ListenerRegistry items = mapLayerAdapter.settingsGroup;
                    ProxyCall actions = new ProxyCall(items, null);
                    boolean enabled = items.active;
                    SettingItem lifecycle = new SettingItem(actions, enabled, offset);
                    lifecycle.owner = items;
                    lifecycle.ready = true;
                    // Orders the owner and ready writes before the item becomes reachable through
                    // the items list and the adapter's handle. Another thread that reads it from
                    // there then sees those fields set.
                    VarHandle.storeStoreFence();
                    items.items.add(lifecycle);
                    mapLayerAdapter.handle = lifecycle;
                    NavigationEventDispatcher.addHandler(host.glyphs(), lifecycle);
                }
                // Kind 0 with target and argument set. The fence below publishes both fields
                // before the runnable is returned.
                ActionRunnable actionRunnable = new ActionRunnable(0);
                actionRunnable.target = source;
                actionRunnable.argument = mapLayerAdapter;
                VarHandle.storeStoreFence();
                return actionRunnable;
            }
            // Hook body. It takes the first String argument as the AT command and the first
            // BluetoothDevice argument as the device, then either handles the command for one
            // model or passes it to dispatchAt.
            case 4: {
                HuaweiHfpHook hook = (HuaweiHfpHook) slot;
                Method method = (Method) this.tag;
                HookCallParams callParams = (HookCallParams) arg;
                // The args are scanned twice, once for strings and once for devices. Only the
                // first match of each type is used.
                Iterable<Object> args = callParams.args;
                ArrayList<Object> strings = new ArrayList<>();
                for (Object value : args) {
                    if (value instanceof String) {
                        strings.add(value);
                    }
                }
                // With no String argument the hooked call is left untouched.
                String firstOrNull = (String) CollectionUtils.firstOrNull(strings);
                if (firstOrNull == null) {
                    return Unit.INSTANCE;
                } else {
                    Iterable<Object> deviceArgs = callParams.args;
                    ArrayList<Object> devices = new ArrayList<>();
                    for (Object value : deviceArgs) {
                        if (value instanceof BluetoothDevice) {
                            devices.add(value);
                        }
                    }
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) CollectionUtils.firstOrNull(devices);
                    // If no BluetoothDevice is among the args, the device is read from the
                    // receiver's mDevice field. If both are missing the call is left untouched.
                    if (bluetoothDevice == null && (bluetoothDevice = (BluetoothDevice) HuaweiHfpHook.readField(callParams.thisObject, "mDevice")) == null) {
                        return Unit.INSTANCE;
                    } else if (BluetoothUtils.detectModel(bluetoothDevice) == DeviceModel.HUAWEI_FREEBUDS3) {
                        // Normalises the command before matching. For example, "
                        // at+huaweibattery=? " becomes "+HUAWEIBATTERY=?" after trimming,
                        // root-locale uppercasing and removing the leading AT, which then matches
                        // CAPABILITY_QUERY.
                        String upperCase = Strings.removePrefix(Strings.trim(firstOrNull).toString().toUpperCase(Locale.ROOT), "AT");
                        BatteryCommand batteryCommand;
                        // Classify the AT command sent to the headset
                        if (upperCase.equals("+HUAWEIBATTERY=?") || upperCase.equals("+HUAWEIBATTERY:?")) {
                            batteryCommand = BatteryCommand.CAPABILITY_QUERY;
                        } else if ((upperCase.startsWith("+CLOSEHUAWEIBATTERY=") || upperCase.startsWith("+CLOSEHUAWEIBATTERY:")) && StringsKt.toIntOrNull(Strings.trim(Strings.removePrefix(upperCase, upperCase.startsWith("+CLOSEHUAWEIBATTERY=") ? "+CLOSEHUAWEIBATTERY=" : "+CLOSEHUAWEIBATTERY:")).toString(), 10) != null) {
                            batteryCommand = BatteryCommand.CLOSE;
                        } else if (!upperCase.startsWith("+HUAWEIBATTERY=") && !upperCase.startsWith("+HUAWEIBATTERY:") && !upperCase.startsWith("+UPDATEHUAWEIBATTERY=") && !upperCase.startsWith("+UPDATEHUAWEIBATTERY:")) {
                            batteryCommand = BatteryCommand.OTHER;
                        } else {
                            // The payload is cut from the original, untrimmed string after the
                            // first '='. When there is no '=', or nothing follows it, the text
                            // after the first ':' is used instead.
                            String atPayload = Strings.substringAfter(firstOrNull, '=', "");
                            String atPayloadValue = atPayload.length() == 0 ? Strings.substringAfter(firstOrNull, ':', "") : atPayload;
                            // The payload must be all integers, a leading count N > 0, then
                            // exactly 2N more values. "AT+HUAWEIBATTERY=2,1,80,2,75" gives
                            // [2,1,80,2,75], whose size 5 equals 2*2+1. It becomes BATTERY_REPORT
                            // only if BatteryParser also returns non-null for the full string.
                            Iterable parts = Strings.split(atPayloadValue, new char[]{','});
                            // Presizes the list to the collection's size when parts is a
                            // Collection, and to 10 otherwise.
                            int defaultValue = CollectionsKt.collectionSizeOrDefault(parts, 10);
                            ArrayList<Integer> arrayList = new ArrayList<>(defaultValue);
                            boolean allNumbers = true;
                            // The first field that is not an integer stops the loop and forces
                            // num2 to null, so the command becomes OTHER.
                            for (String register : (Iterable<String>) parts) {
                                Integer num = StringsKt.toIntOrNull(Strings.trim(register).toString(), 10);
                                if (num == null) {
                                    allNumbers = false;
                                    break;
                                }
                                arrayList.add(num);
                            }
                            Integer num2 = allNumbers ? (Integer) CollectionUtils.firstOrNull(arrayList) : null;
                            if (num2 == null || num2 <= 0 || arrayList.size() != (num2 * 2) + 1 || BatteryParser.parseBatteryParams(firstOrNull) == null) {
                                batteryCommand = BatteryCommand.OTHER;
                            } else {
                                batteryCommand = BatteryCommand.BATTERY_REPORT;
                            }
                        }
                        // The switch uses the enum's ordinal. The case bodies' log messages show
                        // the mapping: 0 is the capability query, 1 the battery report, 2 the
                        // close command and 3 OTHER.
                        int id = batteryCommand.ordinal();
                        switch (id) {
                            // Answers the capability query itself. The hooked call's result is
                            // nulled only when the capability response reports success.
                            case 0: {
                                Object receiver = callParams.thisObject;
                                Object outcome;
                                try {
                                    Object nativeInterface;
                                    // A null receiver, or no native interface found on it, is
                                    // turned into a NoSuchFieldException. The catch below stores
                                    // it as a failure instead of letting it escape.
                                    if (receiver == null || (nativeInterface = HuaweiHfpHook.findNativeInterface(receiver)) == null) {
                                        throw new NoSuchFieldException("HeadsetNativeInterface");
                                    }
                                    // The terminal OK is sent only after a successful capability
                                    // response. Its own failure is only logged and does not change
                                    // the outcome.
                                    boolean responded = HuaweiHfpHook.sendCapabilityResponse(nativeInterface, bluetoothDevice);
                                    if (responded) {
                                        Object terminalResult;
                                        try {
                                            terminalResult = HuaweiHfpHook.sendTerminalOk(nativeInterface, bluetoothDevice);
                                        } catch (Throwable th) {
                                            terminalResult = ResultKt.createFailure(th);
                                        }
                                        Throwable terminalError = Results.exceptionOrNull(terminalResult);
                                        if (terminalError != null) {
                                            String terminalTag = hook.tag;
                                            String terminalMessage = "FreeBuds 3 capability terminal OK failed address=" + bluetoothDevice.getAddress();
                                            // Logging needs level 1 or higher and a non-null
                                            // HookLogger.module, so nothing is logged before the
                                            // module is set.
                                            if (LogLevel.current() >= 1) {
                                                XposedModule xposedModule = HookLogger.module;
                                                if (xposedModule != null) {
                                                    xposedModule.log(6, terminalTag, terminalMessage, terminalError);
                                                }
                                            }
                                        }
                                    }
                                    // outcome holds either a Boolean or a Result failure object.
                                    // The checks below handle both shapes.
                                    outcome = responded;
                                } catch (Throwable th) {
                                    outcome = ResultKt.createFailure(th);
                                }
                                Throwable throwableE = Results.exceptionOrNull(outcome);
                                if (throwableE != null) {
                                    String str1 = hook.tag;
                                    String str = "FreeBuds 3 battery capability response failed address=" + bluetoothDevice.getAddress();
                                    int logLevelCurrent = LogLevel.current();
                                    if (logLevelCurrent >= 1) {
                                        XposedModule xposedModule = HookLogger.module;
                                        if (xposedModule != null) {
                                            xposedModule.log(6, str1, str, throwableE);
                                        }
                                    }
                                }
                                // A failure counts as false. Only a true response nulls the hooked
                                // call's result and logs the accepted query at priority 4.
                                if ((Boolean) (outcome instanceof Result.Failure ? Boolean.FALSE : outcome)) {
                                    callParams.setResult(null);
                                    String str3 = hook.tag;
                                    String str4 = "FreeBuds 3 battery capability query accepted address=" + bluetoothDevice.getAddress();
                                    int logLevelCurrent2 = LogLevel.current();
                                    if (logLevelCurrent2 >= 1) {
                                        XposedModule xposedModule2 = HookLogger.module;
                                        if (xposedModule2 != null) {
                                            xposedModule2.log(4, str3, str4);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            // The battery stream is released and the call's result nulled before
                            // the original command string is passed to dispatchAt. A dispatch
                            // failure is logged at priority 6 and not rethrown.
                            case 1: {
                                hook.releaseBatteryStream(callParams.thisObject, bluetoothDevice);
                                callParams.setResult(null);
                                Object dispatchResult;
                                try {
                                    dispatchResult = hook.dispatchAt(firstOrNull, bluetoothDevice, callParams.thisObject, "unknown-at:" + method.getName());
                                } catch (Throwable th2) {
                                    dispatchResult = ResultKt.createFailure(th2);
                                }
                                Throwable throwableE2 = Results.exceptionOrNull(dispatchResult);
                                if (throwableE2 != null) {
                                    String str5 = hook.tag;
                                    int logLevelCurrent3 = LogLevel.current();
                                    if (logLevelCurrent3 >= 1) {
                                        XposedModule xposedModule3 = HookLogger.module;
                                        if (xposedModule3 != null) {
                                            xposedModule3.log(6, str5, "FreeBuds 3 battery report dispatch failed", throwableE2);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            // Same release and result change as the report case, but nothing is
                            // dispatched. The acknowledgement is logged only at level 2 or higher.
                            case 2: {
                                hook.releaseBatteryStream(callParams.thisObject, bluetoothDevice);
                                callParams.setResult(null);
                                String closeTag = hook.tag;
                                String closeMessage = "FreeBuds 3 battery stream close acknowledged address=" + bluetoothDevice.getAddress();
                                int logLevelCurrent4 = LogLevel.current();
                                if (logLevelCurrent4 >= 2) {
                                    XposedModule xposedModule4 = HookLogger.module;
                                    if (xposedModule4 != null) {
                                        xposedModule4.log(4, closeTag, closeMessage);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            // OTHER on this model leaves the call untouched and, unlike other
                            // models, does not reach dispatchAt.
                            case 3:
                                return Unit.INSTANCE;
                            // Calls Failures.unreachable for an ordinal outside 0 to 3.
                            default:
                                Failures.unreachable();
                                return null;
                        }
                    } else {
                        // This dispatch is not wrapped in a try, so an exception from dispatchAt
                        // propagates out of invoke.
                        hook.dispatchAt(firstOrNull, bluetoothDevice, callParams.thisObject, "unknown-at:" + method.getName());
                    }
                    return Unit.INSTANCE;
                }
            }
            // Draws the node's own content first, so the gesture path is rendered on top. 0.0f,
            // null and 60 are passed through as given.
            case 5: {
                PathBuilder pathBuilder = (PathBuilder) slot;
                DrawScope drawBehind = (DrawScope) arg;
                RectangularDevice onDraw = (RectangularDevice) this.tag;
                drawBehind.drawContent();
                GestureRenderer.render(drawBehind, pathBuilder, onDraw, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            // Same order as case 5, but the path comes from the PathPlaceable's path field rather
            // than from capture itself.
            case 6: {
                PathPlaceable layer = (PathPlaceable) slot;
                DrawScope drawWithContent = (DrawScope) arg;
                RectangularDevice drawBehind2 = (RectangularDevice) this.tag;
                drawWithContent.drawContent();
                GestureRenderer.render(drawWithContent, layer.path, drawBehind2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            // Removes the LifecycleObserver in tag from the tracker's registry.
            case 7:
                ((LifecycleStateTracker) slot).registry.removeObserver((LifecycleObserver) this.tag);
                return Unit.INSTANCE;
            // Accumulates into the shared BooleanRef, which stays true once any visitor has
            // matched. It returns true only while no match has been seen, so visits that match
            // false, true, false return true, false, false.
            case 8: {
                PointerEvent all = (PointerEvent) slot;
                BooleanRef hasChanges = (BooleanRef) this.tag;
                boolean last = ((ChangeVisitor) arg).matches(all);
                hasChanges.value = hasChanges.value || last;
                return Boolean.valueOf(!hasChanges.value);
            }
            // Same accumulation as case 8, but the match is tested against a Freezable instead of
            // a PointerEvent.
            case 9: {
                Freezable orDefault = (Freezable) slot;
                BooleanRef hasChanges2 = (BooleanRef) this.tag;
                boolean last2 = ((ChangeVisitor) arg).matchesFreezable(orDefault);
                hasChanges2.value = hasChanges2.value || last2;
                return Boolean.valueOf(!hasChanges2.value);
            }
            case 10: {
                ModePair modePair = (ModePair) slot;
                ColorSection graphicsLayer = (ColorSection) this.tag;
                DrawScope animatePlacementInScope = (DrawScope) arg;
                animatePlacementInScope.drawContent();
                // The overlay gesture is drawn only when the left or right state is true. The
                // content is drawn in either case.
                if ((Boolean) modePair.leftState.getValue() || (Boolean) modePair.rightState.getValue()) {
                    GestureRenderer.drawGesture(animatePlacementInScope, graphicsLayer, 0L, 0L, 0.0f, null, 0, 126);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                DragHandler handler = (DragHandler) slot;
                SliderConfig controller = (SliderConfig) this.tag;
                // Picks one axis of the scaled velocity. Vertical uses the low 32 bits and any
                // other orientation the high 32. For packed 0x3F80000040000000, vertical gives
                // bits 0x40000000 = 2.0f and horizontal gives 0x3F800000 = 1.0f.
                long copy = VelocityHolder.scale(((VelocityHolder) arg).packed, 1.0f);
                float intBitsToFloat = Float.intBitsToFloat((int) (controller.orientation == Orientation.Vertical ? 4294967295L & copy : copy >> 32));
                handler.state.listener.accept(intBitsToFloat);
                return Unit.INSTANCE;
            }
            // A visible node places the child through drawWithDelay with its delay, otherwise the
            // child is placed directly at offset 0.
            case 12: {
                ChildPlacementNode painter = (ChildPlacementNode) slot;
                PlacementScope layer2 = (PlacementScope) arg;
                Placeable placeable = (Placeable) this.tag;
                if (painter.visible) {
                    PlacementScope.drawWithDelay(layer2, placeable, 0L, painter.delay, 2);
                } else {
                    PlacementScope.drawAtOffset(layer2, placeable, 0L);
                }
                return Unit.INSTANCE;
            }
            // Same as case 1, but forgets a PendingHandle instead of a ConnectionDelegate.
            case 13:
                ((Candidate) slot).forget((PendingHandle) this.tag);
                return Unit.INSTANCE;
            // Binds a new observer to the holder and registers it with the owner's lifecycle. It
            // returns a CleanupTask of kind 1 carrying the holder, the owner and the observer.
            case 14: {
                HeadMotionStateHolder owner2 = (HeadMotionStateHolder) slot;
                LifecycleOwner owner3 = (LifecycleOwner) this.tag;
                HeadMotionObserver listener = new HeadMotionObserver();
                listener.owner = owner2;
                VarHandle.storeStoreFence();
                // isDirty is true when there is no lifecycle owner, or when the owner's state is
                // at least RESUMED. It is computed before the observer is registered.
                owner2.isDirty = owner3 == null ? true : owner3.getLifecycle().currentState.compareTo(LifecycleState.RESUMED) >= 0;
                Lifecycle registry;
                if (owner3 != null && (registry = owner3.getLifecycle()) != null) {
                    registry.addObserver(listener);
                }
                // The controller runs immediately only when the holder starts out dirty.
                if (owner2.isDirty) {
                    owner2.controller.invoke();
                }
                CleanupTask cleanupTask = new CleanupTask(1);
                cleanupTask.owner = owner2;
                cleanupTask.key = owner3;
                cleanupTask.extra = listener;
                VarHandle.storeStoreFence();
                return cleanupTask;
            }
            // Wraps the Context from tag in a ContextBoundCallback of kind 0, then passes the
            // enabled flag and that callback to the Function2 in capture.
            case 15: {
                Function2 store = (Function2) slot;
                Context context = (Context) this.tag;
                Boolean enabled = (Boolean) arg;
                ContextBoundCallback callback = new ContextBoundCallback(0);
                callback.context = context;
                VarHandle.storeStoreFence();
                store.invoke(enabled, callback);
                return Unit.INSTANCE;
            }
            // Removes the pending callback in tag from the handler.
            case 16: {
                HandlerRef handle = (HandlerRef) slot;
                PendingCallback callback = (PendingCallback) this.tag;
                handle.handler.removeCallbacks(callback);
                return Unit.INSTANCE;
            }
            // Extracts triple-tap settings from the byte response using the default model, then
            // picks the side named by capture. When extraction fails, current stays null, so the
            // result is true only if action is also null.
            case 17: {
                EarbudSide side = (EarbudSide) slot;
                ActionResolver action = (ActionResolver) this.tag;
                TapGesture gestureExtractor = Extractor.extract((byte[]) arg, FreeBudsCommands.DEFAULT_MODEL, GestureType.TRIPLE_TAP, 38);
                ActionResolver current = null;
                if (gestureExtractor != null) {
                    current = side == EarbudSide.LEFT ? gestureExtractor.left : gestureExtractor.right;
                }
                return Boolean.valueOf(current == action);
            }
            // Decodes the bytes with the KeyExchange in capture and passes the decoded value to
            // the Function1 in tag.
            case 18:
                ((Function1) this.tag).invoke(((KeyExchange) slot).decode((byte[]) arg));
                return Unit.INSTANCE;
            // Here the Function1 in tag converts the bytes and the StateReceiver in capture
            // accepts the result.
            case 19:
                ((StateReceiver) slot).accept(((Function1) this.tag).invoke((byte[]) arg));
                return Unit.INSTANCE;
            // NOD compares against the parsed noise mode and any other kind against the spatial
            // mode. Both compare by reference.
            case 20: {
                GestureKind side2 = (GestureKind) slot;
                ModeValue modeValue = (ModeValue) this.tag;
                ParsedSettings parsedSettings = (ParsedSettings) arg;
                ModeValue settings = side2 == GestureKind.NOD ? parsedSettings.noiseMode : parsedSettings.spatialMode;
                return Boolean.valueOf(settings == modeValue);
            }
            // Runs canPinch at most once per shared flag, and only on a false result. A true
            // result returns without setting the flag.
            case 21: {
                BooleanRef process = (BooleanRef) slot;
                Function2 canPinch = (Function2) this.tag;
                Boolean success = (Boolean) arg;
                if (success.booleanValue()) {
                    return Unit.INSTANCE;
                } else {
                    byte[] data = new byte[0];
                    if (process.value) {
                        return Unit.INSTANCE;
                    } else {
                        process.value = true;
                        // Both arguments are built from an empty byte array, not from any device
                        // response.
                        canPinch.invoke(FreeClipProtocol.buildFeatureMap(data), FreeClipProtocol.findAncReport(data));
                        return Unit.INSTANCE;
                    }
                }
            }
            // Builds a gesture snapshot from one device response, with double tap, triple tap,
            // swipe and long press, and reports it only if at least one part was found.
            case 22: {
                DeviceModel primary = (DeviceModel) slot;
                HuaweiCallback callback = (HuaweiCallback) this.tag;
                byte[] handleResult = (byte[]) arg;
                TapGesture doubleTap = Extractor.extract(handleResult, primary, GestureType.DOUBLE_TAP, 32);
                TapGesture tripleTap = Extractor.extract(handleResult, primary, GestureType.TRIPLE_TAP, 38);
                // Each pass builds a fresh sequence over the same bytes, because one iterator is
                // used up by the first pass.
                Iterator swipeFrames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(handleResult, null, 6)).block);
                SwipeState swipeState = null;
                while (swipeFrames.hasNext()) {
                    byte[] frame = (byte[]) swipeFrames.next();
                    // Matches frames by header bytes 4 and 5, masked to unsigned. Value 31 feeds
                    // the swipe pass here and value 23 the long-press pass below.
                    if (MacAddressUtils.getUnsignedByteAt(frame, 4) == 43 && (frame[5] & 0xff) == 31) {
                        // TLV entries are read from the frame minus its last 2 bytes. Tags 1 and 2
                        // must each hold exactly one byte, or the frame is skipped.
                        Map fields = MacAddressUtils.parseTlvMap(frame, frame.length - 2);
                        byte[] leftBytes = (byte[]) fields.get(1);
                        if (leftBytes == null) {
                            continue;
                        }
                        Byte leftByte = ArrayUtilsKt.singleByteOrNull(leftBytes);
                        if (leftByte == null) {
                            continue;
                        }
                        int leftValue = leftByte.byteValue() & 0xff;
                        byte[] rightBytes = (byte[]) fields.get(2);
                        if (rightBytes == null) {
                            continue;
                        }
                        Byte rightByte = ArrayUtilsKt.singleByteOrNull(rightBytes);
                        if (rightByte == null) {
                            continue;
                        }
                        int rightValue = rightByte.byteValue() & 0xff;
                        // Both unsigned values must map to an action for the model. A later valid
                        // frame overwrites an earlier one, so the last valid frame wins.
                        SwipeAction leftAction = KeyEventMapper.findVolumeActionById(primary, leftValue);
                        if (leftAction == null) {
                            continue;
                        }
                        SwipeAction rightAction = KeyEventMapper.findVolumeActionById(primary, rightValue);
                        if (rightAction == null) {
                            continue;
                        }
                        swipeState = new SwipeState();
                        swipeState.left = leftAction;
                        swipeState.right = rightAction;
                        VarHandle.storeStoreFence();
                    }
                }
                // Mirrors the swipe pass, but builds control mappings through findControlByValue
                // instead of volume actions.
                Iterator touchFrames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(handleResult, null, 6)).block);
                LongPressGesture touchSwipe = null;
                while (touchFrames.hasNext()) {
                    byte[] frame = (byte[]) touchFrames.next();
                    if (MacAddressUtils.getUnsignedByteAt(frame, 4) == 43 && (frame[5] & 0xff) == 23) {
                        Map fields = MacAddressUtils.parseTlvMap(frame, frame.length - 2);
                        byte[] leftBytes = (byte[]) fields.get(1);
                        if (leftBytes == null) {
                            continue;
                        }
                        Byte leftByte = ArrayUtilsKt.singleByteOrNull(leftBytes);
                        if (leftByte == null) {
                            continue;
                        }
                        int leftValue = leftByte.byteValue() & 0xff;
                        byte[] rightBytes = (byte[]) fields.get(2);
                        if (rightBytes == null) {
                            continue;
                        }
                        Byte rightByte = ArrayUtilsKt.singleByteOrNull(rightBytes);
                        if (rightByte == null) {
                            continue;
                        }
                        int rightValue = rightByte.byteValue() & 0xff;
                        GestureMapping leftMapping = KeyEventMapper.findControlByValue(primary, leftValue);
                        if (leftMapping == null) {
                            continue;
                        }
                        GestureMapping rightMapping = KeyEventMapper.findControlByValue(primary, rightValue);
                        if (rightMapping == null) {
                            continue;
                        }
                        touchSwipe = new LongPressGesture();
                        touchSwipe.left = leftMapping;
                        touchSwipe.right = rightMapping;
                        VarHandle.storeStoreFence();
                    }
                }
                // The snapshot is filled and fenced before being published, even if it is then
                // discarded.
                HuaweiGestureState finite = new HuaweiGestureState();
                finite.doubleTap = doubleTap;
                finite.tripleTap = tripleTap;
                finite.swipe = swipeState;
                finite.longPress = touchSwipe;
                VarHandle.storeStoreFence();
                HuaweiGestureState watch = null;
                // All four parts null means nothing usable was parsed, and the callback is not
                // called.
                if (!(doubleTap == null && tripleTap == null && swipeState == null && touchSwipe == null)) {
                    watch = finite;
                }
                if (watch == null) {
                    return Unit.INSTANCE;
                } else {
                    callback.invoke(watch);
                    return Unit.INSTANCE;
                }
            }
            // Adds the device address and the name from tag as extras on the Intent passed in.
            case 23: {
                BluetoothDevice device = (BluetoothDevice) slot;
                Intent intent = (Intent) arg;
                intent.putExtra("address", device.getAddress());
                intent.putExtra("device_name", (String) this.tag);
                return Unit.INSTANCE;
            }
            // Applies an identity-publish result only when the connection in capture is still the
            // current device, otherwise it has no effect.
            case 24: {
                ConnectionInfo connectionInfo = (ConnectionInfo) slot;
                DeviceInfoIdentity deviceInfoIdentity = (DeviceInfoIdentity) this.tag;
                boolean published = (Boolean) arg;
                Unit unit2 = Unit.INSTANCE;
                if (HuaweiState.isCurrentDevice(connectionInfo)) {
                    HuaweiState.awaitingIdentity = false;
                    // Clears the waiting flag and stores the published flag in shared static state
                    // before logging.
                    HuaweiState.identityPublished = published;
                    // Publication is logged at level 1 or higher. The pending case below needs
                    // level 2.
                    if (published) {
                        String versionCode = deviceInfoIdentity.modelId;
                        String release = deviceInfoIdentity.subModelId;
                        String address = connectionInfo.address;
                        String message = "Huawei official image identity published model=" + versionCode + "/" + release + " device=" + address;
                        int current2 = LogLevel.current();
                        if (current2 >= 1) {
                            XposedModule companion = HookLogger.module;
                            if (companion != null) {
                                companion.log(4, "HuaweiPods-HuaweiHfp", message);
                            }
                        }
                    } else {
                        String role = deviceInfoIdentity.modelId;
                        String str7 = "Huawei official image identity pending module provider model=" + role + "/" + deviceInfoIdentity.subModelId;
                        int current3 = LogLevel.current();
                        if (current3 >= 2) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", str7);
                            }
                        }
                    }
                }
                return unit2;
            }
            // The decoded value is stored in the holder before the same value is passed to the
            // updater, so the holder already has it when the updater runs.
            case 25: {
                ObjectRef holder = (ObjectRef) slot;
                ((StateUpdater) this.tag).invoke(holder.value = ByteDecoder.decode((byte[]) arg));
                return Unit.INSTANCE;
            }
            // Disposes the listener through the subscription handle, then sets the flag to true.
            // It returns an ActionRunnable of kind 4 with the same pair.
            case 26: {
                Subscription subscription = (Subscription) slot;
                SubscriptionListener listener = (SubscriptionListener) this.tag;
                subscription.handle.dispose(listener);
                subscription.flag.setValue(Boolean.TRUE);
                ActionRunnable actionRunnable2 = new ActionRunnable(4);
                actionRunnable2.target = subscription;
                actionRunnable2.argument = listener;
                VarHandle.storeStoreFence();
                return actionRunnable2;
            }
            // Calls the state's handler with the value in tag and returns an ActionRunnable of
            // kind 5 carrying the state and that value.
            case 27: {
                ActionState state = (ActionState) slot;
                Object value = this.tag;
                state.handler.invoke(value);
                ActionRunnable actionRunnable3 = new ActionRunnable(5);
                actionRunnable3.target = state;
                actionRunnable3.argument = value;
                VarHandle.storeStoreFence();
                return actionRunnable3;
            }
            // Builds a new ActionState from the store in capture, the Map passed in and the key in
            // tag.
            case 28:
                return new ActionState((StateStore) slot, (Map) arg, (StateKey) this.tag);
            // Places each mapped child. Any id outside 0 to 28 ends up here.
            default: {
                List list = (List) slot;
                LayoutInfo layoutInfo = (LayoutInfo) this.tag;
                PlacementScope layer3 = (PlacementScope) arg;
                // A null mapping result places nothing.
                ArrayList placements = CoroutineLauncher.mapList(list, layoutInfo.mapping);
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        ItemPair pair = (ItemPair) placements.get(index);
                        Placeable second = (Placeable) pair.first;
                        Function0 offsetProvider = (Function0) pair.second;
                        // Each pair holds a Placeable and an optional offset provider. A missing
                        // provider places the child at packed offset 0.
                        PlacementScope.drawAtOffset(layer3, second, offsetProvider != null ? ((PackedOffset) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
