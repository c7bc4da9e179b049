/*
 * Each body unpacks first, second and third into types fixed by its kind. Most bodies update
 * MutableState values, call a callback or forward a device, view or context to a helper, then
 * return Unit. Kinds 0, 3, 9, 10 and 13 return a computed value instead: a clamped scroll
 * progress, a rectangle or null, an interval content, an item provider and a combined paging
 * result. Kind 8 sends a settings query over the Bluetooth link, and the default body answers a
 * cross-process state query with a broadcast. The casts are unchecked, so a slot of the wrong type
 * fails with ClassCastException inside invoke.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import moe.ralsarix.huaweipods.PopupActivity;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Several small callbacks sharing one class; {@link #kind} selects which body runs.
 */
public final class SmartAudioLambda implements Function0 {

    /**
     * Selects the body run by invoke; values 0 to 17 have their own case, and any other value runs
     * the default case.
     */
    public final int kind;

    /**
     * first, second and third hold the captured objects, each typed by kind; for kind 11 they are
     * the stack and then two flags.
     */
    public Object first;

    public Object second;

    public Object third;

    /**
     * Builds the kind 11 callback, which trims navStack down to its bottom entry and then sets
     * both states to true.
     */
    public SmartAudioLambda(Stack navStack, MutableState showSplash, MutableState showBack) {
        this.kind = 11;
        this.first = navStack;
        this.second = showSplash;
        this.third = showBack;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    d51 listState = (d51) this.first;
                    Density density = (Density) this.third;
                    State headerState = (MutableState) this.second;
                    // firstIndex comes from listState.e.b and decides whether the progress is
                    // computed or stays at 1.
                    int firstIndex = ((ds1) listState.e.b).g();
                    float progress = 1.0F;
                    // Only while the list is scrolled to its first item does the hero spacer drive the progress.
                    if (firstIndex <= 0) {
                        // Searches the items in listState.g().k for the one whose g equals
                        // aboutHeroSpacer; result stays null when none matches.
                        Iterator iterator = listState.g().k.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((a51) next).g.equals("aboutHeroSpacer")) {
                                result = next;
                                break;
                            }
                        }
                        a51 spacer = (a51) result;
                        // The spacer's size k is used when the spacer is found; otherwise the size
                        // is estimated as the header's d plus 218 (52 + 40 + 126), converted to
                        // pixels through density.
                        float spacerSize = spacer != null ? spacer.k : density.toPx(((DimensionUtils) headerState.getValue()).d + 52.0F + 40.0F + 126.0F);
                        // The value read from listState.e.c is divided by that size and clamped to
                        // 0..1; for example, 150 px over a 600 px spacer gives 0.25, and 900 px
                        // gives 1.
                        progress = kotlin.ranges.RangesKt.coerceIn(((ds1) listState.e.c).g() / spacerSize, 0.0F, 1.0F);
                    }
                    return progress;
                }
            case 1:
                {
                    Context context = (Context) this.first;
                    MutableState dialogVisible = (MutableState) this.second;
                    MutableState relatedState = (MutableState) this.third;
                    // With the dialog flag set, both flags are cleared and the activity stays
                    // open; otherwise the Activity finishes, and a Context that is not an Activity
                    // makes the call do nothing.
                    if ((Boolean) dialogVisible.getValue()) {
                        Boolean hidden = Boolean.FALSE;
                        relatedState.setValue(hidden);
                        dialogVisible.setValue(hidden);
                    } else {
                        Activity activity = context instanceof Activity ? (Activity) context : null;
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    zf task = (zf) this.first;
                    ag owner = (ag) this.third;
                    j12 token = (j12) this.second;
                    // task.a() runs first, and the shared counter is adjusted only after it
                    // returns.
                    task.a();
                    AtomicInteger counter = (mf) owner.c;
                    int expected = token.d;
                    int current;
                    // Decrement only while bits 27..30 still hold this token's value.
                    do {
                        // Example: with expected 2 and a value of 0x10000005, bits 27 to 30 hold
                        // 2, so the value becomes 0x10000004; any other value in those bits is
                        // written back unchanged, and the loop repeats only when another thread
                        // changes the counter between get and compareAndSet.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    zj node = (zj) this.first;
                    // P0 derives a rectangle from the node and the two captured objects; a null
                    // rectangle makes the body return null.
                    e12 rect = zj.P0(node, (mk1) this.third, (l5) this.second);
                    if (rect != null) {
                        du requester = node.r;
                        // A y equal to -1 is passed to nv0.c with a message saying that the
                        // requester was used before its parents were placed.
                        if (dx0.b(requester.y, -1L)) {
                            nv0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flipping both sign bits negates the two packed float coordinates.
                        result = rect.i(requester.T0(rect, requester.Q0(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 4:
                {
                    State callbackState = (MutableState) this.second;
                    ToggleStates toggle = (ToggleStates) this.first;
                    State hapticsState = (MutableState) this.third;
                    // The callback stored in callbackState, if any, runs before the haptic
                    // feedback is sent.
                    Function0 callback = (Function0) callbackState.getValue();
                    if (callback != null) {
                        callback.invoke();
                    }
                    pl0 haptics = (pl0) hapticsState.getValue();
                    // The haptic type follows the toggle's ordinal: 0 gives 22, 1 keeps the
                    // default 21 and 2 gives 26; any other ordinal goes to Failures.unreachable,
                    // and the body returns null without sending feedback.
                    int hapticType = 21;
                    int ordinal = toggle.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.unreachable();
                                return result;
                            }
                            hapticType = 26;
                        }
                    } else {
                        hapticType = 22;
                    }
                    ((xu1) haptics).a(hapticType);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    du node = (du) this.first;
                    ts2 target = (ts2) this.third;
                    ck layout = (ck) this.second;
                    Unit unit = Unit.INSTANCE;
                    tj requests = node.w;
                    // Resume every pending request whose bounds are already visible.
                    while (true) {
                        vh1 vector = requests.a;
                        // The vector is read from the top down. Null bounds count as done, and the
                        // loop stops at the first request whose bounds fail du.R0; with three
                        // requests whose top two pass, those two are resumed and the third stays
                        // queued.
                        int size = vector.f;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            fh2.c("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        e12 bounds = (e12) ((au) vector.d[size]).a.a();
                        if (bounds == null ? false : !du.R0(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // k removes the last element, which is the one just checked, and its b.g
                        // is called with Unit.
                        vh1 pending = requests.a;
                        ((au) pending.k(pending.f - 1)).b.g(unit);
                    }
                    // While x is set, it is cleared once the bounds from v pass du.R0.
                    if (node.x) {
                        e12 bounds = (e12) node.v.a();
                        if (bounds != null && du.R0(node, bounds, 0L, 0L, 3)) {
                            node.x = false;
                        }
                    }
                    // target.e is recomputed from the layout on every call, whatever the queue
                    // held.
                    target.e = du.P0(node, layout, 0L);
                    return unit;
                }
            case 6:
                {
                    Function1 onDeviceSelected = (Function1) this.first;
                    MutableState pendingDevice = (MutableState) this.second;
                    MutableState dialogState = (MutableState) this.third;
                    Unit unit = Unit.INSTANCE;
                    BluetoothDevice device = (BluetoothDevice) pendingDevice.getValue();
                    // Both states are cleared before onDeviceSelected runs with the device; with
                    // no pending device, nothing changes.
                    if (device != null) {
                        dialogState.setValue(null);
                        pendingDevice.setValue(null);
                        onDeviceSelected.invoke(device);
                    }
                    return unit;
                }
            case 7:
                {
                    MutableState errorState = (MutableState) this.second;
                    FloatState progress = (FloatState) this.first;
                    State webViewState = (MutableState) this.third;
                    // The error flag is cleared and progress reset to 0 before the reload; if no
                    // WebView has been stored yet, only this state reset happens.
                    errorState.setValue(Boolean.FALSE);
                    progress.setFloatValue(0.0F);
                    WebView webView = (WebView) webViewState.getValue();
                    if (webView != null) {
                        webView.reload();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    HeadMotionStateHolder controller = (HeadMotionStateHolder) this.first;
                    BluetoothDevice device = (BluetoothDevice) this.third;
                    Context context = (Context) this.second;
                    // The query is sent only when the controller is dirty, isActive is false and a
                    // device is known; otherwise the call returns Unit with no change.
                    if (controller.isDirty && !(Boolean) controller.isActive.getValue() && device != null) {
                        // requestId is pendingCount after the increment, and it is stored in the
                        // result callback together with the controller.
                        int requestId = ++controller.pendingCount;
                        controller.isActive.setValue(Boolean.TRUE);
                        // The previous map and the previous selection are cleared while the new
                        // query is outstanding.
                        Map emptyValues = EmptyMap.INSTANCE;
                        controller.headMotionMap.setValue(emptyValues);
                        controller.selectedHeadMotion.setValue(null);
                        FreeClipProtocol protocol = FreeClipProtocol.INSTANCE;
                        SettingsResultLambda onResult = new SettingsResultLambda(1);
                        onResult.first = controller;
                        onResult.second = requestId;
                        // The store fence keeps the field writes above ordered before the callback
                        // object is handed on.
                        VarHandle.storeStoreFence();
                        // finished is shared by the response callback and by the
                        // SettingsDeliverer, and both wrap the same onResult.
                        BooleanRef finished = new BooleanRef();
                        ConnectionManager manager = ConnectionManager.INSTANCE;
                        DeviceModel deviceModel = DeviceModel.HUAWEI_FREECLIP2;
                        Iterable settings = (Iterable) FreeClipProtocol.featureMap.values();
                        // One request carrying the query of every boolean setting plus the spatial audio commands.
                        byte[] command = new byte[0];
                        for (KeyExchange setting : (Iterable<KeyExchange>) settings) {
                            command = ArrayUtilsKt.concatBytes(command, setting.encode());
                        }
                        // The spatial set command and then the spatial query command follow the
                        // feature encodings; for example, two 5-byte encodings give 10 bytes
                        // before them.
                        byte[] fullCommand = ArrayUtilsKt.concatBytes(ArrayUtilsKt.concatBytes(command, FreeClipProtocol.spatialSetCommand), FreeClipProtocol.spatialQueryCommand);
                        PredicateDispatcher responseFilter = new PredicateDispatcher(8);
                        QueryCallbackLambda onResponse = new QueryCallbackLambda(21);
                        onResponse.second = finished;
                        onResponse.first = onResult;
                        VarHandle.storeStoreFence();
                        // Hands the context, device, model, combined command, a label, the
                        // response filter and both callbacks to ConnectionManager.query.
                        ConnectionManager.query(context, device, deviceModel, fullCommand, "freeclip2 boolean-settings", 1500L, responseFilter, onResponse, new SettingsDeliverer(finished, onResult), 256);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    State settingsState = (MutableState) this.second;
                    State callbackState = (MutableState) this.first;
                    Function0 countProvider = (Function0) this.third;
                    kotlin.jvm.functions.Function4 settingsSetter = (kotlin.jvm.functions.Function4) settingsState.getValue();
                    Function1 callback = (Function1) callbackState.getValue();
                    // countProvider is called on every invoke, so each new content uses the
                    // current count.
                    int count = ((Number) countProvider.invoke()).intValue();
                    ar1 content = new ar1();
                    u7 intervals = new u7();
                    yq1 interval = new yq1();
                    interval.a = callback;
                    interval.b = settingsSetter;
                    VarHandle.storeStoreFence();
                    // intervals.a receives count and one interval that holds the current callback
                    // and setter; the new ar1 keeps the intervals in c.
                    intervals.a(count, interval);
                    content.c = intervals;
                    VarHandle.storeStoreFence();
                    return content;
                }
            case 10:
                {
                    State itemsState = (State) this.third;
                    d51 listState = (d51) this.first;
                    g31 scope = (g31) this.second;
                    v41 items = (v41) itemsState.getValue();
                    // A key-to-index map is built from the range held in listState.e.e and the
                    // current items, then bundled into a new w41 with the list state, items and
                    // scope.
                    kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) ((State) listState.e.e).getValue();
                    NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap(range, items);
                    w41 provider = new w41();
                    provider.a = listState;
                    provider.b = items;
                    provider.c = scope;
                    provider.d = keyIndexMap;
                    VarHandle.storeStoreFence();
                    return provider;
                }
            case 11:
                {
                    Stack stack = (Stack) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    MutableState mutableState2 = (MutableState) this.third;
                    // Entries are removed from the end until one is left, so the bottom entry
                    // survives, and an empty stack stays empty.
                    while (stack.size() > 1) {
                        stack.remove(CollectionsKt.getLastIndex(stack));
                    }
                    Boolean bool2 = Boolean.TRUE;
                    mutableState.setValue(bool2);
                    mutableState2.setValue(bool2);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    View view = (View) this.first;
                    DeviceModel deviceModel = (DeviceModel) this.third;
                    Integer num = (Integer) this.second;
                    AncState.INSTANCE.getClass();
                    // Passes the view, the model and the captured Integer unchanged to
                    // AncState.bindView.
                    AncState.bindView(view, deviceModel, num);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    sj0 anchor = (sj0) this.first;
                    md2 reader = (md2) this.third;
                    dp1 source = (dp1) this.second;
                    if (anchor != null) {
                        // With an anchor, reader.a receives the anchor's position from reader.c
                        // minus reader.t.
                        reader.a(reader.c(anchor) - reader.t);
                    }
                    // yf.m collects entries from reader starting at reader.t; the b of the last
                    // collected entry becomes lastKey, or null when nothing is collected.
                    List collected = yf.m(reader, null, reader.t, null);
                    cs last = (cs) CollectionsKt.lastOrNull(collected);
                    Integer lastKey;
                    if (last != null) {
                        lastKey = last.b;
                    } else {
                        lastKey = null;
                    }
                    List remaining = source.f(lastKey);
                    // The first remaining entry is rebuilt so that it continues from the last collected key.
                    if (lastKey != null && !remaining.isEmpty()) {
                        cs head = (cs) CollectionsKt.first(remaining);
                        List rest = CollectionUtils.tail(remaining);
                        int start = head.a;
                        // Example: when the collected entries end with key 7 and the remaining
                        // ones start with an entry whose a is 3, that head becomes cs(3, null, 7)
                        // and the rest follow unchanged.
                        remaining = CollectionsKt.plus(Collections.singletonList(new cs(start, null, lastKey)), rest);
                    }
                    List combined = CollectionsKt.plus(collected, remaining);
                    boolean complete = source.j();
                    // The combined list is returned with the flag from source.j().
                    return new as(combined, complete);
                }
            case 14:
                {
                    Side slot = (Side) this.first;
                    PermissionRequester launcher = (PermissionRequester) this.third;
                    ((MutableState) this.second).setValue(slot);
                    launcher.requirePermission("image/*");
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Side slot = (Side) this.first;
                    MutableState imagesState = (MutableState) this.second;
                    MutableState clearedState = (MutableState) this.third;
                    Map images = (Map) imagesState.getValue();
                    // A fresh map is built instead of changing the one held by the state, so the
                    // state receives a new object.
                    LinkedHashMap copy = new LinkedHashMap<>(images);
                    Map updated = copy;
                    updated.remove(slot);
                    int size = updated.size();
                    // An empty result becomes EmptyMap and a single entry becomes a singleton map,
                    // while larger maps keep the copy; for example, removing one slot from two
                    // leaves a singleton map of the other.
                    if (size != 0) {
                        if (size == 1) {
                            Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                            updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                        }
                    } else {
                        updated = EmptyMap.INSTANCE;
                    }
                    imagesState.setValue(updated);
                    Set cleared = (Set) clearedState.getValue();
                    // The cleared set is rebuilt as a new LinkedHashSet sized for one more entry,
                    // in insertion order; adding a slot that is already present does not duplicate
                    // it.
                    int capacity = MapsKt.mapCapacity(cleared.size() + 1);
                    AbstractCollection nextCleared = new LinkedHashSet<>(capacity);
                    nextCleared.addAll((Collection) cleared);
                    nextCleared.add(slot);
                    clearedState.setValue(nextCleared);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    PopupActivity activity = (PopupActivity) this.third;
                    BluetoothDevice device = (BluetoothDevice) this.second;
                    int instanceCount = PopupActivity.instanceCount;
                    // 0 opens the official app, 1 the device's own page, anything else the module's app.
                    int action = LogLevel.read(prefs).notificationClickAction;
                    if (action != 0) {
                        if (action != 1) {
                            activity.openApp();
                        } else {
                            activity.openDeviceSettings(device);
                        }
                    } else {
                        // If the official app's package has no launch intent, action 0 falls back
                        // to openApp.
                        Intent launchIntent = activity.getPackageManager()
                                .getLaunchIntentForPackage("com.huawei.smartaudio");
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent);
                        } else {
                            activity.openApp();
                        }
                    }
                    // The activity finishes after whichever action ran, including the fallback.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    PickerState state = (PickerState) this.first;
                    PickerEntry entry = (PickerEntry) this.third;
                    List entries = (List) this.second;
                    List emptySelection = EmptyList.INSTANCE;
                    // Sets the current entry and the entry list together and clears any previous
                    // selection.
                    state.current.setValue(entry);
                    state.entries.setValue(entries);
                    state.selection.setValue(emptySelection);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Answers a FreeClip 2 state query from the Bluetooth process with the official app's result.
                    String address = (String) this.first;
                    Context context = (Context) this.third;
                    String nonce = (String) this.second;
                    Unit unit = Unit.INSTANCE;
                    SmartAudioBridge bridge = SmartAudioBridge.INSTANCE;
                    Object queryResult;
                    // A throw from queryAccepted is turned into a Result failure instead of
                    // escaping, so a failed query still gets a reply.
                    try {
                        queryResult = bridge.queryAccepted(address);
                    } catch (Throwable t) {
                        queryResult = kotlin.ResultKt.createFailure(t);
                    }
                    Throwable queryError = Results.exceptionOrNull(queryResult);
                    // Errors are logged only when the log level is 1 or higher and a module logger
                    // has been set.
                    if (queryError != null && LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(6, "HuaweiPods-SmartAudioSpatial", "Official FreeClip 2 state query failed", queryError);
                        }
                    }
                    Boolean rejected = Boolean.FALSE;
                    // A failed query counts as not accepted.
                    boolean accepted = (Boolean) (queryResult instanceof Result.Failure ? rejected : queryResult);
                    Object sendResult;
                    try {
                        // The reply is addressed to the Bluetooth package and carries back the
                        // nonce and address it was asked about, together with the accepted flag.
                        Intent intent = new Intent("sample.action.huaweipods.smart_audio_freeclip2_query_result");
                        intent.putExtra("freeclip2_bridge_nonce", nonce);
                        intent.putExtra("freeclip2_bridge_address", address);
                        intent.putExtra("freeclip2_bridge_accepted", accepted);
                        intent.setPackage("com.android.bluetooth");
                        intent.addFlags(268435456);
                        TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(context, intent);
                        // An accepted query is answered with the state Smart Audio's link holds.
                        if (accepted) {
                            SmartAudioBridge.sendState(context, nonce, address);
                        }
                        sendResult = unit;
                    } catch (Throwable t) {
                        sendResult = kotlin.ResultKt.createFailure(t);
                    }
                    Throwable sendError = Results.exceptionOrNull(sendResult);
                    if (sendError != null && LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(6, "HuaweiPods-SmartAudioSpatial", "Unable to return FreeClip 2 query result", sendError);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * The slots start null and must be set before invoke runs.
     */
    public SmartAudioLambda(int i) {
        this.kind = i;
    }
}
