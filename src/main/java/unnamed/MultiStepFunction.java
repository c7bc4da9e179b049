/*
 * Function1 that bundles several unrelated lambda bodies. The constructor's kind picks the switch
 * branch that invoke runs, and the five capture fields hold that branch's inputs, cast to
 * different types in each branch. The branches register an activity-result key, fill a layout
 * scope, build a connection-state dispatcher, react to Bluetooth preset and equalizer results,
 * store an ear-tip choice, call clientConnect by reflection, step a float animation, or draw a
 * single vertical line. Captures must already hold the types the chosen branch casts to, or invoke
 * throws ClassCastException. The parameter named insets is just that branch's input, and its type
 * changes with kind.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Toast;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;

/**
 * Merged call-chain lambdas.
 */
public final class MultiStepFunction implements Function1 {
    public final int kind;
    public Object captureE;
    public Object captureF;
    public Object captureG;
    public Object captureH;
    public Object captureI;

    public MultiStepFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object insets) {
        Object result = null;
        switch (this.kind) {
            case 0: {
                CallbackRegistry store = (CallbackRegistry) this.captureF;
                String key = (String) this.captureG;
                LauncherHolder helper = (LauncherHolder) this.captureE;
                ActivityResultContract panel = (ActivityResultContract) this.captureH;
                Continuation2 scope = (Continuation2) insets;

                // The remover wraps the captured callback holder; its target is read below to
                // deliver pending and restored results.
                ObserverListRemover remover = new ObserverListRemover();
                remover.target = (th1) this.captureI;
                // storeStoreFence keeps the field writes above from being reordered past the
                // stores that publish the object; the same pattern follows each later
                // construction.
                VarHandle.storeStoreFence();

                Bundle savedState = store.retired;
                Map<String, ListenerEntry> listeners = store.entries;
                Map<String, Object> pendingValues = store.pending;
                Map<String, Integer> keyToSlot = store.keyToSlot;
                Map<Integer, String> slotToKey = store.keys;

                // A key gets a numeric slot only once: a key already in keyToSlot keeps its slot,
                // and registering it again only replaces its listener entry below.
                if (keyToSlot.get(key) == null) {
                    Counter ids = new Counter(0);
                    CounterHolder counterHolder = new CounterHolder(0);
                    counterHolder.source = ids;
                    VarHandle.storeStoreFence();
                    cz source = new cz(ids, counterHolder, 4);
                    ActivationStateHelper cursor = new ActivationStateHelper();
                    cursor.cursor = new AtomicReference<>(source);
                    VarHandle.storeStoreFence();

                    // Takes the first candidate id from the sequence that is not yet in slotToKey
                    // and records it in both maps, so the two maps stay inverse of each other. For
                    // example, if slots 3 and 7 are taken and the sequence yields 3, 7, 12, slot
                    // 12 is chosen.
                    Iterator it = cursor.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // If the sequence runs out without a free id, fail is called and
                            // invoke returns null.
                            MyViewModelFactory.fail("Sequence contains no element matching the predicate.");
                            return result;
                        }
                        int candidate = ((Number) it.next()).intValue();
                        if (!slotToKey.containsKey(candidate)) {
                            slotToKey.put(candidate, key);
                            keyToSlot.put(key, candidate);
                            break;
                        }
                    }
                }
                ListenerEntry entry = new ListenerEntry();
                entry.panel = panel;
                entry.remover = remover;
                VarHandle.storeStoreFence();
                // put replaces any earlier listener registered under the same key.
                listeners.put(key, entry);

                // A value posted for this key before a listener existed is removed from the map
                // before it is handed to the callback, so it is delivered once.
                if (pendingValues.containsKey(key)) {
                    Object pending = pendingValues.get(key);
                    pendingValues.remove(key);
                    ((Function1) ((th1) remover.target).getValue()).invoke(pending);
                }
                // A result saved in the retired bundle is also removed before it is parsed, so a
                // later registration of the same key does not replay it.
                ActivityResult restored = savedState.getParcelable(key, ActivityResult.class);
                if (restored != null) {
                    savedState.remove(key);
                    Object parsed = panel.parseResult(restored.resultCode, restored.data);
                    ((Function1) ((th1) remover.target).getValue()).invoke(parsed);
                }
                // The task records store, key and contract and is attached to the helper; the
                // returned HintData points back at that helper.
                ConnectionTask pending = new ConnectionTask();
                pending.store = store;
                pending.key = key;
                pending.panel = panel;
                VarHandle.storeStoreFence();
                helper.pending = pending;
                HintData handle = new HintData(0);
                result = handle;
                handle.request = helper;
                VarHandle.storeStoreFence();
                return result;
            }
            case 1: {
                ContextHolder info = (ContextHolder) this.captureF;
                LayoutScope scope = (LayoutScope) insets;
                om2 command = (om2) this.captureE;
                Modifier2 modifier = (Modifier2) this.captureG;
                HuaweiPodsLambda owner = (HuaweiPodsLambda) this.captureH;
                Function1 callback = (Function1) this.captureI;

                // Copies the captured command, modifier, owner and callback into the scope; start,
                // end and size come from the bounds info and are null when there is no bounds
                // info.
                BoundsInfo bounds = info.info;
                scope.command = command;
                scope.modifier = modifier;
                scope.owner = owner;
                scope.callback = callback;
                scope.start = bounds != null ? bounds.startValue : null;
                scope.end = bounds != null ? bounds.endValue : null;
                scope.size = bounds != null ? (SizeSpec) LookupUtils.launch(bounds, Keys.SIZE) : null;
                return Unit.INSTANCE;
            }
            case 2: {
                Set<Object> active = (Set<Object>) this.captureF;
                Object key = this.captureE;
                Set<Object> suppressed = (Set<Object>) this.captureG;
                th1 devicesFlow = (th1) this.captureI;
                th1 listenersFlow = (th1) this.captureH;
                Continuation2 scope = (Continuation2) insets;
                // Builds a dispatcher for one key with the active and suppressed key sets and the
                // two state holders; invoke does nothing else and returns it.
                ConnectionStateDispatcher dispatcher = new ConnectionStateDispatcher();
                dispatcher.key = key;
                dispatcher.activeKeys = active;
                dispatcher.suppressedKeys = suppressed;
                dispatcher.devicesFlow = devicesFlow;
                dispatcher.listenersFlow = listenersFlow;
                VarHandle.storeStoreFence();
                return dispatcher;
            }
            case 3: {
                // The Boolean argument decides the outcome: both flags are cleared either way, the
                // preset id is stored only when it is true, and a toast with a fixed string
                // resource is shown when it is false.
                boolean connected = (Boolean) insets;
                th1 playing = (th1) this.captureI;
                th1 presetIdState = (th1) this.captureG;
                th1 loadingFlag = (th1) this.captureH;
                Context context = (Context) this.captureF;
                Freebuds4ePreset preset = (Freebuds4ePreset) this.captureE;
                Boolean falseVal = Boolean.FALSE;
                playing.setValue(falseVal);
                if (connected) presetIdState.setValue(preset.id);
                loadingFlag.setValue(falseVal);
                if (!connected) {
                    Toast.makeText(context, 2131361849, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BluetoothDevice bluetoothDevice = null;
                Context context = (Context) this.captureE;
                String address = (String) this.captureG;
                th1 connectedState = (th1) this.captureI;
                th1 deviceState = (th1) this.captureH;
                DeviceModel model = (DeviceModel) this.captureF;
                Continuation2 scope = (Continuation2) insets;
                BooleanRef ref = new BooleanRef();

                // The connected flag is set to true first and reset to false below if no device
                // object is obtained.
                connectedState.setValue(Boolean.TRUE);

                // checkBluetoothAddress validates the address format before getRemoteDevice, which
                // throws IllegalArgumentException for a malformed address. A bad address, a
                // missing BluetoothManager or a null adapter all leave result null.
                Context checked = BluetoothAdapter.checkBluetoothAddress(address) ? context : null;
                if (checked != null) {
                    BluetoothManager manager = checked.getSystemService(BluetoothManager.class);
                    if (manager != null) {
                        BluetoothAdapter adapter = manager.getAdapter();
                        if (adapter != null) {
                            bluetoothDevice = adapter.getRemoteDevice(address);
                            result = bluetoothDevice;
                        }
                    }
                }
                // When a device was found, readEqualizerState runs with a callback that captures
                // the shared BooleanRef and both state holders.
                if (result != null) {
                    HuaweiPodsLambda callback = new HuaweiPodsLambda(8);
                    callback.capture1 = ref;
                    callback.capture2 = deviceState;
                    callback.capture3 = connectedState;
                    VarHandle.storeStoreFence();
                    DeviceUtilsKt.readEqualizerState(context, bluetoothDevice, model, callback);
                } else {
                    connectedState.setValue(Boolean.FALSE);
                }

                // The returned handle holds the same BooleanRef object as the equalizer callback,
                // so both see one flag.
                ResultWrapper handle = new ResultWrapper(3);
                handle.ref = ref;
                VarHandle.storeStoreFence();
                return handle;
            }
            case 5: {
                boolean errored = (Boolean) insets;
                th1 loadingFlag = (th1) this.captureI;
                th1 modelOutState = (th1) this.captureF;
                Context context = (Context) this.captureE;
                String address = (String) this.captureG;
                th1 errorOutState = (th1) this.captureH;
                // Clears the loading flag and the model state before branching: true calls
                // bindDevice with the same address and state holders, and false shows the same
                // fixed toast string as kind 3.
                loadingFlag.setValue(Boolean.FALSE);
                modelOutState.setValue(null);
                if (errored) {
                    BluetoothUtils2.bindDevice(context, address, loadingFlag, errorOutState);
                } else {
                    Toast.makeText(context, 2131361849, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean errored = (Boolean) insets;
                th1 stateFlow = (th1) this.captureI;
                EarTipMaterial material = (EarTipMaterial) this.captureE;
                Function1 callback = (Function1) this.captureH;
                String address = (String) this.captureG;
                SharedPreferences prefs = (SharedPreferences) this.captureF;
                Boolean res = errored;
                // On true, the state is rebuilt with only the ear-tip material replaced and the
                // other eight fields kept; a null captured material keeps the current one.
                if (res) {
                    FreeBudsPro5SettingsState curr = (FreeBudsPro5SettingsState) stateFlow.getValue();
                    Boolean adaptiveVolume = curr.adaptiveVolume;
                    Boolean headMotionControl = curr.headMotionControl;
                    Boolean voiceControl = curr.voiceControl;
                    SpatialMode spatialAudioMode = curr.spatialAudioMode;
                    Boolean highQualityAudio = curr.highQualityAudio;
                    Boolean dualDevice = curr.dualDevice;
                    Boolean casePromptSound = curr.casePromptSound;
                    EarTipMaterial earTipMaterial = material != null ? material : curr.earTipMaterial;
                    EqualizerSettings equalizer = curr.equalizer;
                    stateFlow.setValue(new FreeBudsPro5SettingsState(adaptiveVolume, headMotionControl, voiceControl, spatialAudioMode, highQualityAudio, dualDevice, casePromptSound, earTipMaterial, equalizer));
                    // The choice is also saved under a key built from the address and "ear_tip";
                    // apply writes the edit asynchronously.
                    prefs.edit().putString(Prefs.key(address, "ear_tip"), material.key).apply();
                }
                // The callback receives the result whether or not anything was stored.
                callback.invoke(res);
                return Unit.INSTANCE;
            }
            case 7: {
                int msg = (Integer) insets;
                Object connectParamsConstructor = this.captureE;
                Object macAddress = this.captureF;
                Object callbackInstance = this.captureG;
                Object connectParams = this.captureH;
                Object createConnectParams = this.captureI;
                AncState.instance.getClass();
                // The message is checked against AncState before and after the reflective call, so
                // if isActive turns false in between, the logging and reporting that follow are
                // skipped.
                if (AncState.isActive(msg)) {
                    Object callResult;
                    try {
                        // clientConnect is called by reflection; a non-Integer return becomes
                        // null, and any throwable is captured as a Kotlin Result failure instead
                        // of propagating.
                        Object reflectionCall = PodsUtils.invokeDeclaredMethod(connectParamsConstructor, "clientConnect", connectParams, createConnectParams);
                        if (reflectionCall instanceof Integer) {
                            callResult = (Integer) reflectionCall;
                        } else {
                            callResult = null;
                        }
                    } catch (Throwable reflectionInvokeFailed) {
                        callResult = ResultKt.createFailure(reflectionInvokeFailed);
                    }
                    // A failure is logged at level 6 when the log level is at least 1 and a module
                    // is present, and then becomes a null result.
                    Throwable exception = Results.exceptionOrNull(callResult);
                    if (exception != null && LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) module.log(6, "HuaweiPods-MiLink", "MiLink circulate experiment async local clientConnect failed", exception);
                    }
                    Object bridgeResult = callResult instanceof Failure ? null : callResult;
                    Integer clientConnectResult = (Integer) bridgeResult;
                    AncState.instance.getClass();
                    if (AncState.isActive(msg)) {
                        String request = "MiLink circulate experiment async local clientConnect ret=" + clientConnectResult;
                        if (LogLevel.current() >= 1) {
                            XposedModule module2 = HookLogger.module;
                            if (module2 != null) module2.log(4, "HuaweiPods-MiLink", request);
                        }
                        // Only return codes 100, 301 and 308 trigger the two state reports; null
                        // or any other code is only logged.
                        if (clientConnectResult != null
                                && (clientConnectResult == 100 || clientConnectResult == 301 || clientConnectResult == 308)) {
                            AncState.reportState(connectParamsConstructor, "after async local clientConnect");
                            AncState.reportAncState(macAddress, callbackInstance, "after async local clientConnect");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Tracker handle = (Tracker) this.captureE;
                ObjectRef state = (ObjectRef) this.captureF;
                AnimatedValueHolder holder = (AnimatedValueHolder) this.captureG;
                ValueConverter expander = (ValueConverter) this.captureH;
                BooleanRef ref = (BooleanRef) this.captureI;
                float val = ((Float) insets).floatValue();
                // A missing sample for the tracker key makes invoke return false; when a sample
                // exists it returns true.
                Sample sample = Tracker.lookup(handle.key);
                boolean continueLoop;
                if (sample != null) {
                    SavedStateController controller = handle.controller;
                    long id = sample.id;
                    FloatSlot registry = (FloatSlot) controller.registry;
                    long packed = sample.packed;
                    // The sample's packed long carries two floats: the high 32 bits go to the
                    // registry slot and the low 32 bits to the restarter slot, both under the
                    // sample id.
                    registry.set(id, Float.intBitsToFloat((int) (packed >> 32)));
                    ((FloatSlot) controller.restarter).set(id, Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));

                    // The accumulated sample advances with next, and its packed value is converted
                    // to raw and back to give the holder value.
                    state.value = ((Sample) state.value).next(sample);
                    long packed2 = ((Sample) state.value).packed;
                    holder.value = expander.toValue(expander.toRaw(packed2));
                    // ref.value is set true while the converted value still differs from val.
                    ref.value = !HookLogger.isZero(holder.value - val);
                    continueLoop = true;
                } else {
                    continueLoop = false;
                }
                return Boolean.valueOf(continueLoop);
            }
            default: {
                p21 drawBlock = (p21) insets;

                DrawState drawState = (DrawState) this.captureE;
                IntSelector sel = (IntSelector) this.captureF;
                om2 editCommand = (om2) this.captureG;
                TextLayoutSource layoutQuery = (TextLayoutSource) this.captureH;
                ShaderApplier shaderApplier = (ShaderApplier) this.captureI;

                drawBlock.a();

                wl context = drawBlock.d;
                // Nothing is drawn when the scale source reads 0, which skips the layout lookup
                // and all paint setup.
                float alpha = drawState.scaleSource.current();
                if (alpha != 0.0f) {
                    long selectionRange = editCommand.b;
                    int baseId = Ids.base;
                    // The high 32 bits of the command's range pick the index whose text bounds are
                    // used; without a layout, all-zero bounds are used.
                    int idK = (int) (selectionRange >> 32);
                    sel.select(idK);
                    LayoutResult layout = layoutQuery.layout();
                    TextBounds bounds = layout != null
                            ? layout.lines.boundsAt(idK)
                            : new TextBounds(0f, 0f, 0f, 0f);
                    float rightOrEnd;
                    // The stroke width is the floored result of x(2.0f), raised to at least 1.
                    float strokeWidth = (float) Math.floor(drawBlock.x(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float left = bounds.left;
                    // The x position is left plus half the stroke, clamped to [halfStroke,
                    // maxRight - halfStroke], and the lower bound wins if the two conflict.
                    // Example: width 3, maxRight 100, left 99 gives 100.5, clamped to 98.5.
                    float halfStroke = strokeWidth / 2.0f;
                    float max = left + halfStroke;
                    float maxRight = Float.intBitsToFloat((int) (context.d() >> 32));
                    float halfEnd = maxRight - halfStroke;
                    if (max > halfEnd) {
                        rightOrEnd = halfEnd;
                    } else {
                        rightOrEnd = max;
                    }
                    if (!(rightOrEnd < halfStroke)) {
                        halfStroke = rightOrEnd;
                    }
                    // Odd widths snap to a .5 position and even widths to a whole number, so the
                    // stroke edges land on whole coordinates: width 3 at 98.5 stays 98.5, and
                    // width 2 at 98.7 becomes 99.0.
                    if ((((int) strokeWidth) % 2) == 1) {
                        rightOrEnd = ((float) Math.floor(halfStroke)) + 0.5f;
                    } else {
                        rightOrEnd = (float) Math.rint(halfStroke);
                    }

                    float top = bounds.top;
                    // Each end point packs x into the high 32 bits and y into the low 32 bits as
                    // raw float bits; both share x, so the line runs vertically from top to
                    // bottom.
                    long startPoint = (((long) Float.floatToRawIntBits(rightOrEnd)) << 32)
                            | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL);
                    float bottom = bounds.bottom;
                    long endPoint = (((long) Float.floatToRawIntBits(rightOrEnd)) << 32)
                            | (((long) Float.floatToRawIntBits(bottom)) & 0xFFFFFFFFL);
                    Canvas2 canvas = context.d.c;
                    PaintWrapper wrapper = context.g;
                    // The paint wrapper is created once with style 1 and cached on the context;
                    // each property below is written only when it differs from the wanted value.
                    if (wrapper == null) {
                        wrapper = new PaintWrapper(new Paint());
                        wrapper.setStyle2(1);
                        context.g = wrapper;
                    }
                    Paint paint = (Paint) wrapper.paint;
                    // A shader applier, when present, handles alpha itself; otherwise alpha is
                    // compared as a 0..1 fraction of the paint's 0..255 alpha.
                    if (shaderApplier != null) {
                        shaderApplier.apply(alpha, context.d(), wrapper);
                    } else if (paint.getAlpha() / 255.0f != alpha) {
                        wrapper.setAlpha2(alpha);
                    }
                    if (!PodsUtils.equalsNullSafe((ColorFilterHolder) wrapper.colorFilter, null)) {
                        wrapper.setColorFilter2(null);
                    }
                    if (wrapper.lastIndex != 3) {
                        wrapper.setBlendMode2(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        wrapper.setStrokeWidth2(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (wrapper.getStrokeCapIndex() != 0) {
                        wrapper.setStrokeCap2(0);
                    }
                    if (wrapper.getStrokeJoinIndex() != 0) {
                        wrapper.setStrokeJoin2(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        wrapper.setFilterBitmap2(1);
                    }
                    canvas.drawLine(startPoint, endPoint, wrapper);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
