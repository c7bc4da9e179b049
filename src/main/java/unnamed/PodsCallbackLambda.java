/*
 * Packs fifteen numbered one-argument callbacks and a default into one Function1, and caseIndex
 * picks which body runs: cases 0 to 14 have their own branches and any other index takes the last
 * one. Each branch reads its inputs from the four untyped captured slots, casts them to the types
 * it expects, and takes its argument as obj. The branches cover animation frame steps, Xposed hook
 * results for Bluetooth settings, Huawei battery and ANC response parsing, receiver registration,
 * saving gesture preferences and edits to the stored list of earphone records. Cases 2, 3, 10 and
 * 11 fill the fields of new objects and place a store-store fence before handing them on.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moe.ralsarix.huaweipods.HuaweiPodsApp;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParamsKt;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

public final class PodsCallbackLambda implements Function1 {
    public final int caseIndex;
    /**
     * What each of the four slots holds depends on caseIndex. Each branch casts the slots to its
     * own types, so a slot filled with the wrong type fails with ClassCastException when that case
     * runs.
     */
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public Object captured4;

    /**
     * Leaves the four slots null; the creator must fill every slot its case reads before invoke is
     * called.
     */
    public PodsCallbackLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Always selects case 11, storing the context, the two receivers and the state in slot order.
     */
    public PodsCallbackLambda(Context captured1, PodsBroadcastReceiver captured2, Receiver captured3, MutableState captured4) {
        this.caseIndex = 11;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0 -> {
                FrameAnimation reducer = (FrameAnimation) captured1;
                AnimationState animation = (AnimationState) captured2;
                Function1 onChange0 = (Function1) captured3;
                BooleanRef changed = (BooleanRef) captured4;
                AnimationHandle handle = (AnimationHandle) obj;
                // The handle is attached to the reducer's target before its value is read. The
                // reduced next value is then compared with the current one through equalsNullSafe.
                TextView2.attachHandle(handle, reducer.target);
                MutableState state = handle.valueState;
                Object next = FrameAnimation.reduce(reducer, state.getValue());
                // An unchanged value writes nothing and leaves the handle running; only onChange0
                // is told, and only when it is non-null.
                if (PodsUtils.equalsNullSafe(next, state.getValue())) {
                    if (onChange0 != null) {
                        onChange0.invoke(reducer);
                    }
                } else {
                    // A changed value is written to both the target and the animation state before
                    // onChange0 runs, so the callback reads the new value. The handle is then
                    // finished, and changed.value lets the caller see that this pass moved the
                    // value.
                    reducer.target.valueState.setValue(next);
                    animation.valueState.setValue(next);
                    if (onChange0 != null) {
                        onChange0.invoke(reducer);
                    }
                    handle.finish();
                    changed.value = true;
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                BluetoothSettingsHook resolver = (BluetoothSettingsHook) captured1;
                String label = (String) captured2;
                String method = (String) captured3;
                Function0 valueSource0 = (Function0) captured4;
                HookCallParams request = (HookCallParams) obj;
                Unit unit = Unit.INSTANCE;
                // Only a String first argument whose address the resolver knows gets past this
                // point; anything else leaves the hooked call's result untouched.
                Object address = request.args.get(0);
                String address0;
                if (address instanceof String) {
                    address0 = (String) address;
                } else {
                    address0 = null;
                }
                if (address0 == null || !resolver.isKnownAddress(address0)) return unit;
                DeviceModel model;
                // For the last address seen, compared ignoring case, the cached model is reused
                // only when it is non-null and isSupported accepts it. Otherwise, and for any
                // other address, the model is resolved afresh.
                if (address0.equalsIgnoreCase(resolver.lastAddress)) {
                    model = resolver.cachedModel;
                    model = model != null ? HuaweiAncUtil.isSupported(model) ? model : null : null;
                    if (model == null) {
                        model = BluetoothUtils2.resolveModel(address0, null);
                    }
                } else {
                    model = BluetoothUtils2.resolveModel(address0, null);
                }
                // Unsupported models and HUAWEI_FREECLIP keep the native result. The route taken
                // is logged only when LogLevel.current() is at least 2 and a module is set.
                if (!HuaweiAncUtil.isSupported(model) || model == DeviceModel.HUAWEI_FREECLIP) {
                    String msg = "BinderC6776v." + label + " left native route=" + model + " address=" + address0 + " method=" + method;
                    String tag = resolver.logTag;
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) module.log(4, tag, msg);
                    }
                    return unit;
                }
                // For the remaining models the result is replaced with whatever valueSource0
                // returns, then read back from request for the log line.
                request.setResult(valueSource0.invoke());
                Object result = request.result;
                String logMsg = Prefs.buildMessage("BinderC6776v.", label, " forced address=", address0, " result=").append(result).append(" method=").append(method).toString();
                String logTag = resolver.logTag;
                if (LogLevel.current() >= 2) {
                    XposedModule module = HookLogger.module;
                    if (module != null) module.log(4, logTag, logMsg);
                }
                return unit;
            }
            case 2 -> {
                TextFieldState tracker = (TextFieldState) captured1;
                ContinuationHolder holder = (ContinuationHolder) captured2;
                TextFieldValue command = (TextFieldValue) captured3;
                ImeOptions dispatcher = (ImeOptions) captured4;
                Continuation2 continuation = (Continuation2) obj;
                // Nothing is subscribed while the tracker is inactive, but the same
                // FailureResult(1) is returned either way.
                if (tracker.isActive()) {
                    SavedStateController controller = tracker.delegate;
                    ValueCallback accumulator = tracker.onValueChange;
                    ValueCallback accumulator1 = tracker.onImeAction;
                    // handleRef is still empty when the lambda is handed to subscribe and receives
                    // the session only afterwards, so any use of it during the subscribe call
                    // itself finds it null.
                    ObjectRef handleRef = new ObjectRef();
                    HuaweiPodsLambda lambda = new HuaweiPodsLambda(28);
                    lambda.capture1 = controller;
                    lambda.capture2 = accumulator;
                    lambda.capture3 = handleRef;
                    // The fence orders the writes into the lambda's fields before the lambda is
                    // passed to the subscription.
                    VarHandle.storeStoreFence();
                    PlatformTextInputService subscription = holder.subscription;
                    subscription.subscribe(command, dispatcher, lambda, accumulator1);
                    // The new session is stored in three places, the holder's activeHandle,
                    // handleRef and the tracker, and all three refer to the same object.
                    TextInputSession handle = new TextInputSession(holder, subscription);
                    holder.activeHandle.set(handle);
                    handleRef.value = handle;
                    tracker.session = handle;
                }
                return new FailureResult(1);
            }
            case 3 -> {
                Set target = (Set) captured1;
                Object payload = captured2;
                Set guard = (Set) captured3;
                th1 source = (th1) captured4;
                Continuation2 continuation = (Continuation2) obj;
                // The payload is added to target before the task is built. The returned
                // UnregisterTask of kind 0 carries the set, the payload, guard and source.
                target.add(payload);
                UnregisterTask task = new UnregisterTask(0);
                task.target = target;
                task.payload = payload;
                task.guard = guard;
                task.source = source;
                VarHandle.storeStoreFence();
                return task;
            }
            case 4 -> {
                AnimatedValueHolder holder = (AnimatedValueHolder) captured1;
                Interpolator interpolator = (Interpolator) captured2;
                AnimatedValueHolder holder0 = (AnimatedValueHolder) captured3;
                Sink sink = (Sink) captured4;
                AnimationHandle handle = (AnimationHandle) obj;
                // delta is how far the handle's value moved since the value recorded in holder.
                // After that, holder takes the current value and holder0 the value scope.second
                // gives for the spec.
                float delta = ((Number) handle.valueState.getValue()).floatValue() - holder.value;
                float interpolated = interpolator.interpolate(delta);
                holder.value = ((Number) handle.valueState.getValue()).floatValue();
                holder0.value = ((Number) handle.scope.second.invoke(handle.spec)).floatValue();
                // The handle stops once the interpolator's output differs from the raw delta by
                // more than half a unit. For example, a delta of 10 and an interpolated 9.2 differ
                // by 0.8 and finish it, while 9.7 would not.
                if (Math.abs(delta - interpolated) > 0.5f) {
                    handle.finish();
                }
                sink.getClass();
                return Unit.INSTANCE;
            }
            case 5 -> {
                BluetoothDeviceToken pending = (BluetoothDeviceToken) captured1;
                BluetoothDevice device = (BluetoothDevice) captured2;
                Context context = (Context) captured3;
                DeviceInfoIdentity identity = (DeviceInfoIdentity) captured4;
                PairingOptions options = (PairingOptions) obj;
                // The callback acts only while this token is still the pending one, so a callback
                // for a superseded token does nothing.
                if (PodsUtils.equalsNullSafe(BluetoothTaskRunner.pending.get(), pending)) {
                    Object bondState;
                    try {
                        // 12 is BluetoothDevice.BOND_BONDED. If getBondState throws, the throwable
                        // goes through HookLogger.wrap, and a Result.Failure from that counts as
                        // not bonded.
                        bondState = device.getBondState() == 12;
                    } catch (Throwable t) {
                        bondState = HookLogger.wrap(t);
                    }
                    Boolean fallback = Boolean.FALSE;
                    boolean isBonded = (Boolean) (bondState instanceof Result.Failure ? fallback : bondState);
                    BluetoothTaskRunner.INSTANCE.getClass();
                    boolean hasSavedNames = BluetoothTaskRunner.isPairedDevice(device);
                    boolean bonded = isBonded && hasSavedNames;
                    // The identity is passed on only when system pairing was active, the connect
                    // intent was dispatched, and the device is both bonded and accepted by
                    // isPairedDevice; in every other case release gets null.
                    if (!options.systemPairingActive || !options.connectIntentDispatched || !bonded) {
                        identity = null;
                    }
                    // compareAndSet clears the pending token atomically, so if two callbacks for
                    // the same token race, only the one that wins calls release.
                    if (BluetoothTaskRunner.pending.compareAndSet(pending, null)) {
                        BluetoothTaskRunner.release(context, pending, identity);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6 -> {
                SharedPreferences prefs = (SharedPreferences) captured1;
                DeviceModel model = (DeviceModel) captured2;
                String prefix = (String) captured3;
                th1 state = (th1) captured4;
                GestureAssignments update = (GestureAssignments) obj;
                GestureAssignments current = (GestureAssignments) state.getValue();
                LinkedHashMap taps;
                // Each of the three maps is merged with MapsKt.plus from the current assignments
                // and the update. The state is set to the merged result before anything is written
                // to preferences.
                GestureAssignments updated = new GestureAssignments(taps = MapsKt.plus(current.taps, update.taps), MapsKt.plus(current.swipes, update.swipes), MapsKt.plus(current.longPresses, update.longPresses));
                state.setValue(updated);
                SharedPreferences.Editor editor = prefs.edit();
                // Every entry of the merged maps is written, not only the changed ones, so the
                // stored keys mirror the full state. Tap keys come from buildPrefKey with side and
                // kind, while swipe and long-press keys add a fixed suffix and the side name to
                // buildPrefix.
                for (Map.Entry entry : (Set<Map.Entry>) taps.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    TapSlot tapSlot = (TapSlot) key;
                    ActionResolver action = (ActionResolver) value;
                    editor.putString(BluetoothUtils.buildPrefKey(model, prefix, tapSlot.side, tapSlot.kind), action.name);
                }
                for (Map.Entry entry : (Set<Map.Entry>) updated.swipes.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    EarbudSide gestureKey = (EarbudSide) key;
                    SwipeAction action = (SwipeAction) value;
                    editor.putString(BluetoothUtils.buildPrefix(model, prefix) + "_swipe_" + gestureKey.sideName, action.key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) updated.longPresses.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    EarbudSide gestureKey = (EarbudSide) key;
                    GestureMapping mapping = (GestureMapping) value;
                    editor.putString(BluetoothUtils.buildPrefix(model, prefix) + "_long_press_" + gestureKey.sideName, mapping.key);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so this returns without waiting for storage.
                editor.apply();
                return Unit.INSTANCE;
            }
            case 7 -> {
                DeviceModel model = (DeviceModel) captured1;
                Context context = (Context) captured2;
                BluetoothDevice device = (BluetoothDevice) captured3;
                CaptureLambda callback = (CaptureLambda) captured4;
                byte[] bytes = (byte[]) obj;
                Set tags = HuaweiPacketParser.knownTags;
                // Case battery is reported only for models where supportsCaseBattery holds, and
                // field 5 is read only where supportsExtendedBattery holds.
                boolean supported = HuaweiAncUtil.supportsCaseBattery(model);
                boolean firmwareField = HuaweiAncUtil.supportsExtendedBattery(model);
                // FrameSplitter breaks the response into frames that are walked one at a time.
                // Every frame that parses replaces params, so the last good frame wins.
                Function2 iteratorFactory = (Function2) SequenceBuilder.sequence(new FrameSplitter(bytes, null, 6)).block;
                Iterator iter = SequenceBuilder.iterator(iteratorFactory);
                BatteryParams params = null;
                while (iter.hasNext()) {
                    byte[] tlv = (byte[]) iter.next();
                    // A frame is used only when readByteAt gives 1 for index 4 and its byte at
                    // index 5 is a known tag. The mask turns the signed byte into 0 to 255, so a
                    // byte of -2 is looked up as 254.
                    if (HuaweiPacketParser.readByteAt(tlv, 4) == 1) {
                        Set knownTags = HuaweiPacketParser.knownTags;
                        if (HuaweiPacketParser.knownTags.contains(tlv[5] & 0xFF)) {
                            // The last two bytes of the frame are left out of the TLV parse.
                            LinkedHashMap fields = HuaweiPacketParser.parseTlv(tlv, tlv.length - 2);
                            Object source = fields.get(2);
                            if (source != null) {
                                byte[] batt = (byte[]) source;
                                // Field 2 needs at least two bytes or the frame is skipped, which
                                // keeps params from any earlier frame. A missing field 3 becomes
                                // an empty array.
                                if (batt.length < 2) continue;
                                Object caseVal = fields.get(3);
                                if (caseVal == null) caseVal = new byte[0];
                                Object extField = fields.get(5);
                                Object validExt = extField;
                                if (!firmwareField) {
                                    validExt = null;
                                }
                                Byte left;
                                if (validExt != null) {
                                    left = HuaweiPacketParser.readBatteryByte((byte[]) validExt, 0);
                                } else {
                                    left = null;
                                }
                                // Index 0 is read for the left bud and index 1 for the right, from
                                // field 2 and, when allowed, from field 5.
                                PodParams leftParams = HuaweiPacketParser.parsePodParams(batt, 0, (byte[]) caseVal, left, 8);
                                Byte right;
                                if (validExt != null) {
                                    right = HuaweiPacketParser.readBatteryByte((byte[]) validExt, 1);
                                } else {
                                    right = null;
                                }
                                PodParams rightParams = HuaweiPacketParser.parsePodParams(batt, 1, (byte[]) caseVal, right, 8);
                                byte[] caseParam = (byte[]) caseVal;
                                PodParams caseParams = HuaweiPacketParser.parsePodParams(batt, 2, caseParam, null, 4);
                                PodParams caseFinal = supported ? caseParams : null;
                                BatteryParams parsed = new BatteryParams(leftParams, rightParams, caseFinal);
                                // Without field 5 data, the result goes through
                                // normalizedEarbudAvailability.
                                if (validExt == null) {
                                    parsed = BatteryParamsKt.normalizedEarbudAvailability(parsed);
                                }
                                params = parsed;
                            }
                        }
                    }
                }
                ConnectionManager sender = ConnectionManager.INSTANCE;
                Context app = context.getApplicationContext();
                boolean hasParsed = params != null;
                // The summary is logged whether or not a frame parsed, but the callback runs only
                // with parsed params.
                String summary = "Huawei battery response bytes=" + bytes.length + " parsed=" + hasParsed + " device=" + device.getAddress();
                ConnectionManager.log(summary);
                if (params != null) {
                    callback.invoke(params);
                }
                return Unit.INSTANCE;
            }
            case 8 -> {
                DeviceModel model = (DeviceModel) captured1;
                Context context = (Context) captured2;
                BluetoothDevice device = (BluetoothDevice) captured3;
                CaptureLambda callback = (CaptureLambda) captured4;
                byte[] bytes = (byte[]) obj;
                Set tags = HuaweiPacketParser.knownTags;
                // parseAncState may give null; only a non-null state is passed through
                // ModePresets.filterState for this model.
                Object state = HuaweiPacketParser.parseAncState(bytes);
                Object filtered = null;
                if (state != null) {
                    filtered = ModePresets.filterState(model, (AncState2) state);
                }
                Context app = context.getApplicationContext();
                ConnectionManager sender = ConnectionManager.INSTANCE;
                ConnectionManager.logBytes(bytes);
                Context app2 = context.getApplicationContext();
                int length = bytes.length;
                String deviceAddress = device.getAddress();
                ConnectionManager.log("Huawei ANC state response bytes=" + length + " parsed=" + filtered + " device=" + deviceAddress);
                // Unlike the battery branch, the callback always runs here, receiving null when
                // nothing parsed.
                callback.invoke(filtered);
                return Unit.INSTANCE;
            }
            case 9 -> {
                th1 stateFlowHolder = (th1) captured1;
                InfiniteAnimator clock = (InfiniteAnimator) captured2;
                AnimatedValueHolder holder = (AnimatedValueHolder) captured3;
                CoroutineScope scope = (CoroutineScope) captured4;
                // obj is a time in the same units as startTimeNanos. When stateFlowHolder holds a
                // State, that State's long value is used as the play position instead.
                long value = (Long) obj;
                State stateFlow = (State) stateFlowHolder.getValue();
                long savedTime = stateFlow != null ? ((Number) stateFlow.getValue()).longValue() : value;
                long startTime = clock.startTimeNanos;
                NodeVector animators = clock.animations;
                // Restart all children when the clock has not started yet or the duration scale changed
                if (startTime == Long.MIN_VALUE || holder.value != TextView2.durationScale(scope.f())) {
                    // Resetting the start to this frame and flagging every child makes each child
                    // rebase its offset on the next play time computed below.
                    clock.startTimeNanos = value;
                    Object[] items = animators.content;
                    int size = animators.size;
                    for (int index = 0; index < size; index++) {
                        ((RunningAnimation) items[index]).restartPending = true;
                    }
                    holder.value = TextView2.durationScale(scope.f());
                }
                float scale = holder.value;
                // A scale of zero skips timing entirely: each child jumps to its target value and
                // stays flagged for restart, which also avoids dividing by zero below.
                if (scale == 0.0f) {
                    Object[] items = animators.content;
                    int size = animators.size;
                    for (int index = 0; index < size; index++) {
                        RunningAnimation child = (RunningAnimation) items[index];
                        Object target = child.animation.targetValue;
                        child.valueState.setValue(target);
                        child.restartPending = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, a start of 1,000,000,000,
                    // a position of 1,500,000,000 and a scale of 2 give 250,000,000.
                    long playTime = (long) ((savedTime - clock.startTimeNanos) / scale);
                    Object[] items = animators.content;
                    int size = animators.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        RunningAnimation child = (RunningAnimation) items[index];
                        if (!child.finished) {
                            Boolean finishedValue = Boolean.FALSE;
                            child.animator.refreshNeeded.setValue(finishedValue);
                            // A child flagged for restart takes the current play time as its
                            // offset, so its local time starts from 0 on this frame.
                            if (child.restartPending) {
                                child.restartPending = false;
                                child.playTimeOffset = playTime;
                            }
                            long localPlayTime = playTime - child.playTimeOffset;
                            Object animValue = child.animation.valueAt(localPlayTime);
                            child.valueState.setValue(animValue);
                            boolean finished = child.animation.isFinishedAt(localPlayTime);
                            child.finished = finished;
                        }
                        // Children that have already finished are skipped but still counted, so
                        // isRunning turns false only when every child has finished.
                        if (!child.finished) {
                            allFinished = false;
                        }
                    }
                    clock.isRunning.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 10 -> {
                PrefetchScheduler scheduler = (PrefetchScheduler) captured1;
                ChannelSource source = (ChannelSource) captured2;
                Payload payload = (Payload) captured3;
                EventHandler handler = (EventHandler) captured4;
                Continuation2 continuation = (Continuation2) obj;
                // The snapshot is filled and fenced before it is stored in scheduler.node. The
                // returned Handle of kind 9 points back at the scheduler.
                StateSnapshot snapshot = new StateSnapshot();
                snapshot.subEffect = source;
                snapshot.button = payload;
                snapshot.snapshot = handler;
                snapshot.isRecording = true;
                VarHandle.storeStoreFence();
                scheduler.node = snapshot;
                Handle handle = new Handle(9);
                handle.target = scheduler;
                VarHandle.storeStoreFence();
                return handle;
            }
            case 11 -> {
                Context context = (Context) captured1;
                PodsBroadcastReceiver receiver = (PodsBroadcastReceiver) captured2;
                Receiver receiverRef = (Receiver) captured3;
                th1 stateFlow = (th1) captured4;
                Continuation2 continuation = (Continuation2) obj;
                StateUpdater updater = new StateUpdater(23);
                updater.state = stateFlow;
                VarHandle.storeStoreFence();
                // The updater is added as a listener and then invoked once with the current
                // moduleService, so the state is filled without waiting for the next change.
                HuaweiPodsApp.listeners.add(updater);
                updater.invoke(HuaweiPodsApp.moduleService);
                IntentFilter filter = new IntentFilter();
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.pods_anc_select");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.huawei_anc_level_changed");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.pods_battery_changed");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.pods_connected");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.pods_connection_state_changed");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.pods_disconnected");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.module_bluetooth_service_alive");
                HuaweiPodsActionKt.addHuaweiPodsAction(filter, "demo.action.huaweipods.module_mi_bluetooth_service_alive");
                // The two system Bluetooth actions are added directly, next to the module's own
                // actions.
                filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                // Flag 2 is Context.RECEIVER_EXPORTED, which lets the main receiver get broadcasts
                // from other processes. The pod-image receiver uses 4, RECEIVER_NOT_EXPORTED, so
                // only this app's own broadcasts reach it.
                context.registerReceiver(receiver, filter, 2);
                context.registerReceiver(receiverRef, HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), "demo.action.huaweipods.pod_images_changed"), 4);
                // The ui_init broadcast goes out only after both receivers are registered, so
                // broadcasts sent in reply can be caught.
                HuaweiPodsUiKt.broadcastToBluetooth(context, "demo.action.huaweipods.ui_init");
                // The returned UnregisterTask of kind 2 holds the context, both receivers and the
                // updater, the objects set up above.
                UnregisterTask task = new UnregisterTask(2);
                task.target = context;
                task.guard = receiver;
                task.payload = receiverRef;
                task.source = updater;
                VarHandle.storeStoreFence();
                return task;
            }
            case 12 -> {
                AnimatedValueHolder holder = (AnimatedValueHolder) captured1;
                Snapper snapper = (Snapper) captured2;
                VelocityTracker velocity = (VelocityTracker) captured3;
                MultiStepFunction onComplete = (MultiStepFunction) captured4;
                AnimationHandle handle = (AnimationHandle) obj;
                Unit result = Unit.INSTANCE;
                float deltaX = ((Number) handle.valueState.getValue()).floatValue() - holder.value;
                // If isInvalid is false for deltaX and also for deltaX minus the snapper's delta,
                // the handle finishes at once without moving holder. If it is false only for
                // deltaX, holder advances by deltaX.
                if (!HookLogger.isInvalid(deltaX)) {
                    if (!HookLogger.isInvalid(deltaX - snapper.computeDelta(velocity, deltaX))) {
                        handle.finish();
                        return result;
                    }
                    holder.value = holder.value + deltaX;
                }
                // onComplete then sees the updated holder value, and the handle finishes when
                // onComplete returns true.
                if (!((Boolean) onComplete.invoke(Float.valueOf(holder.value))).booleanValue()) {
                    return result;
                }
                handle.finish();
                return result;
            }
            case 13 -> {
                String address = (String) captured1;
                String model = (String) captured2;
                String finalPath = (String) captured3;
                Map pathsUpdate = (Map) captured4;
                List current = (List) obj;
                // The first record whose address matches under sameAddress becomes the base; if
                // none matches, a new record with an empty name is used.
                Iterator iter = current.iterator();
                EarphonePref existing;
                while (true) {
                    if (!iter.hasNext()) {
                        existing = null;
                        break;
                    }
                    Object element = iter.next();
                    EarphonePref item = (EarphonePref) element;
                    String targetAddress = address;
                    String itemAddress = (String) item.address;
                    if (!StringUtils.sameAddress(itemAddress, targetAddress)) continue;
                    existing = (EarphonePref) element;
                    break;
                }
                EarphonePref base = existing;
                if (base == null) base = new EarphonePref(address, "");
                long timestamp = System.currentTimeMillis();
                // Sides missing from pathsUpdate give null paths to copy.
                String boxPath = (String) pathsUpdate.get(Side.BOX);
                String leftPath = (String) pathsUpdate.get(Side.LEFT);
                String rightPath = (String) pathsUpdate.get(Side.RIGHT);
                // The updated record goes first, followed by every record whose address does not
                // match. For example, updating B in [A, B, C] gives [B', A, C], and any other
                // records with B's address are dropped.
                EarphonePref updated = EarphonePref.copy(base, null, null, null, null, model, finalPath, boxPath, leftPath, rightPath, timestamp, 31);
                List updatedList = Collections.singletonList(updated);
                List filtered = new ArrayList();
                Iterator filterIter = current.iterator();
                while (filterIter.hasNext()) {
                    Object element = filterIter.next();
                    EarphonePref item = (EarphonePref) element;
                    String addr = (String) item.address;
                    if (!StringUtils.sameAddress(addr, address)) {
                        filtered.add(element);
                    }
                }
                return CollectionUtils.plusElements(updatedList, filtered);
            }
            case 14 -> {
                String address = (String) captured1;
                String customName = (String) captured2;
                Set sidesToClear = (Set) captured3;
                Map pathsUpdate = (Map) captured4;
                List current = (List) obj;
                Object lock = EarphonePrefs.versionLock;
                Iterator iter = current.iterator();
                EarphonePref existing;
                while (true) {
                    if (!iter.hasNext()) {
                        existing = null;
                        break;
                    }
                    Object element = iter.next();
                    EarphonePref item = (EarphonePref) element;
                    String addr = (String) item.address;
                    if (!StringUtils.sameAddress(addr, address)) continue;
                    existing = (EarphonePref) element;
                    break;
                }
                EarphonePref existingRecord = existing;
                EarphonePref base = existingRecord;
                if (base == null) base = new EarphonePref(address, customName);
                // Sides to clear are set to null before the new paths are applied, so a side
                // present in both ends up with its new path.
                for (Object side : sidesToClear) {
                    Side s = (Side) side;
                    base = EarphonePrefs.withSide(base, s, null);
                }
                for (Object updateEntry : pathsUpdate.entrySet()) {
                    Map.Entry e = (Map.Entry) updateEntry;
                    Side s = (Side) e.getKey();
                    String path = (String) e.getValue();
                    base = EarphonePrefs.withSide(base, s, path);
                }
                long timestamp = System.currentTimeMillis();
                // A blank customName keeps the base record's name.
                String updatedCustomName = Strings.isBlank(customName) ? (String) base.name : customName;
                // The record is rebuilt with the current time, then moved to the front of the list
                // with other entries for the same address removed, as in the previous branch.
                EarphonePref finalRecord = EarphonePref.copy(base, updatedCustomName, null, null, null, null, null, null, null, null, timestamp, 1021);
                List updatedList = Collections.singletonList(finalRecord);
                List filtered = new ArrayList();
                Iterator filterIter = current.iterator();
                while (filterIter.hasNext()) {
                    Object element = filterIter.next();
                    EarphonePref item = (EarphonePref) element;
                    String targetAddr = (String) item.address;
                    if (!StringUtils.sameAddress(targetAddr, address)) {
                        filtered.add(element);
                    }
                }
                return CollectionUtils.plusElements(updatedList, filtered);
            }
            default -> {
                String address = (String) captured1;
                String settingId = (String) captured2;
                UiDimens dimens = (UiDimens) captured4;
                Function1 valueSource = (Function1) captured3;
                HookCallParams request = (HookCallParams) obj;
                Unit unit = Unit.INSTANCE;
                // Only a String first argument is handled; anything else leaves the hooked result
                // as it was.
                Object arg = request.args.get(0);
                String value;
                if (arg instanceof String s) {
                    value = s;
                } else {
                    value = null;
                }
                if (value == null) return unit;
                // The incoming value and the existing result are logged before any change, and
                // only when the log level is at least 2.
                String msg0 = address + "." + settingId + " value=" + value + " old=" + request.result;
                if (LogLevel.current() >= 2) {
                    XposedModule module0 = HookLogger.module;
                    if (module0 != null) module0.log(4, "HuaweiPods-Settings", msg0);
                }
                dimens.getClass();
                String prefix = LogLevel.currentPrefix();
                // Only values equal to or starting with the current prefix have their result
                // replaced by valueSource's output, which is then logged; other values keep the
                // original result.
                if (value.equals(prefix) || value.startsWith(prefix)) {
                    Object result = valueSource.invoke(value);
                    request.setResult(result);
                    String msg1 = address + "." + settingId + " forced value=" + value + " result=" + request.result;
                    if (LogLevel.current() >= 2) {
                        XposedModule module1 = HookLogger.module;
                        if (module1 != null) module1.log(4, "HuaweiPods-Settings", msg1);
                    }
                }
                return unit;
            }
        }
    }
}
