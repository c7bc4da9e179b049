/*
 * Implements many small one-argument callbacks in one Function1 class: the label given to the
 * constructor picks which branch invoke runs, and up to three loosely typed capture fields supply
 * that branch's inputs. The creator must fill the capture fields the chosen branch expects before
 * invoke is called, because each branch casts them to its own types. Branches cover Bluetooth hook
 * interception and earbud commands, settings state updates, broadcast and lifecycle registration
 * that returns a disposal object, text drawing and menus, and hardware key commands for a text
 * field. Branches that publish new callbacks fill those callbacks' fields and issue a store-store
 * fence first.
 */
package unnamed;

import android.app.RemoteAction;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.textclassifier.TextClassification;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class HuaweiPodsLambda implements Function1 {
    /**
     * The three capture fields are untyped and public; each label reads them as different types,
     * so a value stored under the wrong field or for the wrong label only fails with a
     * ClassCastException when invoke runs, not when it is assigned.
     */
    public Object capture1;
    public Object capture2;
    public Object capture3;
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch; labels
     * 0 to 28 have their own case and every other value, including negative ones, falls to the
     * key-command branch at the end of invoke.
     */
    public final int label;

    public HuaweiPodsLambda(int label) {
        this.label = label;
    }

    /**
     * Used by label 17. The scope's dispatching flag is raised before either list is walked and
     * lowered only after both, so listeners in capture1 and in capture3 all see the same flag
     * value during the pass; capture1 listeners always run before capture3 listeners.
     */
    private final Object dispatchToListeners(Object arg) {
        State onDispatched = (MutableState) this.capture2;
        ArrayList listeners = (ArrayList) this.capture1;
        List extraListeners = (List) this.capture3;
        DispatchScope scope = (DispatchScope) arg;
        scope.dispatching = true;
        // Each size is read once before its loop, so listeners appended to a list while it is
        // being walked are not visited in this pass.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ScopeListener) listeners.get(i)).onDispatch(scope);
        }
        int extraSize = extraListeners.size();
        for (int i = 0; i < extraSize; i++) {
            ((ScopeListener) extraListeners.get(i)).onDispatch(scope);
        }
        scope.dispatching = false;
        // The state value is read after dispatch and the result discarded; the method always
        // returns Unit.
        onDispatched.getValue();
        return Unit.INSTANCE;
    }

    /**
     * Used by label 18. The observer and the returned disposer share one ObjectRef, so whatever
     * event the observer stores there is visible to the disposer when it later runs; returning the
     * DisposeCallback is how the caller learns how to undo the registration.
     */
    private final Object registerLifecycleObserver(Object arg) {
        LifecycleOwner owner = (LifecycleOwner) this.capture2;
        LifecycleCallback callback = (LifecycleCallback) this.capture3;
        Function1 onEvent = (Function1) this.capture1;
        ObjectRef latestEvent = new ObjectRef();
        LifecycleObserverLambda observer = new LifecycleObserverLambda(1);
        observer.capture1 = callback;
        observer.capture2 = latestEvent;
        observer.capture3 = onEvent;
        // The fence orders the three capture writes before the observer reference is handed to
        // addListener, so code that receives the observer on another thread sees its fields
        // filled.
        VarHandle.storeStoreFence();
        owner.lifecycle().addListener(observer);
        DisposeCallback dispose = new DisposeCallback(3);
        dispose.capture1 = owner;
        dispose.capture2 = observer;
        dispose.capture3 = latestEvent;
        // Same ordering rule for the disposer: its fields are written before the reference is
        // returned.
        VarHandle.storeStoreFence();
        return dispose;
    }

    /**
     * Used by label 19. Updates the in-memory selection first, then writes a copy of
     * LogLevel.defaultConfig carrying the index through LogLevel.persist, using the preferences in
     * capture1 and the supplier read from the state in capture3.
     */
    private final Object saveSelectedIndex(Object arg) {
        MutableState selected = (MutableState) this.capture2;
        SharedPreferences prefs = (SharedPreferences) this.capture1;
        State model = (MutableState) this.capture3;
        Integer index = (Integer) arg;
        int indexValue = index;
        // The raw Integer is stored in the selection state unclamped, so an argument of 5 leaves
        // the state holding 5 while the persisted config receives 2; arguments 0, 1 and 2 are
        // stored and persisted unchanged.
        selected.setValue(index);
        // values outside 0..2 fall back to 2
        LogLevel.persist(prefs, (PrefsSupplier) model.getValue(),
                AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, false, false, false, 0,
                indexValue != 0 && indexValue != 1 && indexValue != 2 ? 2 : indexValue, false, 767));
        return Unit.INSTANCE;
    }

    /**
     * Used by label 20. A NavigationEventState can hold only one handler: the check runs before
     * any field is written, so a second registration fails without touching the state or the
     * dispatcher.
     */
    private final Object registerNavigationEventHandler(Object arg) {
        NavigationEventState state = (NavigationEventState) this.capture1;
        NavigationEventHandler handler = (NavigationEventHandler) this.capture2;
        NavigationEventDispatcher dispatcher = (NavigationEventDispatcher) this.capture3;
        if (state.handler != null) {
            String message = "NavigationEventState '" + state + "' is already registered with a NavigationEventHandler '" + handler
                    + "'.";
            // The exception carries both the state and the handler being added, and nothing has
            // been mutated when it is thrown.
            throw new IllegalArgumentException(message.toString());
        }
        // The handler is stored on the state before it is added to the dispatcher; the returned
        // ActionRunnable keeps the handler and the state so they can be detached later.
        state.handler = handler;
        NavigationEventDispatcher.addHandler(dispatcher, handler);
        ActionRunnable dispose = new ActionRunnable(9);
        dispose.target = handler;
        dispose.argument = state;
        VarHandle.storeStoreFence();
        return dispose;
    }

    /**
     * Used by label 21. A null owner, or an owner whose lifecycle is null, only skips the
     * addListener call; the observer and the disposer are still built and returned, with the
     * disposer holding the possibly null owner.
     */
    private final Object registerContextObserver(Object arg) {
        LifecycleOwner owner = (LifecycleOwner) this.capture1;
        Context context = (Context) this.capture2;
        ContextCallback callback = (ContextCallback) this.capture3;
        ContextObserverLambda observer = new ContextObserverLambda(1);
        observer.capture1 = context;
        observer.capture2 = callback;
        VarHandle.storeStoreFence();
        if (owner != null) {
            Lifecycle lifecycle = owner.lifecycle();
            if (lifecycle != null) {
                lifecycle.addListener(observer);
            }
        }
        ActionRunnable dispose = new ActionRunnable(10);
        dispose.target = owner;
        dispose.argument = observer;
        VarHandle.storeStoreFence();
        return dispose;
    }

    /**
     * Used by label 22. A null Uri returns Unit without touching either state. Otherwise the map
     * is replaced by a new instance instead of being mutated, so the state object sees a changed
     * value.
     */
    private final Object storePickedUri(Object arg) {
        MutableState uriMap = (MutableState) this.capture2;
        State latestKey = (MutableState) this.capture3;
        MutableState failedKeys = (MutableState) this.capture1;
        Uri uri = (Uri) arg;
        if (uri != null) {
            Map current = (Map) uriMap.getValue();
            Side key = (Side) latestKey.getValue();
            Map updated;
            // An empty map becomes an immutable one-entry map; a non-empty map is copied into a
            // LinkedHashMap, which keeps insertion order, and putting an existing key replaces its
            // value in its old position.
            if (current.isEmpty()) {
                updated = Collections.singletonMap(key, uri);
            } else {
                AbstractMap copy = new LinkedHashMap<>(current);
                copy.put(key, uri);
                updated = copy;
            }
            uriMap.setValue(updated);
            // The same key is then dropped from the failed set, so a side that had failed and now
            // has a Uri is no longer listed there; the key is read from latestKey a second time
            // for this step.
            failedKeys.setValue(MiscUtils.minusElement((Set) failedKeys.getValue(), (Side) latestKey.getValue()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by label 23. Registers one receiver for six HuaweiPods actions, then sends an init
     * request and a refresh request to the com.android.bluetooth package, each carrying the
     * session extras; the returned ActionRunnable keeps the context and receiver for
     * unregistration.
     */
    private final Object registerPodsReceiver(Object arg) {
        Context context = (Context) this.capture1;
        BroadcastReceiver receiver = (BroadcastReceiver) this.capture2;
        ReceiverSession session = (ReceiverSession) this.capture3;
        IntentFilter filter = new IntentFilter();
        HuaweiPodsActionKt.addHuaweiPodsAction(filter, "example.action.huaweipods.pods_anc_select");
        HuaweiPodsActionKt.addHuaweiPodsAction(filter, "example.action.huaweipods.huawei_anc_level_changed");
        HuaweiPodsActionKt.addHuaweiPodsAction(filter, "example.action.huaweipods.pods_battery_changed");
        HuaweiPodsActionKt.addHuaweiPodsAction(filter, "example.action.huaweipods.pods_connected");
        HuaweiPodsActionKt.addHuaweiPodsAction(filter, "example.action.huaweipods.pods_disconnected");
        HuaweiPodsActionKt.addHuaweiPodsAction(filter, "example.action.huaweipods.huawei_low_latency_changed");
        // Registration comes before the two broadcasts, so any reply sent in answer to them can
        // already be delivered to this receiver.
        context.registerReceiver(receiver, filter, 2);
        Intent initIntent = new Intent("example.action.huaweipods.ui_init");
        // Both outgoing intents get the same session extras through IntentUtils.putRequestExtras,
        // and both are addressed to one package through setPackage rather than sent to every
        // listener.
        IntentUtils.putRequestExtras(initIntent, session);
        initIntent.setPackage("com.android.bluetooth");
        initIntent.addFlags(268435456);
        context.sendBroadcast(initIntent);
        Intent refreshIntent = new Intent("example.action.huaweipods.refresh_status");
        IntentUtils.putRequestExtras(refreshIntent, session);
        refreshIntent.setPackage("com.android.bluetooth");
        refreshIntent.addFlags(268435456);
        context.sendBroadcast(refreshIntent);
        ActionRunnable dispose = new ActionRunnable(11);
        dispose.target = context;
        dispose.argument = receiver;
        VarHandle.storeStoreFence();
        return dispose;
    }

    /**
     * Used by label 24. A key may be registered only once per registry; the first registration
     * discards any restored value held for that key, so the new entry starts from its own state
     * rather than an old one.
     */
    private final Object registerSaveableKey(Object arg) {
        SaveableStateRegistry registry = (SaveableStateRegistry) this.capture1;
        Object key = this.capture2;
        SaveableEntry entry = (SaveableEntry) this.capture3;
        KeyMap registered = registry.registered;
        if (!registered.containsKey(key)) {
            registry.restoredValues.remove(key);
            // Registration and the returned DisposeCallback (label 5) both carry the registry, key
            // and entry, so disposal can find exactly this entry again.
            registered.set(key, entry);
            DisposeCallback dispose = new DisposeCallback(5);
            dispose.capture1 = registry;
            dispose.capture2 = key;
            dispose.capture3 = entry;
            VarHandle.storeStoreFence();
            return dispose;
        }
        // A key that is already registered is reported through failConcat with the key and the two
        // message fragments; null is returned only if that call returns normally.
        SelectionAdjustment.failConcat(key, " was used multiple times ", "Key ");
        return null;
    }

    /**
     * Used by label 25. A tap moves the selection only when the field has focus, holds non-empty
     * text, and has both a layout state and a layout result; in every other case the pointer
     * change is left unconsumed and the shared flag keeps its previous value.
     */
    private final Object handleSelectionTap(Object arg) {
        TextSelectionManager manager = (TextSelectionManager) this.capture1;
        SelectionAdjustment adjustment = (SelectionAdjustment) this.capture2;
        BooleanRef consumed = (BooleanRef) this.capture3;
        PointerChange change = (PointerChange) arg;
        long position = change.position;
        TextFieldState state = (TextFieldState) manager.state;
        s51 layoutState;
        int handled;
        if (state.hasFocus() && state.currentValue().text.text.length() != 0 && (layoutState = state.layoutState) != null
                && layoutState.layoutResult() != null) {
            // The selection is updated from the current value at the pointer position, using the
            // adjustment from capture2.
            manager.updateSelection(state.currentValue(), position, false, adjustment);
            handled = 1;
        } else {
            handled = 0;
        }
        if (handled != 0) {
            // Consuming the change and setting the shared BooleanRef happen together, so the
            // caller can tell afterwards that this handler took the event.
            change.consume();
            consumed.value = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by label 26. Finds the first BluetoothDevice among the hooked call's arguments, logs
     * the call, and for a device that SettingsHook treats as Huawei replaces the call's result
     * with the value from capture3.
     */
    private final Object forceHuaweiProxyResult(Object arg) {
        String method = (String) this.capture2;
        ForcedResult forced = (ForcedResult) this.capture3;
        HookCallParams call = (HookCallParams) arg;
        Iterator iterator = call.args.iterator();
        String noAddress;
        Object candidate;
        // The loop stops at the first BluetoothDevice argument or at the end of the list; if no
        // argument is a device, candidate ends null and device below is null.
        do {
            boolean hasNext = iterator.hasNext();
            noAddress = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(candidate instanceof BluetoothDevice));
        BluetoothDevice device;
        if (candidate instanceof BluetoothDevice) {
            device = (BluetoothDevice) candidate;
        } else {
            device = null;
        }
        boolean isHuawei = SettingsHook.isHuaweiDevice(device);
        // The shared counter is bumped only for checkSupport calls. For example, the third
        // checkSupport call logs "checkSupport proxy call#3", while calls for any other method log
        // "#-1".
        if (Intrinsics.areEqual(method, "checkSupport")) {
            SettingsHook.checkSupportCalls++;
        }
        String callMessage = method + " proxy call#" + (Intrinsics.areEqual(method, "checkSupport") ? SettingsHook.checkSupportCalls : -1)
                + " device=" + SettingsHook.describe(device) + " isHuawei=" + isHuawei;
        // Logging needs both a current log level of at least 2 and a non-null HookLogger.module;
        // if either is missing the message is built but not written.
        if (LogLevel.current() >= 2) {
            XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, "HuaweiPods-Settings", callMessage);
            }
        }
        if (isHuawei) {
            // The forced result is written first and then read back from call.result, so the log
            // shows whatever value the call actually holds after setResult.
            call.setResult(forced.value());
            Object result = call.result;
            // noAddress is always null here, so a missing device logs "address=null".
            String address = device != null ? device.getAddress() : noAddress;
            String resultMessage = method + " proxy forced result=" + result + " address=" + address;
            if (LogLevel.current() >= 2) {
                XposedModule module = HookLogger.module;
                if (module != null) {
                    module.log(4, "HuaweiPods-Settings", resultMessage);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps each range in sequence. The range that directly follows one equal to target is replaced
     * if it is a span style (ValueSet) with target's start and end.
     */
    private final Object replaceAnnotationStyle(Object arg) {
        // capture1 carries state between calls: it records whether the previous range equalled the
        // target, so this callback must see the ranges in order through one shared BooleanRef.
        BooleanRef matchedPrevious = (BooleanRef) this.capture1;
        SpanRange target = (SpanRange) this.capture2;
        ValueSet replacement = (ValueSet) this.capture3;
        SpanRange range = (SpanRange) arg;
        SpanRange result;
        if (matchedPrevious.value) {
            Object item = range.tag;
            int end = range.end;
            int start = range.start;
            if (item instanceof ValueSet && start == target.start && end == target.end) {
                // A null replacement becomes a span style built from default constructor
                // values.
                result = new SpanRange(start, end,
                        replacement == null
                        ? new ValueSet() : replacement, range.label);
            } else {
                result = range;
            }
        } else {
            result = range;
        }
        // The flag is refreshed after every range, so only the range immediately after a match can
        // be replaced. For a sequence [target, B, C], target itself passes through unchanged, B is
        // replaced if it is a ValueSet with target's start and end, and C passes through.
        matchedPrevious.value = target.equals(range);
        return result;
    }

    /**
     * Used by label 28. The session is read from its holder at call time, so a session assigned to
     * the holder after this callback was built is still used.
     */
    private final Object applyEditCommands(Object arg) {
        EditProcessor processor = (EditProcessor) this.capture1;
        ValueCallback onValueChange = (ValueCallback) this.capture2;
        ObjectRef sessionHolder = (ObjectRef) this.capture3;
        List commands = (List) arg;
        TextInputSession session = (TextInputSession) sessionHolder.value;
        // The processor turns the command list into one new value; the input session, if any, is
        // updated before the value-change callback runs.
        TextFieldValue newValue = processor.apply(commands);
        if (session != null) {
            session.updateState(null, newValue);
        }
        onValueChange.invokeSuspend(newValue);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // ready and result are shared by all branches: ready stays false unless label 12 sets it,
        // and result stays null unless a branch assigns it, which is what labels 7, 8, 10 and the
        // key branch rely on when they return or store it.
        int label = this.label;
        boolean ready = false;
        Object result = null;
        switch (label) {
            case 0:
                {
                    Function1 onTextChanged = (Function1) this.capture1;
                    MutableState valueState = (MutableState) this.capture2;
                    MutableState textState = (MutableState) this.capture3;
                    TextFieldValue value = (TextFieldValue) arg;
                    // Label 0. The whole value is stored before the text comparison, so
                    // selection-only changes still update valueState.
                    valueState.setValue(value);
                    // The comparison uses the previous text state, so onTextChanged fires only
                    // when the string itself changes; moving the cursor inside "ab" stores the new
                    // value but does not call it.
                    boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), value.text.text);
                    TextSpan text = value.text;
                    textState.setValue(text.text);
                    if (!unchanged) {
                        onTextChanged.invoke(text.text);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BluetoothSettingsHook hook = (BluetoothSettingsHook) this.capture1;
                    String action = (String) this.capture2;
                    DeviceActionCallback callback = (DeviceActionCallback) this.capture3;
                    HookCallParams call = (HookCallParams) arg;
                    Unit unit = Unit.INSTANCE;
                    // Label 1. Requires at least one argument; a first argument that is not a
                    // BluetoothDevice yields a null device, which is still passed to isTarget.
                    Object first = call.args.get(0);
                    BluetoothDevice device;
                    if (first instanceof BluetoothDevice) {
                        device = (BluetoothDevice) first;
                    } else {
                        device = null;
                    }
                    if (hook.isTarget(device)) {
                        hook.lastDevice = device;
                        // For a target device the call's result is set to null, the device is
                        // remembered as lastDevice, and the action is logged, marked and reported
                        // to the callback.
                        call.setResult(null);
                        String tag = hook.logTag;
                        String message = Prefs.concat("BinderC6776v.", action, " swallowed device=",
                                BluetoothSettingsHook.describeDevice(device));
                        if (LogLevel.current() >= 2) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, tag, message);
                            }
                        }
                        hook.markAction(action);
                        callback.invoke(device, action);
                        // The delayed refresh uses the action with "-refresh" appended, for
                        // example "connect" becomes "connect-refresh".
                        String refreshAction = Prefs.concat(new StringBuilder(), action, "-refresh");
                        // A refresh is posted only when both the device and its address are
                        // non-null; it runs 350 ms later on the hook's handler with the hook,
                        // address and refresh action.
                        if (device != null) {
                            String address = device.getAddress();
                            if (address != null) {
                                Handler handler = hook.handler;
                                RefreshRunnable refresh = new RefreshRunnable(1);
                                refresh.capture1 = hook;
                                refresh.capture2 = address;
                                refresh.capture3 = refreshAction;
                                VarHandle.storeStoreFence();
                                handler.postDelayed(refresh, 350L);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    BluetoothSettingsHook hook = (BluetoothSettingsHook) this.capture1;
                    String action = (String) this.capture2;
                    DeviceValueCallback callback = (DeviceValueCallback) this.capture3;
                    HookCallParams call = (HookCallParams) arg;
                    Unit unit = Unit.INSTANCE;
                    // Label 2. Same flow as label 1 but reads a second argument as a String value,
                    // so the call must carry at least two arguments; a non-String second argument
                    // becomes null.
                    Object first = call.args.get(0);
                    BluetoothDevice device;
                    if (first instanceof BluetoothDevice) {
                        device = (BluetoothDevice) first;
                    } else {
                        device = null;
                    }
                    Object second = call.args.get(1);
                    String value;
                    if (second instanceof String) {
                        value = (String) second;
                    } else {
                        value = null;
                    }
                    if (hook.isTarget(device)) {
                        hook.lastDevice = device;
                        call.setResult(null);
                        String tag = hook.logTag;
                        String deviceText = BluetoothSettingsHook.describeDevice(device);
                        String message = Prefs.builderOf("BinderC6776v.", action, " swallowed value=", value, " device=")
                                .append(deviceText).toString();
                        if (LogLevel.current() >= 2) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, tag, message);
                            }
                        }
                        // The value is joined with a colon for marking and the callback, and a
                        // null value becomes the text "null": action "setMode" with value "on"
                        // gives "setMode:on" here and "setMode-refresh:on" for the posted refresh.
                        hook.markAction(action + ":" + value);
                        callback.invoke(device, action + ":" + value);
                        String refreshAction = action + "-refresh:" + value;
                        if (device != null) {
                            String address = device.getAddress();
                            if (address != null) {
                                Handler handler = hook.handler;
                                RefreshRunnable refresh = new RefreshRunnable(1);
                                refresh.capture1 = hook;
                                refresh.capture2 = address;
                                refresh.capture3 = refreshAction;
                                VarHandle.storeStoreFence();
                                handler.postDelayed(refresh, 350L);
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ScrollAnimator animator = (ScrollAnimator) this.capture1;
                    CancellableJob job = (CancellableJob) this.capture2;
                    ScrollScope scope = (ScrollScope) this.capture3;
                    // Label 3. The sign is +1 when reverseDirection is set and -1 otherwise, and
                    // it is applied both on the way in and to the consumed amount on the way out,
                    // so consumed is compared in the same direction as delta.
                    float delta = (Float) arg;
                    float sign;
                    if (animator.reverseDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float scaled = sign * delta;
                    ScrollingLogic logic = animator.scrollLogic;
                    long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                    ScrollingLogic scopeLogic = scope.logic;
                    // The scaled delta is converted to an offset, sent through the scope's
                    // dispatchScroll, and the consumed offset is converted back to a float.
                    float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))) * sign;
                    // A partly consumed step ends the animation. For example, delta 10 with only 6
                    // consumed cancels the job with the message "(6.0 < 10.0)"; a full consumption
                    // of 10 leaves it running.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + delta + ")";
                        CancellationException cancellation = new CancellationException(message);
                        // initCause(null) fixes the exception's cause as null, so later attempts
                        // to set a cause on it fail.
                        cancellation.initCause(null);
                        job.cancel(cancellation);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Label 4. Draws selection backgrounds and then the text into the canvas;
                    // nothing at all is drawn while the layout result is null.
                    UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                    s51 layoutState = (s51) this.capture1;
                    long selection = ((TextFieldValue) this.capture2).selection;
                    OffsetChecker offsetChecker = (OffsetChecker) this.capture3;
                    DrawScope scope = (DrawScope) arg;
                    LayoutResultProxy proxy = layoutState.layoutResult();
                    if (proxy != null) {
                        DrawCanvas canvas = scope.drawContext().canvas();
                        long highlight = ((TextRange) layoutState.highlightRange.getValue()).packed;
                        long secondary = ((TextRange) layoutState.secondaryRange.getValue()).packed;
                        TextLayout layout = proxy.result;
                        MultiParagraphPainter painter = layout.paragraphs;
                        LayoutInput input = layout.input;
                        PaintHandle paint = layoutState.selectionPaint;
                        long selectionColor = layoutState.selectionColor;
                        // Only one range is painted, picked in order: highlight first, then the
                        // secondary range, then the field's own selection; a collapsed range is
                        // skipped and the next one is tried.
                        if (!TextRange.isCollapsed(highlight)) {
                            paint.setColor(selectionColor);
                            int start = TextRange.min(highlight);
                            // Both ends of the chosen range pass through the offset checker before
                            // drawing, and an empty range after ordering draws no path.
                            offsetChecker.check(start);
                            int end = TextRange.max(highlight);
                            offsetChecker.check(end);
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(secondary)) {
                            Color3 boxed = Color3.wrap(input.style.color());
                            // 16L is the unspecified color value
                            if (boxed.packedValue == 16L) {
                                boxed = null;
                            }
                            long baseColor;
                            if (boxed != null) {
                                baseColor = boxed.packedValue;
                            } else {
                                baseColor = Color3.Unspecified;
                            }
                            // The secondary range uses the text color at one fifth of its alpha;
                            // text color with alpha 1.0 gives 0.2. An unspecified text color falls
                            // back to Color3.Unspecified.
                            paint.setColor(Color3.copyWithAlpha(baseColor, Color3.getAlpha(baseColor) * 0.2F));
                            int start = TextRange.min(secondary);
                            offsetChecker.check(start);
                            int end = TextRange.max(secondary);
                            offsetChecker.check(end);
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(selection)) {
                            paint.setColor(selectionColor);
                            int start = TextRange.min(selection);
                            offsetChecker.check(start);
                            int end = TextRange.max(selection);
                            offsetChecker.check(end);
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint);
                            }
                        }
                        int clip;
                        // Text is clipped only when the layout overflows visually and the overflow
                        // setting is not 3.
                        if (layout.hasVisualOverflow() && input.overflow != 3) {
                            clip = 1;
                        } else {
                            clip = 0;
                        }
                        if (clip != 0) {
                            long size = layout.size;
                            // The layout size packs two ints into the high and low 32 bits; each
                            // is widened to float and its raw float bits are packed back the same
                            // way, giving a rectangle from the origin to that size.
                            Bounds bounds = MiscUtils.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            // save is paired with restore in the finally block below, so the clip
                            // is removed even if painting throws.
                            canvas.save();
                            DrawCanvas.clipRect(canvas, bounds);
                        }
                        SpanStyleSpec spanStyle = input.style.spanStyle;
                        TextShadow shadowOrNull = spanStyle.shadow;
                        TextForeground foreground = spanStyle.foreground;
                        // Missing shadow, decoration and draw style fall back to TextShadow.NONE,
                        // TextDecorations.none and FillStyle, so the painters never receive null
                        // for them.
                        TextShadow shadow = shadowOrNull == null ? TextShadow.NONE : shadowOrNull;
                        TextDecorations decorationOrNull = spanStyle.textDecoration;
                        TextDecorations decoration = decorationOrNull == null ? TextDecorations.none : decorationOrNull;
                        DrawStyle drawStyleOrNull = spanStyle.drawStyle;
                        DrawStyle drawStyle = drawStyleOrNull == null ? FillStyle.INSTANCE : drawStyleOrNull;
                        try {
                            ShaderBrush brush = foreground.brush();
                            if (brush != null) {
                                // With a brush, the foreground's alpha is used unless the
                                // foreground is the unspecified instance, in which case alpha is
                                // 1.0; without a brush, the solid color path is taken.
                                MultiParagraphPainter.paintWithBrush(painter, canvas, brush,
                                        foreground != unspecified ? foreground.alpha() : 1.0F, decoration, shadow, drawStyle);
                            } else {
                                long color;
                                if (foreground != unspecified) {
                                    color = foreground.color();
                                } else {
                                    color = Color3.Unspecified;
                                }
                                MultiParagraphPainter.paintWithColor(painter, canvas, color, decoration, shadow, drawStyle);
                            }
                        } finally {
                            if (clip != 0) {
                                canvas.restore();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Label 5. Turns each menu item into a builder entry in list order; item types
                    // other than the three checked are skipped.
                    ContextMenuItems menu = (ContextMenuItems) this.capture1;
                    Context context = (Context) this.capture2;
                    MenuState menuState = (MenuState) this.capture3;
                    MenuBuilder builder = (MenuBuilder) arg;
                    List items = menu.items;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        MenuItem item = (MenuItem) items.get(i);
                        if (item instanceof TextMenuItem) {
                            LabelLambda itemLabel = new LabelLambda(6);
                            TextMenuItem textItem = (TextMenuItem) item;
                            itemLabel.capture1 = textItem;
                            VarHandle.storeStoreFence();
                            ComposableLambda icon;
                            // An iconRes of 0 means the text item has no icon slot.
                            if (textItem.iconRes == 0) {
                                icon = null;
                            } else {
                                IconLambda iconContent = new IconLambda(0);
                                iconContent.capture1 = textItem;
                                VarHandle.storeStoreFence();
                                icon = new ComposableLambda(-1930700965, true, iconContent);
                            }
                            ClickLambda onClick = new ClickLambda(9);
                            onClick.capture1 = textItem;
                            onClick.capture2 = menuState;
                            VarHandle.storeStoreFence();
                            MenuBuilder.addItem(builder, itemLabel, icon, onClick, 6);
                        } else if (item instanceof ClassificationItem) {
                            ClassificationItem classificationItem = (ClassificationItem) item;
                            // Classification items are skipped entirely when there is no context,
                            // since their click handling needs it.
                            if (context != null) {
                                int actionIndex = classificationItem.actionIndex;
                                TextClassification classification = classificationItem.classification;
                                // A negative actionIndex uses the classification's own label and
                                // icon; otherwise the RemoteAction at that index is used, so the
                                // index must be within the actions list.
                                if (actionIndex < 0) {
                                    LabelLambda itemLabel = new LabelLambda(22);
                                    itemLabel.capture1 = classification;
                                    VarHandle.storeStoreFence();
                                    Drawable drawable = classification.getIcon();
                                    ComposableLambda icon;
                                    if (drawable != null) {
                                        IconLambda iconContent = new IconLambda(1);
                                        iconContent.capture1 = drawable;
                                        VarHandle.storeStoreFence();
                                        icon = new ComposableLambda(-1123224187, true, iconContent);
                                    } else {
                                        icon = null;
                                    }
                                    ClickLambda onClick = new ClickLambda(25);
                                    onClick.capture1 = context;
                                    onClick.capture2 = classification;
                                    VarHandle.storeStoreFence();
                                    MenuBuilder.addItem(builder, itemLabel, icon, onClick, 6);
                                } else {
                                    RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                    int isFirst = actionIndex == 0 ? 1 : 0;
                                    LabelLambda itemLabel = new LabelLambda(23);
                                    itemLabel.capture1 = action;
                                    VarHandle.storeStoreFence();
                                    ComposableLambda icon;
                                    // The first action always gets an icon; later actions get one
                                    // only when shouldShowIcon returns true.
                                    if (isFirst == 0 && !action.shouldShowIcon()) {
                                        icon = null;
                                    } else {
                                        IconLambda iconContent = new IconLambda(2);
                                        iconContent.capture1 = action;
                                        VarHandle.storeStoreFence();
                                        icon = new ComposableLambda(-1261173016, true, iconContent);
                                    }
                                    ActionClickLambda onClick = new ActionClickLambda(3);
                                    onClick.capture1 = action;
                                    VarHandle.storeStoreFence();
                                    MenuBuilder.addItem(builder, itemLabel, icon, onClick, 6);
                                }
                            }
                        } else if (item instanceof SeparatorItem) {
                            // A separator adds the shared divider entry directly instead of going
                            // through addItem.
                            builder.entries.add(MenuEntries.DIVIDER);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Label 6. Adds one lazy interval whose size equals the device count, so an
                    // empty list adds an interval of size 0; key, content-type and content lambdas
                    // all index the same list.
                    List devices = (List) this.capture1;
                    BluetoothDevice selectedDevice = (BluetoothDevice) this.capture2;
                    DeviceActionCallback onDeviceAction = (DeviceActionCallback) this.capture3;
                    LazyItemsScope scope = (LazyItemsScope) arg;
                    DefaultKeyLambda keyFactory = new DefaultKeyLambda(23);
                    int size = devices.size();
                    KeyLambda key = new KeyLambda(1);
                    key.capture1 = keyFactory;
                    key.capture2 = devices;
                    VarHandle.storeStoreFence();
                    ContentTypeLambda contentType = new ContentTypeLambda(0);
                    contentType.capture1 = devices;
                    VarHandle.storeStoreFence();
                    DeviceItemContent content = new DeviceItemContent();
                    content.capture1 = devices;
                    content.capture2 = selectedDevice;
                    content.capture3 = onDeviceAction;
                    VarHandle.storeStoreFence();
                    // The content lambda also carries the selected device and the action callback,
                    // so each row can compare itself with the selection and report actions.
                    ComposableLambda block = new ComposableLambda(802480018, true, content);
                    scope.intervals.add(size, new LazyInterval(key, contentType, block));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FreeArcPreset option = (FreeArcPreset) this.capture3;
                    Function1 onChanged = (Function1) this.capture1;
                    MutableState featureState = (MutableState) this.capture2;
                    Boolean enabled = (Boolean) arg;
                    // Label 7. Only enabling changes state: a present settings value is copied
                    // with the option's id, and a null value stays null because result is still
                    // null here; onChanged is called for both true and false.
                    if (enabled) {
                        EqualizerSettings value = (EqualizerSettings) featureState.getValue();
                        featureState.setValue(value != null ? EqualizerSettings.copy(value, option.id, null, null, 77) : result);
                    }
                    onChanged.invoke(enabled);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    BooleanRef planned = (BooleanRef) this.capture1;
                    MutableState pendingState = (MutableState) this.capture2;
                    MutableState loading = (MutableState) this.capture3;
                    EqualizerSettings newState = (EqualizerSettings) arg;
                    // Label 8. Ignored while the BooleanRef is set. Otherwise a new value is kept
                    // only when it is custom; any other value, or null, clears the pending state
                    // to null, and loading is turned off in both cases.
                    if (!planned.value) {
                        pendingState.setValue(newState != null && newState.custom ? newState : result);
                        loading.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    KeyExchange key = (KeyExchange) this.capture1;
                    MutableState enabledState = (MutableState) this.capture2;
                    MutableState overrides = (MutableState) this.capture3;
                    Boolean value = (Boolean) arg;
                    // Label 9. When the enabled state is false the override is dropped; otherwise
                    // the map is replaced copy-on-write, with an empty map becoming an immutable
                    // one-entry map.
                    if (Checks.stateIsTrue(enabledState)) {
                        Map current = (Map) overrides.getValue();
                        Map updated;
                        if (current.isEmpty()) {
                            updated = Collections.singletonMap(key, value);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(current);
                            copy.put(key, value);
                            updated = copy;
                        }
                        overrides.setValue(updated);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Context context = (Context) this.capture1;
                    BluetoothDevice device = (BluetoothDevice) this.capture2;
                    GestureMode mode = (GestureMode) this.capture3;
                    Function1 onResult = (Function1) arg;
                    // Label 10. Ordinals 4 and 5 send fixed packets; every other mode builds a
                    // settings packet for the model with its own code, and a null packet is
                    // reported through failWith and returns null without sending anything.
                    int ordinal = mode.ordinal();
                    byte[] command;
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            command = HuaweiPacketCodec.buildSettingPacket(DeviceModel.HUAWEI_FREEBUDS_PRO2, mode.code);
                            if (command == null) {
                                SelectionAdjustment.failWith("Required value was null.");
                                return result;
                            }
                        } else {
                            command = ByteUtils.hexToBytes("5A001D002B490101C902010A050101030AFB141E0A0000E7F60A000403323031C367");
                        }
                    } else {
                        command = ByteUtils.hexToBytes("5A001D002B490101C802010A050101030A0F0F0AFB0F190FFB322D0403323030FFFC");
                    }
                    // Responses are matched against the codec header, and the response handler
                    // keeps the mode so it can be interpreted for this command; onResult is the
                    // callback passed in as the argument.
                    byte[] expected = HuaweiPacketCodec.getHeader();
                    ActionHandler2 onResponse = new ActionHandler2(26);
                    onResponse.target = mode;
                    VarHandle.storeStoreFence();
                    PodsCommandSender.sendCommand(context, device, command, expected, onResponse, onResult);
                    result = Unit.INSTANCE;
                    return result;
                }
            case 11:
                {
                    FreeBudsPro5SoundEffect mode = (FreeBudsPro5SoundEffect) this.capture3;
                    Function1 onModeChanged = (Function1) this.capture1;
                    MutableState settingsState = (MutableState) this.capture2;
                    Boolean enabled = (Boolean) arg;
                    if (enabled) {
                        EqualizerSettings current = ((FreeBudsPro5SettingsState) settingsState.getValue()).equalizer;
                        FreeBudsPro5SettingsState value = (FreeBudsPro5SettingsState) settingsState.getValue();
                        EqualizerSettings updated;
                        if (current != null) {
                            updated = EqualizerSettings.copy(current, mode.code, null, null, 125);
                        } else {
                            int code = mode.code;
                            EntryList entries = FreeBudsPro5SoundEffect.entries;
                            ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            for (FreeBudsPro5SoundEffect entry : (Iterable<FreeBudsPro5SoundEffect>) entries) {
                                codes.add(Integer.valueOf(entry.code));
                            }
                            List none = Collections.emptyList();
                            updated = new EqualizerSettings(true, code, codes, 10, null, null, none);
                        }
                        settingsState.setValue(new FreeBudsPro5SettingsState(value.adaptiveVolume, value.headMotionControl, value.voiceControl, value.spatialAudioMode,
                                value.highQualityAudio, value.dualDevice, value.casePromptSound, value.earTipMaterial, updated));
                    }
                    onModeChanged.invoke(enabled);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    InfoRequest request = (InfoRequest) this.capture1;
                    BluetoothDevice device = (BluetoothDevice) this.capture2;
                    Context context = (Context) this.capture3;
                    DeviceInfoIdentity info = (DeviceInfoIdentity) arg;
                    AtomicReference active = DeviceInfoManager.activeRequest;
                    // Label 12. Nothing happens unless this request is still the active one, so a
                    // late reply for a replaced request is dropped.
                    if (Intrinsics.areEqual(active.get(), request)) {
                        Object bonded;
                        try {
                            // 12 is BluetoothDevice.BOND_BONDED
                            bonded = device.getBondState() == 12;
                        } catch (Throwable error) {
                            // Any Throwable from getBondState is wrapped as a failure, which the
                            // next lines turn into false, so an error counts as not bonded rather
                            // than escaping.
                            bonded = ResultKt.createFailure(error);
                        }
                        Boolean fallback = Boolean.FALSE;
                        boolean isBonded = (Boolean) (bonded instanceof Result.Failure ? fallback : bonded);
                        boolean connected = DeviceInfoManager.isConnected(device);
                        // ready needs all three checks: bonded, connected and not excluded.
                        if (isBonded && connected && !DeviceInfoManager.isExcluded(device)) {
                            ready = true;
                        }
                        DeviceModel model;
                        if (info != null) {
                            DeviceInfoIdentity usable;
                            if (ready) {
                                usable = info;
                            } else {
                                usable = null;
                            }
                            if (usable != null) {
                                String modelName = usable.modelId;
                                String modelHint = usable.subModelId;
                                // A model is looked up by modelId only when the info is usable and
                                // its subModelId passes the filter; otherwise the model is null.
                                model = ModelMatcher.filter.matches(modelHint) ? ModelRegistry.models.get(modelName) : null;
                            } else {
                                model = null;
                            }
                        } else {
                            model = null;
                        }
                        if (info != null && model != null) {
                            // The active request is checked again because it may have changed; if
                            // it has, nothing is resolved or finished.
                            if (Intrinsics.areEqual(active.get(), request)) {
                                DeviceInfoResolver resolver = DeviceInfoResolver.INSTANCE;
                                String tag = request.tag;
                                Handler handler = DeviceInfoManager.handler;
                                DeviceInfoTask task = new DeviceInfoTask(5);
                                task.capture1 = request;
                                task.capture2 = device;
                                task.capture3 = context;
                                task.capture4 = info;
                                VarHandle.storeStoreFence();
                                resolver.resolve(context, tag, model, info, handler, task);
                            }
                        } else if (DeviceInfoManager.activeRequest.compareAndSet(request, null)) {
                            DeviceInfoManager.finish(context, request, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Function1 onResult = (Function1) this.capture1;
                    BooleanRef resolved = (BooleanRef) this.capture2;
                    Function1 onFirstResult = (Function1) this.capture3;
                    // Label 13. Every response is mapped, but only the first mapped value is
                    // passed on; the shared flag makes later results be mapped and then dropped.
                    Object mapped = onResult.invoke((byte[]) arg);
                    if (!resolved.value) {
                        resolved.value = true;
                        onFirstResult.invoke(mapped);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    GestureType kind = (GestureType) this.capture1;
                    EarbudSide side = (EarbudSide) this.capture2;
                    BluetoothDevice device = (BluetoothDevice) this.capture3;
                    // Label 14. A failed write is logged at level 1 or higher; the refresh step
                    // below runs whether or not the write succeeded.
                    if (!(Boolean) arg) {
                        String kindLabel = kind.key;
                        String sideLabel = side.sideName;
                        String address = device.getAddress();
                        String message = Prefs.builderOf("Huawei gesture write failed kind=", kindLabel, " side=", sideLabel, " device=")
                                .append(address).toString();
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(4, "HuaweiPods-HuaweiHfp", message);
                            }
                        }
                    }
                    // The frame lookup uses HuaweiState.device, but the refresh posted 300 ms
                    // later carries the captured device.
                    if (HuaweiFrames.lookup(HuaweiState.device) != null) {
                        Handler handler = HuaweiState.handler;
                        DeviceRunnable refresh = new DeviceRunnable(12);
                        refresh.capture1 = device;
                        VarHandle.storeStoreFence();
                        handler.postDelayed(refresh, 300L);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BluetoothDevice device = (BluetoothDevice) this.capture1;
                    String deviceName = (String) this.capture2;
                    String state = (String) this.capture3;
                    Intent intent = (Intent) arg;
                    // Label 15. Fills the outgoing intent with the captured address, device name
                    // and state under fixed extra keys.
                    intent.putExtra("address", device.getAddress());
                    intent.putExtra("device_name", deviceName);
                    intent.putExtra("state", state);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Context context = (Context) this.capture1;
                    BluetoothDevice device = (BluetoothDevice) this.capture2;
                    InfoConsumer onInfo = (InfoConsumer) this.capture3;
                    byte[] response = (byte[]) arg;
                    // Label 16. The parsed info may be null; the log shows parsed=true when it is
                    // non-null and false otherwise, since ready is still false in this branch, and
                    // onInfo receives the info either way.
                    DeviceInfoIdentity info = DeviceInfoParser.INSTANCE.parse(response);
                    context.getApplicationContext();
                    DebugLog.log("Huawei DeviceInfo response bytes=" + response.length + " parsed=" + (info != null ? true : ready)
                            + " device=" + device.getAddress());
                    onInfo.invokeSuspend(info);
                    return Unit.INSTANCE;
                }
            // Labels 17 to 28 go to the private methods above, each reading the capture fields in
            // its own way.
            case 17:
                return dispatchToListeners(arg);
            case 18:
                return registerLifecycleObserver(arg);
            case 19:
                return saveSelectedIndex(arg);
            case 20:
                return registerNavigationEventHandler(arg);
            case 21:
                return registerContextObserver(arg);
            case 22:
                return storePickedUri(arg);
            case 23:
                return registerPodsReceiver(arg);
            case 24:
                return registerSaveableKey(arg);
            case 25:
                return handleSelectionTap(arg);
            case 26:
                return forceHuaweiProxyResult(arg);
            case 27:
                return replaceAnnotationStyle(arg);
            case 28:
                return applyEditCommands(arg);
            default:
                {
                    KeyCommand command = (KeyCommand) this.capture1;
                    TextFieldKeyInput input = (TextFieldKeyInput) this.capture2;
                    BooleanRef handled = (BooleanRef) this.capture3;
                    SelectionEditor editor = (SelectionEditor) arg;
                    Unit unit = Unit.INSTANCE;
                    // Key-command branch: the command's ordinal picks an edit on the
                    // SelectionEditor; every case that breaks returns Unit, and an unknown ordinal
                    // reaches failNoBranch.
                    switch (command.ordinal()) {
                        case 0:
                            // Left arrow: a collapsed selection moves one step left; a range
                            // collapses to its left visual edge. For selection 3..7, left-to-right
                            // text gives 3..3 and right-to-left text gives 7..7.
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                if (TextRange.isCollapsed(editor.selection)) {
                                    editor.moveLeft();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int start = TextRange.min(selection);
                                    editor.setSelection(start, start);
                                    break;
                                }
                                int end = TextRange.max(selection);
                                editor.setSelection(end, end);
                            }
                            break;
                        case 1:
                            // Right arrow mirrors the left case: a range collapses to 7..7 in
                            // left-to-right text and 3..3 in right-to-left text.
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                if (TextRange.isCollapsed(editor.selection)) {
                                    editor.moveRight();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int end = TextRange.max(selection);
                                    editor.setSelection(end, end);
                                    break;
                                }
                                int start = TextRange.min(selection);
                                editor.setSelection(start, start);
                            }
                            break;
                        case 2:
                            {
                                SelectionCache cache = editor.state;
                                cache.cachedX = null;
                                TextSpan annotated = editor.text;
                                String text = annotated.text;
                                String currentText = annotated.text;
                                if (text.length() > 0) {
                                    // Word moves follow visual direction: in left-to-right text
                                    // this case goes to the previous word, in right-to-left text
                                    // to the next; a null offset leaves the selection where it
                                    // was.
                                    if (editor.isLtr()) {
                                        cache.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number offset = editor.previousWordOffset();
                                            if (offset != null) {
                                                int offsetValue = offset.intValue();
                                                editor.setSelection(offsetValue, offsetValue);
                                            }
                                        }
                                        break;
                                    }
                                    cache.cachedX = null;
                                    if (currentText.length() > 0) {
                                        Number offset = editor.nextWordOffset();
                                        if (offset != null) {
                                            int offsetValue = offset.intValue();
                                            editor.setSelection(offsetValue, offsetValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 3:
                            {
                                SelectionCache cache = editor.state;
                                cache.cachedX = null;
                                TextSpan annotated = editor.text;
                                String text = annotated.text;
                                String currentText = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cache.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number offset = editor.nextWordOffset();
                                            if (offset != null) {
                                                int offsetValue = offset.intValue();
                                                editor.setSelection(offsetValue, offsetValue);
                                            }
                                        }
                                        break;
                                    }
                                    cache.cachedX = null;
                                    if (currentText.length() > 0) {
                                        Number offset = editor.previousWordOffset();
                                        if (offset != null) {
                                            int offsetValue = offset.intValue();
                                            editor.setSelection(offsetValue, offsetValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 4:
                            // Paragraph and line moves in cases 4 to 7 go straight to the editor
                            // and do not clear cachedX here.
                            editor.moveToParagraphStart();
                            break;
                        case 5:
                            editor.moveToParagraphEnd();
                            break;
                        case 6:
                            editor.moveToLineStart();
                            break;
                        case 7:
                            editor.moveToLineEnd();
                            break;
                        case 8:
                            // Cases 8 and 9 pick line start or end by direction, so case 8 goes to
                            // line start in left-to-right text and to line end in right-to-left
                            // text.
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                    break;
                                }
                                editor.moveToLineEnd();
                            }
                            break;
                        case 9:
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                    break;
                                }
                                editor.moveToLineStart();
                            }
                            break;
                        case 10:
                            // Vertical line and page moves need a layout or layout proxy; without
                            // one, or with empty text, the selection is left as it is, and cachedX
                            // is not cleared.
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 12:
                        // Ordinals 12 and 48 are accepted and do nothing.
                        case 48:
                            break;
                        case 13:
                            if (editor.text.text.length() > 0) {
                                LayoutResultProxy proxy = editor.layoutProxy;
                                if (proxy != null) {
                                    int offset = editor.pageOffset(proxy, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (editor.text.text.length() > 0) {
                                LayoutResultProxy proxy = editor.layoutProxy;
                                if (proxy != null) {
                                    int offset = editor.pageOffset(proxy, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 15:
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                // Moving to the document start or end collapses the selection at 0
                                // or at the text length; empty text leaves it unchanged.
                                editor.setSelection(0, 0);
                            }
                            break;
                        case 16:
                            {
                                editor.state.cachedX = null;
                                TextSpan annotated = editor.text;
                                if (annotated.text.length() > 0) {
                                    int length = annotated.text.length();
                                    editor.setSelection(length, length);
                                }
                                break;
                            }
                        case 17:
                            {
                                // Copy, paste and cut go through the field's selection manager
                                // rather than the editor.
                                input.selectionManager.copy(false);
                                break;
                            }
                        case 18:
                            input.selectionManager.paste();
                            break;
                        case 19:
                            input.selectionManager.cut();
                            break;
                        case 20:
                            {
                                // Delete commands are built by the editor from the given lambda; a
                                // null list means there is nothing to delete and nothing is
                                // applied.
                                List commands = editor.commandsFor(new DeleteCommandLambda(29));
                                if (commands != null) {
                                    input.applyCommands(commands);
                                }
                                break;
                            }
                        case 21:
                            {
                                List commands = editor.commandsFor(new EditCommandLambda(0));
                                if (commands != null) {
                                    input.applyCommands(commands);
                                }
                                break;
                            }
                        case 22:
                            {
                                List commands = editor.commandsFor(new EditCommandLambda(1));
                                if (commands != null) {
                                    input.applyCommands(commands);
                                }
                                break;
                            }
                        case 23:
                            {
                                List commands = editor.commandsFor(new EditCommandLambda(2));
                                if (commands != null) {
                                    input.applyCommands(commands);
                                }
                                break;
                            }
                        case 24:
                            {
                                List commands = editor.commandsFor(new EditCommandLambda(3));
                                if (commands != null) {
                                    input.applyCommands(commands);
                                }
                                break;
                            }
                        case 25:
                            {
                                List commands = editor.commandsFor(new EditCommandLambda(4));
                                if (commands != null) {
                                    input.applyCommands(commands);
                                }
                                break;
                            }
                        case 26:
                            {
                                editor.state.cachedX = null;
                                TextSpan annotated = editor.text;
                                if (annotated.text.length() > 0) {
                                    // Select all spans 0 to the text length, so "hello" becomes
                                    // 0..5.
                                    editor.setSelection(0, annotated.text.length());
                                }
                                break;
                            }
                        case 27:
                            // Cases 27 to 42 repeat the moves above and then call extendSelection;
                            // in several of them extendSelection runs even when text is empty or
                            // no layout exists.
                            editor.moveLeft();
                            editor.extendSelection();
                            break;
                        case 28:
                            editor.moveRight();
                            editor.extendSelection();
                            break;
                        case 29:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 30:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 31:
                            if (editor.text.text.length() > 0) {
                                LayoutResultProxy proxy = editor.layoutProxy;
                                if (proxy != null) {
                                    int offset = editor.pageOffset(proxy, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 32:
                            if (editor.text.text.length() > 0) {
                                LayoutResultProxy proxy = editor.layoutProxy;
                                if (proxy != null) {
                                    int offset = editor.pageOffset(proxy, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 33:
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            editor.extendSelection();
                            break;
                        case 34:
                            {
                                editor.state.cachedX = null;
                                TextSpan annotated = editor.text;
                                if (annotated.text.length() > 0) {
                                    int length = annotated.text.length();
                                    editor.setSelection(length, length);
                                }
                                editor.extendSelection();
                                break;
                            }
                        case 35:
                            {
                                SelectionCache cache = editor.state;
                                cache.cachedX = null;
                                TextSpan annotated = editor.text;
                                String text = annotated.text;
                                String currentText = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cache.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number offset = editor.nextWordOffset();
                                            if (offset != null) {
                                                int offsetValue = offset.intValue();
                                                editor.setSelection(offsetValue, offsetValue);
                                            }
                                        }
                                    } else {
                                        cache.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number offset = editor.previousWordOffset();
                                            if (offset != null) {
                                                int offsetValue = offset.intValue();
                                                editor.setSelection(offsetValue, offsetValue);
                                            }
                                        }
                                    }
                                }
                                editor.extendSelection();
                                break;
                            }
                        case 36:
                            {
                                SelectionCache cache = editor.state;
                                cache.cachedX = null;
                                TextSpan annotated = editor.text;
                                String text = annotated.text;
                                String currentText = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cache.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number offset = editor.previousWordOffset();
                                            if (offset != null) {
                                                int offsetValue = offset.intValue();
                                                editor.setSelection(offsetValue, offsetValue);
                                            }
                                        }
                                    } else {
                                        cache.cachedX = null;
                                        if (currentText.length() > 0) {
                                            Number offset = editor.nextWordOffset();
                                            if (offset != null) {
                                                int offsetValue = offset.intValue();
                                                editor.setSelection(offsetValue, offsetValue);
                                            }
                                        }
                                    }
                                }
                                editor.extendSelection();
                                break;
                            }
                        case 37:
                            editor.moveToParagraphStart();
                            editor.extendSelection();
                            break;
                        case 38:
                            editor.moveToParagraphEnd();
                            editor.extendSelection();
                            break;
                        case 39:
                            editor.moveToLineStart();
                            editor.extendSelection();
                            break;
                        case 40:
                            editor.moveToLineEnd();
                            editor.extendSelection();
                            break;
                        case 41:
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                } else {
                                    editor.moveToLineEnd();
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 42:
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                } else {
                                    editor.moveToLineStart();
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 43:
                            editor.state.cachedX = null;
                            if (editor.text.text.length() > 0) {
                                long selection = editor.selection;
                                // Collapses at the value in the low 32 bits of the packed
                                // selection.
                                int end = (int) (selection & 0xffffffffL);
                                editor.setSelection(end, end);
                            }
                            break;
                        case 44:
                            // Enter inserts a newline in a multi-line field; in a single-line
                            // field it runs the IME action and its return becomes the handled
                            // flag.
                            if (!input.singleLine) {
                                input.applyCommands(Collections.singletonList(new CommitTextCommand("\n", 1)));
                                break;
                            }
                            handled.value = (Boolean) input.state.onImeAction.invokeSuspend(ImeActions.box(input.imeAction));
                            break;
                        case 45:
                            if (!input.singleLine) {
                                input.applyCommands(Collections.singletonList(new CommitTextCommand("\t", 1)));
                                break;
                            }
                            // Tab in a single-line field is reported as not handled, so the key
                            // can be processed elsewhere.
                            handled.value = false;
                            break;
                        case 46:
                            {
                                // Undo first records the current value, then pops the top entry
                                // only if another entry lies below it. With an undo stack of
                                // [current, older], current moves to the redo stack, its length is
                                // subtracted from storedChars, and older is sent to onValueChange.
                                input.undoManager.record(TextFieldValue.copyOf(editor.originalValue, editor.text, editor.selection, 4));
                                UndoManager undo = input.undoManager;
                                StackNode top = undo.undoStack;
                                if (top != null) {
                                    StackNode below = (StackNode) top.next;
                                    if (below != null) {
                                        undo.undoStack = below;
                                        undo.storedChars -= ((TextFieldValue) top.value).text.text.length();
                                        TextFieldValue undone = (TextFieldValue) top.value;
                                        StackNode redo = undo.redoStack;
                                        undo.redoStack = new StackNode(2, redo, undone);
                                        result = (TextFieldValue) below.value;
                                    }
                                }
                                if (result != null) {
                                    input.onValueChange.invokeSuspend(result);
                                }
                                break;
                            }
                        case 47:
                            {
                                UndoManager undo = input.undoManager;
                                // Redo moves the top redo entry back onto the undo stack, adds its
                                // length to storedChars, and sends it to onValueChange; an empty
                                // redo stack changes nothing.
                                StackNode redo = undo.redoStack;
                                if (redo != null) {
                                    undo.redoStack = (StackNode) redo.next;
                                    TextFieldValue redone = (TextFieldValue) redo.value;
                                    StackNode top = undo.undoStack;
                                    undo.undoStack = new StackNode(2, top, redone);
                                    int storedChars = undo.storedChars;
                                    undo.storedChars = redone.text.text.length() + storedChars;
                                    result = (TextFieldValue) redo.value;
                                }
                                if (result != null) {
                                    input.onValueChange.invokeSuspend(result);
                                }
                                break;
                            }
                        default:
                            // An ordinal outside the listed cases is reported through
                            // failNoBranch, and null is returned only if that call returns.
                            SelectionAdjustment.failNoBranch();
                            return result;
                    }
                    // Every case that reaches the end of the switch returns Unit.
                    result = unit;
                    return result;
                }
        }
    }
}
