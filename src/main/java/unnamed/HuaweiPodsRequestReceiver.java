/*
 * Receives broadcasts for a Bluetooth earbud control hook and routes each one by the integer kind
 * fixed at construction. Kind 0 handles app requests in the Bluetooth process. Kind 1 goes to
 * handleHfpIntent. Kind 2 completes nonce-keyed pending responses. Kind 3 keeps the AncState view
 * model current, and kind 4 goes to handleSettingsIntent. Kind 5 cancels bridge callbacks, and any
 * other kind runs the bridge request path. Handlers act on static singletons such as
 * BluetoothTaskRunner, HuaweiState, AncState, SettingsPageState and FreeClipBridge rather than on
 * instance fields, so every instance with the same kind works on the same shared state. Most
 * branches canonicalize the action, then filter by sender package, address, route or nonce, and
 * drop the intent with or without a log line when a check fails; logging always goes through
 * HookLogger.module, gated by LogLevel.current().
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParamsKt;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class HuaweiPodsRequestReceiver extends BroadcastReceiver {

   /**
    * Selects the handler in onReceive: values 0 to 5 each have their own branch, and every other
    * value, negative ones included, takes the default bridge path. The field is final and set once
    * by the constructor, so a given instance handles exactly one kind for its whole life.
    */
   public final int kind;

   public HuaweiPodsRequestReceiver(int kind) {
      this.kind = kind;
   }

   /**
    * Dispatches on kind, and every branch ends in its own return, so no two handlers ever run for
    * one broadcast. Context and intent may both be null; each branch checks what it needs and
    * otherwise does nothing. The locals declared at the top serve as scratch values for several
    * branches, and a branch relies on them still holding their initial values when it starts.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      int kind = this.kind;
      // flag starts at 1 and is only cleared by the gain checks in the default branch; a nonzero
      // value there means the gain list passed every check.
      int flag = 1;
      byte[] response = null;
      List list = null;
      Integer integer = null;
      // payload doubles as an accepted marker: several branches set it together with their typed
      // local and later test it for null to decide whether to go on.
      Object payload = null;
      switch (kind) {
         case 0:
                 // Both values are required here: the action comes from the intent, and the alive
                 // broadcast is sent through the context. With either one null the request is
                 // dropped without a log line.
                 if (context != null && intent != null) {
                         Object result;
                         // The whole request is handled inside this try, so any Throwable from the
                         // helpers becomes a Failure result that is only logged below; nothing
                         // thrown here escapes onReceive.
                         try {
                                 // Matching uses the canonical form returned here. A null result
                                 // skips the switch and the alive broadcast and still ends as a
                                 // Unit result.
                                 String action = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
                                 // Leaving this block with break dispatch skips the alive
                                 // broadcast. Only ui_init and refresh_status end in a plain
                                 // break, which leaves just the switch and so reaches the
                                 // broadcast.
                                 dispatch:
                                 {
                                         if (action != null) {
                                                 // The hash picks a candidate case and the equals
                                                 // check inside that case confirms the exact string.
                                                 // An unrelated action that shares a hash therefore
                                                 // leaves through break dispatch with no effect.
                                                 switch (action.hashCode()) {
                                                         case -2128145023:
                                                                 {
                                                                         if (!action.equals("android.intent.action.SCREEN_OFF")) {
                                                                                 break dispatch;
                                                                         }
                                                                         BluetoothTaskRunner.INSTANCE.getClass();
                                                                         // Screen-off is passed on for every broadcast, with
                                                                         // no device check, unlike screen-on below.
                                                                         BluetoothTaskRunner.onScreenOff();
                                                                         break dispatch;
                                                                 }
                                                         case -1454123155:
                                                                 {
                                                                         // Screen-on reconnects only while at least one
                                                                         // device is tracked as active. With an empty set the
                                                                         // broadcast is ignored, so waking the screen with no
                                                                         // earbuds starts no Bluetooth work.
                                                                         if (!action.equals("android.intent.action.SCREEN_ON") || BluetoothTaskRunner.activeDevices.isEmpty()) {
                                                                                 break dispatch;
                                                                         }
                                                                         BluetoothTaskRunner.INSTANCE.getClass();
                                                                         // The reconnect is issued before the refresh is
                                                                         // scheduled, so the refresh is queued only after the
                                                                         // reconnect attempt has started.
                                                                         BluetoothTaskRunner.reconnect(context, true, "screen-on");
                                                                         BluetoothTaskRunner.scheduleRefresh(context);
                                                                         break dispatch;
                                                                 }
                                                         case -1309372111:
                                                                 {
                                                                         // A route reset is honored only when the sender
                                                                         // package equals the package named here exactly. A
                                                                         // null sender fails the comparison, and the reset is
                                                                         // then ignored without a log line.
                                                                         if (!action.equals("chen.action.huaweipods.device_route_reset")
                                                                                         || !Intrinsics.areEqual(this.getSentFromPackage(), "moe.ralsarix.huaweipods")) {
                                                                                 break dispatch;
                                                                         }
                                                                         // A missing device extra yields null and skips the
                                                                         // reset; no result is reported back to the sender.
                                                                         BluetoothDevice parcelableExtra = intent.getParcelableExtra("device", BluetoothDevice.class);
                                                                         if (parcelableExtra == null) {
                                                                                 break dispatch;
                                                                         }
                                                                         // The literal 5 goes to resetRoute unchanged.
                                                                         BluetoothTaskRunner.INSTANCE.resetRoute(context, parcelableExtra, 5);
                                                                         break dispatch;
                                                                 }
                                                         case -1219900230:
                                                                 // ui_init and refresh_status both end in a plain
                                                                 // break, which leaves only the switch, so both of
                                                                 // them reach the alive broadcast below and do
                                                                 // nothing else in this branch.
                                                                 if (!action.equals("chen.action.huaweipods.ui_init")) {
                                                                         break dispatch;
                                                                 }
                                                                 break;
                                                         case -235228137:
                                                                 if (!action.equals("chen.action.huaweipods.refresh_status")) {
                                                                         break dispatch;
                                                                 }
                                                                 break;
                                                         case 374940386:
                                                                 {
                                                                         if (!action.equals("chen.action.huaweipods.device_route_probe_request")) {
                                                                                 break dispatch;
                                                                         }
                                                                         Regex routeProbe = DeviceUtils.MAC_ADDRESS_PATTERN;
                                                                         // Probes from the package named here go straight to
                                                                         // handleRouteProbe. Any other sender, including one
                                                                         // reported as null, is refused and at most logged.
                                                                         if (Intrinsics.areEqual(this.getSentFromPackage(), "moe.ralsarix.huaweipods")) {
                                                                                 BluetoothTaskRunner.handleRouteProbe(BluetoothTaskRunner.INSTANCE, context, intent);
                                                                                 break dispatch;
                                                                         }
                                                                         String sentFromPackage = this.getSentFromPackage();
                                                                         // The sender is put into the log text. A null sender
                                                                         // becomes an empty string because String.concat
                                                                         // would throw on a null argument.
                                                                         String message = "Rejected route probe sender=".concat(sentFromPackage == null ? "" : sentFromPackage);
                                                                         // Rejections are logged from level 1 upward; at
                                                                         // level 0 the refusal is silent.
                                                                         if (LogLevel.current() < 1) {
                                                                                 break dispatch;
                                                                         }
                                                                         XposedModule module = HookLogger.module;
                                                                         if (module != null) {
                                                                                 module.log(4, "HuaweiPods", message);
                                                                         }
                                                                         break dispatch;
                                                                 }
                                                         case 1022060831:
                                                                 {
                                                                         if (!action.equals("chen.action.huaweipods.connect_pod_request")) {
                                                                                 break dispatch;
                                                                         }
                                                                         BluetoothDevice parcelableExtra = intent.getParcelableExtra("device", BluetoothDevice.class);
                                                                         if (parcelableExtra == null) {
                                                                                 break dispatch;
                                                                         }
                                                                         // getName and getAddress are joined as they are, so
                                                                         // a device that has no name is logged as "null/"
                                                                         // followed by its address.
                                                                         String message = "connect request from app device=" + parcelableExtra.getName() + "/" + parcelableExtra.getAddress();
                                                                         // Connect requests log only at the more verbose
                                                                         // level 2, while the rejections in this method log
                                                                         // from level 1.
                                                                         if (LogLevel.current() >= 2) {
                                                                                 XposedModule module = HookLogger.module;
                                                                                 if (module != null) {
                                                                                         module.log(4, "HuaweiPods", message);
                                                                                 }
                                                                         }
                                                                         BluetoothTaskRunner.INSTANCE.getClass();
                                                                         // Support is checked once and the result reused, so
                                                                         // two checks decide three outcomes. A supported,
                                                                         // connected device goes to connectPod. A supported
                                                                         // device that is not connected is reported as
                                                                         // not_connected with true. An unsupported device is
                                                                         // reported as unsupported with false.
                                                                         boolean supported = BluetoothTaskRunner.isSupported(parcelableExtra);
                                                                         if (supported && BluetoothTaskRunner.isConnected(parcelableExtra)) {
                                                                                 long[] guard = HuaweiState.guard;
                                                                                 HuaweiState.connectPod(context, parcelableExtra);
                                                                                 break dispatch;
                                                                         }
                                                                         if (supported) {
                                                                                 BluetoothTaskRunner.reportConnectResult(context, parcelableExtra, "not_connected", true);
                                                                                 break dispatch;
                                                                         }
                                                                         BluetoothTaskRunner.reportConnectResult(context, parcelableExtra, "unsupported", false);
                                                                         break dispatch;
                                                                 }
                                                         default:
                                                                 break dispatch;
                                                 }
                                                 // Tell the app that the Bluetooth-side hook is alive.
                                                 Intent intent1 = new Intent("chen.action.huaweipods.module_bluetooth_service_alive");
                                                 // The alive notice is limited to one package with
                                                 // setPackage and carries a fixed build id string as
                                                 // an extra.
                                                 intent1.setPackage("moe.ralsarix.huaweipods");
                                                 intent1.putExtra("module_build_id", "b1794232068407-release");
                                                 intent1.addFlags(268435456);
                                                 context.sendBroadcast(intent1);
                                         }
                                 }
                                 // Reached after any handled or ignored action; Unit marks the
                                 // success case for the check below.
                                 result = Unit.INSTANCE;
                         } catch (Throwable e) {
                                 result = ResultKt.createFailure(e);
                         }
                         // A non-null throwable means the try failed. It is logged at priority 6
                         // with its stack trace and then dropped, so one failing request never
                         // stops later broadcasts.
                         Throwable e = Results.exceptionOrNull(result);
                         if (e != null && LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                         module.log(6, "HuaweiPods", "App request receiver failed without interrupting Bluetooth", e);
                                 }
                         }
                 }
                 return;
         case 1:
                 // Kind 1 hands everything to handleHfpIntent, which does its own null checks.
                 this.handleHfpIntent(context, intent);
                 return;
         case 2:
                 // Replies are accepted only from com.android.bluetooth and only with a non-null
                 // intent. The nonce extra then looks up the waiting request in
                 // ActionLauncher.pending; an unknown nonce ends the call.
                 if (Intrinsics.areEqual(this.getSentFromPackage(), "com.android.bluetooth") && intent != null) {
                         String nonce = intent.getStringExtra("nonce");
                         if (nonce != null) {
                                 PendingRequest pending = (PendingRequest) ActionLauncher.pending.get(nonce);
                                 // A reply must match both the pending address, ignoring case, and
                                 // the route parsed from device_route. On a mismatch the request
                                 // stays pending rather than completing, so a reply meant for
                                 // another device cannot finish it.
                                 if (pending != null && pending.address.equalsIgnoreCase(intent.getStringExtra("address"))
                                                 && HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route")) == pending.route) {
                                         byte[] byteArrayExtra = intent.getByteArrayExtra("response");
                                         // A payload over 65536 bytes, or no payload, leaves
                                         // response null. complete still runs, so the waiter is
                                         // released with null. For example, a 70000-byte array
                                         // completes the nonce with null, and a 100-byte array
                                         // completes it with that array.
                                         if (byteArrayExtra != null && byteArrayExtra.length <= 65536) {
                                                 response = byteArrayExtra;
                                                 payload = response;
                                         }
                                         // Runs for every matched reply, with or without a usable
                                         // payload, so a matched nonce is always completed once a
                                         // reply arrives.
                                         ActionLauncher.complete(nonce, response);
                                 }
                         }
                 }
                 return;
         // Kind 3 keeps AncState, the static model behind the attached headset views, in step with
         // status broadcasts. A null intent or a null canonical action does nothing. Each case
         // confirms its action string with equals and leaves the switch on a mismatch.
         case 3:
                 if (intent != null) {
                         String action = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
                         if (action != null) {
                                 switch (action.hashCode()) {
                                         case -2059916568:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.pod_images_changed")) {
                                                                 break;
                                                         }
                                                         // When an address extra is present it must equal
                                                         // AncState.address, ignoring case. If the stored
                                                         // address is null, equalsIgnoreCase returns false
                                                         // and the invalidation is skipped. Without the
                                                         // extra, the images of whatever device is current
                                                         // are invalidated.
                                                         String stringExtra = intent.getStringExtra("address");
                                                         if (stringExtra != null) {
                                                                 AncState.INSTANCE.getClass();
                                                                 if (!stringExtra.equalsIgnoreCase(AncState.address)) {
                                                                         break;
                                                                 }
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         headset.getClass();
                                                         // Both image caches are dropped first, so the icon
                                                         // and view rebuilds below have to load fresh images
                                                         // instead of reusing cached ones.
                                                         AncState.imageCacheA = null;
                                                         AncState.imageCacheB = null;
                                                         Map viewStates;
                                                         Map viewStatesCopy = viewStates = AncState.viewStates;
                                                         // Each shared map is read while holding that map's
                                                         // own monitor, so the iteration here and the key
                                                         // copy below each run while the map is locked.
                                                         synchronized (viewStates) {
                                                                 // The key of every stored view state is set to null
                                                                 // before the views are redrawn below.
                                                                 Iterator iterator = ((Iterable) viewStatesCopy.values()).iterator();
                                                                 while (iterator.hasNext()) {
                                                                         ((HeadsetIconViewState) iterator.next()).key = null;
                                                                 }
                                                         }
                                                         // An identity-based set merges the attached views
                                                         // and the card views. A view present in both
                                                         // collections is updated once, compared by reference
                                                         // rather than by equals.
                                                         Set set = Collections.newSetFromMap(new IdentityHashMap<>());
                                                         Map attached;
                                                         Map attachedCopy = attached = AncState.attachedViews;
                                                         synchronized (attached) {
                                                                 set.addAll((Collection) attachedCopy.keySet());
                                                         }
                                                         Map cards;
                                                         Map cardsCopy = cards = AncState.ancCards;
                                                         synchronized (cards) {
                                                                 Iterable iterable = (Iterable) cardsCopy.values();
                                                                 ArrayList cardViews = new ArrayList<>();
                                                                 for (AncCard card : (Iterable<AncCard>) iterable) {
                                                                         // Each card holds its view through viewRef. A null
                                                                         // value, or a value that is not a View, is skipped
                                                                         // rather than cast.
                                                                         Object viewValue = card.viewRef.get();
                                                                         View view;
                                                                         if (viewValue instanceof View) view = (View) viewValue; else view = null;
                                                                         if (view != null) {
                                                                                 cardViews.add(view);
                                                                         }
                                                                 }
                                                                 int size = cardViews.size();
                                                                 int index = 0;
                                                                 while (index < size) {
                                                                         Object viewValue = cardViews.get(index);
                                                                         index++;
                                                                         set.add((View) viewValue);
                                                                 }
                                                         }
                                                         // The merged set is copied to a list before any
                                                         // update, so updateView works on a snapshot taken
                                                         // after all three locks have been released.
                                                         Iterable iterable = CollectionUtils.toList((Iterable) set);
                                                         Context appContext = AncState.appContext;
                                                         // The icon request is rebuilt only when an
                                                         // application context has been recorded and
                                                         // buildIconRequest returns non-null for the current
                                                         // route.
                                                         if (appContext != null) {
                                                                 MiLinkHeadsetIconRequest iconRequest = headset.buildIconRequest(AncState.currentRoute());
                                                                 if (iconRequest != null) {
                                                                         headset.attachIcon(appContext, iconRequest);
                                                                 }
                                                         }
                                                         // The route is read once, so every view in the
                                                         // snapshot is updated against the same route even if
                                                         // it changes during the loop.
                                                         DeviceModel route = AncState.currentRoute();
                                                         for (View view : (Iterable<View>) iterable) {
                                                                 AncState.INSTANCE.updateView(view, route);
                                                         }
                                                         break;
                                                 }
                                         case -1940635523:
                                                 {
                                                         if (!action.equals("android.media.VOLUME_CHANGED_ACTION")) {
                                                                 break;
                                                         }
                                                         // Only stream type 3 is handled. An intent without
                                                         // the stream type extra defaults to 3 and is handled
                                                         // as well.
                                                         if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", 3) != 3) {
                                                                 break;
                                                         }
                                                         // A missing value reads as -1, and any negative
                                                         // value becomes null. Otherwise mapVolume converts
                                                         // the raw stream value; for example, 7 becomes
                                                         // mapVolume(7) and -1 becomes null.
                                                         int intExtra = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                                                         AncState headset = AncState.INSTANCE;
                                                         Number number = intExtra;
                                                         if (intExtra < 0) {
                                                                 number = null;
                                                         }

                                                         if (number != null) {
                                                                 int intValue = number.intValue();
                                                                 headset.getClass();
                                                                 integer = AncState.mapVolume(intValue);
                                                                 payload = integer;
                                                         }
                                                         headset.getClass();
                                                         // applyVolume runs on both paths, so a broadcast
                                                         // without a usable value still passes null through.
                                                         AncState.applyVolume(integer);
                                                         break;
                                                 }
                                         case -1154484693:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.pods_disconnected")) {
                                                                 break;
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         headset.getClass();
                                                         // clearState runs before the device match below, so
                                                         // it takes effect for every disconnect broadcast,
                                                         // including one for another device that the checks
                                                         // then ignore.
                                                         AncState.clearState();
                                                         String stringExtra = intent.getStringExtra("address");
                                                         // Blank extras are treated like missing ones, so an
                                                         // address of only spaces takes no part in the
                                                         // matching below.
                                                         if (stringExtra == null || Strings.isBlank(stringExtra)) {
                                                                 stringExtra = null;
                                                         }

                                                         String stringExtra1 = intent.getStringExtra("device_name");
                                                         if (stringExtra1 == null || Strings.isBlank(stringExtra1)) {
                                                                 stringExtra1 = null;
                                                         }

                                                         // With neither a stored address nor a stored name
                                                         // there is nothing connected to reset, and the rest
                                                         // of the branch is skipped.
                                                         String address = AncState.address;
                                                         if (address == null || Strings.isBlank(address)) {
                                                                 String deviceName = AncState.deviceName;
                                                                 if (deviceName == null || Strings.isBlank(deviceName)) break;
                                                         }

                                                         // An intent address that differs from the stored
                                                         // one, ignoring case, belongs to another device and
                                                         // is ignored. A null stored address does not block
                                                         // the reset.
                                                         if (stringExtra != null) {
                                                                 String address2 = AncState.address;
                                                                 if (address2 != null && !stringExtra.equalsIgnoreCase(address2)) break;
                                                         }

                                                         // The name is compared only when the intent carries
                                                         // no address. For example, an intent name "Pods"
                                                         // with stored name "pods" matches, but "Other" is
                                                         // ignored.
                                                         if (stringExtra == null && stringExtra1 != null) {
                                                                 String deviceName2 = AncState.deviceName;
                                                                 if (deviceName2 != null && !stringExtra1.equalsIgnoreCase(deviceName2)) break;
                                                         }

                                                         // Every per-device field is reset: identity, route,
                                                         // battery, ANC state, low latency, the ANC gate,
                                                         // equalizer selection and timestamps. The battery
                                                         // gets the same empty record that SettingsPageState
                                                         // uses on disconnect.
                                                         AncState.address = null;
                                                         AncState.deviceName = null;
                                                         AncState.selectedRoute = DeviceModel.UNSUPPORTED;
                                                         AncState.dirty = false;
                                                         AncState.battery = new BatteryParams(null, null, null, 7, null);
                                                         // ancStatus 1 is the reset value here, the same
                                                         // value SettingsPageState uses on disconnect and the
                                                         // value forced for routes without ANC.
                                                         AncState.ancStatus = 1;
                                                         AncState.ancSubmode = null;
                                                         AncState.ancLevelRaw = null;
                                                         // Clearing pending and since together closes the ANC
                                                         // confirmation window, so no deferred selection
                                                         // survives the disconnect.
                                                         SelectionGate ancGate = AncState.ancGate;
                                                         ancGate.pending = null;
                                                         ancGate.since = 0L;
                                                         AncState.lowLatencyEnabled = false;
                                                         AncState.resetPending();
                                                         AncState.eqSelectedId = null;
                                                         AncState.lastUpdate = 0L;
                                                         AncState.lastBatteryUpdate = 0L;
                                                         AncState.lastAncUpdate = 0L;
                                                         AncState.pendingSnapshot = null;
                                                         // Views are notified only after every field is
                                                         // reset, and the status broadcast, state dispatch
                                                         // and volume reset follow. Notifying earlier would
                                                         // draw a half-cleared device.
                                                         AncState.notifyViews(context);
                                                         AncState.sendStatusBroadcast("disconnected", true);
                                                         AncState.dispatchState(headset, "disconnected");
                                                         AncState.applyVolume(null);
                                                         AncState.refreshRoutes();
                                                         AncState.flushUi();
                                                         break;
                                                 }
                                         case -1137324910:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.pods_battery_changed")) {
                                                                 break;
                                                         }
                                                         // acceptsIntent decides whether the broadcast
                                                         // concerns the current device. A rejected intent
                                                         // leaves dirty and the battery unchanged.
                                                         if (!AncState.acceptsIntent(AncState.INSTANCE, intent)) {
                                                                 break;
                                                         }
                                                         // dirty is set before the battery is parsed, so an
                                                         // accepted intent marks the model as changed even
                                                         // when the battery value turns out the same.
                                                         AncState.dirty = true;
                                                         BatteryParams params;
                                                         // Individual extras take priority. If any of the
                                                         // three connected flags is present, all nine fields
                                                         // are read with 0 and false as defaults. For
                                                         // example, only left_connected=true and
                                                         // left_battery=80 gives a connected left bud at 80,
                                                         // with right and case at 0 and not connected.
                                                         if (!intent.hasExtra("left_connected")
                                                                         && !intent.hasExtra("right_connected")
                                                                         && !intent.hasExtra("case_connected")) {
                                                                 params = null;
                                                         } else {
                                                                 params = new BatteryParams(new PodParams(intent.getIntExtra("left_battery", 0), intent.getBooleanExtra("left_charging", false), intent.getBooleanExtra("left_connected", false), 0), new PodParams(intent.getIntExtra("right_battery", 0), intent.getBooleanExtra("right_charging", false), intent.getBooleanExtra("right_connected", false), 0), new PodParams(intent.getIntExtra("case_battery", 0), intent.getBooleanExtra("case_charging", false), intent.getBooleanExtra("case_connected", false), 0));
                                                         }

                                                         // Otherwise the parcelable status extra is tried,
                                                         // first with the typed overload and then with the
                                                         // untyped one. Each attempt is wrapped, so an
                                                         // exception while unparceling just falls through to
                                                         // the next source.
                                                         if (params == null) {
                                                                 Object parcelableExtra;
                                                                 try {
                                                                         parcelableExtra = (BatteryParams) intent.getParcelableExtra("status", BatteryParams.class);
                                                                 } catch (Throwable e) {
                                                                         parcelableExtra = ResultKt.createFailure(e);
                                                                 }
                                                                 params = (BatteryParams) (parcelableExtra instanceof Result.Failure ? null : parcelableExtra);
                                                                 if (params == null) {
                                                                         Object parcelableExtra1;
                                                                         try {
                                                                                 parcelableExtra1 = (BatteryParams) intent.getParcelableExtra("status");
                                                                         } catch (Throwable e) {
                                                                                 parcelableExtra1 = ResultKt.createFailure(e);
                                                                         }
                                                                         params = (BatteryParams) (!(parcelableExtra1 instanceof Result.Failure) ? parcelableExtra1 : payload);
                                                                 }
                                                                 // With no usable source the previous battery is
                                                                 // kept, so a bare battery broadcast only re-notifies
                                                                 // the views.
                                                                 if (params == null) {
                                                                         params = AncState.battery;
                                                                 }
                                                         }

                                                         AncState.INSTANCE.getClass();
                                                         // For routes that do not use reported earbud
                                                         // availability, the record first goes through
                                                         // normalizedEarbudAvailability. Other routes store
                                                         // it as received.
                                                         AncState.battery = !HuaweiAncUtil.usesReportedEarbudAvailability(AncState.currentRoute()) ? BatteryParamsKt.normalizedEarbudAvailability(params) : params;
                                                         AncState.notifyViews(context);
                                                         break;
                                                 }
                                         case -1084064783:
                                                 // Three things must hold: the right action, an
                                                 // accepted device, and an explicit enabled extra.
                                                 // Without the extra a broadcast states no value, so
                                                 // it is dropped before dirty is touched.
                                                 if (!action.equals("chen.action.huaweipods.huawei_low_latency_changed")
                                                                 || (!AncState.acceptsIntent(AncState.INSTANCE, intent)
                                                                 || !intent.hasExtra("huawei_low_latency_enabled"))) {
                                                         break;
                                                 }
                                                 AncState.dirty = true;
                                                 // The current value serves only as the default for
                                                 // getBooleanExtra, since hasExtra above guarantees
                                                 // the key exists.
                                                 AncState.lowLatencyEnabled = intent.getBooleanExtra(
                                                                 "huawei_low_latency_enabled",
                                                                 AncState.lowLatencyEnabled
                                                 );
                                                 // Only flushUi runs here; notifyViews is not called
                                                 // on this path.
                                                 AncState.flushUi();
                                                 break;
                                         case -1007874320:
                                                 {
                                                         // Only confirmed equalizer changes are applied. An
                                                         // unconfirmed one is ignored before the device
                                                         // check, so dirty stays unchanged.
                                                         if (!action.equals("chen.action.huaweipods.huawei_equalizer_changed")
                                                                         || !intent.getBooleanExtra("huawei_equalizer_confirmed", false)) {
                                                                 break;
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         if (!AncState.acceptsIntent(headset, intent)) {
                                                                 break;
                                                         }
                                                         AncState.dirty = true;
                                                         // Only the HUAWEI_FREEBUDS6I route with an explicit
                                                         // id extra updates the selection. Every other
                                                         // accepted intent stops here with just dirty set.
                                                         if (AncState.currentRoute() == DeviceModel.HUAWEI_FREEBUDS6I
                                                                         && intent.hasExtra("huawei_equalizer_selected_id")) {
                                                                 int intExtra = intent.getIntExtra("huawei_equalizer_selected_id", -1);
                                                                 Integer integer1 = intExtra;
                                                                 // An id is kept if eqPresetIds contains it or if it
                                                                 // lies in 100 to 102. For example, 101 passes and
                                                                 // 103 fails.
                                                                 if (AncState.eqPresetIds.contains(intExtra) || 100 <= intExtra && intExtra < 103) {
                                                                         integer = integer1;
                                                                         payload = integer;
                                                                 }

                                                                 // payload is still null when the id was rejected,
                                                                 // because nothing earlier in this kind-3 branch sets
                                                                 // it; the case then ends with only dirty set.
                                                                 if (payload == null) {
                                                                         break;
                                                                 }
                                                                 AncState.eqSelectedId = integer;
                                                                 AncState.notifyViews(context);
                                                                 AncState.dispatchState(headset, "equalizer-changed");
                                                                 Map attached;
                                                                 Map attachedCopy = attached = AncState.attachedViews;
                                                                 Iterable iterable;
                                                                 // Attached views are copied under the map lock and
                                                                 // updated outside it, so applyEqView never runs
                                                                 // while the map is locked.
                                                                 synchronized (attached) {
                                                                         iterable = CollectionUtils.toList((Iterable) attachedCopy.keySet());
                                                                 }

                                                                 for (View view : (Iterable<View>) iterable) {
                                                                         // Only views whose own route is the equalizer route
                                                                         // are redrawn; views of other routes keep their
                                                                         // current state.
                                                                         if (AncState.routeOf(AncState.INSTANCE, view) == DeviceModel.HUAWEI_FREEBUDS6I) {
                                                                                 AncState.applyEqView(view, AncState.viewState(view));
                                                                         }
                                                                 }
                                                         }
                                                         break;
                                                 }
                                         case -613222663:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.huawei_anc_level_changed")) {
                                                                 break;
                                                         }
                                                         if (!AncState.acceptsIntent(AncState.INSTANCE, intent)) {
                                                                 break;
                                                         }
                                                         AncState.dirty = true;
                                                         DeviceModel route = AncState.currentRoute();
                                                         // Level changes apply only on routes with discrete
                                                         // levels and only while ancStatus is 2. In any other
                                                         // status a level broadcast is dropped after dirty
                                                         // has been set.
                                                         if (!HuaweiAncUtil.supportsDiscreteAncLevels(route) || AncState.ancStatus != 2) {
                                                                 break;
                                                         }
                                                         SelectionGate ancGate = AncState.ancGate;
                                                         // A pending selection older than 5000 ms, or one
                                                         // with a negative age, is discarded first. For
                                                         // example, with since at 10000, a time of 13000
                                                         // gives 3000 and the selection stays pending, while
                                                         // 16000 gives 6000 and clears it.
                                                         long elapsedRealtime = SystemClock.elapsedRealtime();
                                                         if ((MiLinkAncSelection) ancGate.pending != null) {
                                                                 long elapsed = elapsedRealtime - ancGate.since;
                                                                 if (0L <= elapsed && elapsed < 5000L) {
                                                                 } else {
                                                                         ancGate.pending = null;
                                                                         ancGate.since = 0L;
                                                                 }
                                                         }
                                                         // While a selection is still pending, a level change
                                                         // is dropped rather than stored. A later broadcast
                                                         // must send the level again.
                                                         if ((MiLinkAncSelection) ancGate.pending != null) {
                                                                 if (LogLevel.current() < 2) {
                                                                         break;
                                                                 }
                                                                 XposedModule module = HookLogger.module;
                                                                 if (module == null) {
                                                                         break;
                                                                 }
                                                                 module.log(4, "HuaweiPods-MiLink", "MiLink ANC level deferred while mode confirmation is pending");
                                                                 break;
                                                         }
                                                         // A missing level reads as -1. When
                                                         // buildAncSelection yields null nothing is applied,
                                                         // notified or broadcast.
                                                         int intExtra = intent.getIntExtra("level", -1);
                                                         MiLinkAncSelection selection = AncState.buildAncSelection(route, AncState.ancStatus, intExtra);
                                                         if (selection != null) {
                                                                 AncState.applyAncSelection(selection);
                                                                 AncState.notifyViews(context);
                                                                 AncState.broadcastAncChange("anc-level-changed", false);
                                                         }
                                                         break;
                                                 }
                                         case -501833867:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.pods_anc_select")) {
                                                                 break;
                                                         }
                                                         if (!AncState.acceptsIntent(AncState.INSTANCE, intent)) {
                                                                 break;
                                                         }
                                                         AncState.dirty = true;
                                                         DeviceModel route = AncState.currentRoute();
                                                         // The status defaults to the current one, and the
                                                         // submode is kept only when the extra is present and
                                                         // non-negative. For example, status 2 with submode 1
                                                         // builds (2, 1), and status 2 with no submode builds
                                                         // (2, null).
                                                         int intExtra = intent.getIntExtra("status", AncState.ancStatus);
                                                         int intExtra1 = intent.getIntExtra("submode", -1);
                                                         Integer integer1 = intExtra1;
                                                         if (!intent.hasExtra("submode") || intExtra1 < 0) {
                                                                 integer1 = null;
                                                         }

                                                         Number number = intExtra;
                                                         // Only statuses 1, 2 and 3 form a selection. Any
                                                         // other value leaves selection null and is handled
                                                         // by the fallback below.
                                                         if (!ArrayUtilsKt.toSet(new Integer[]{1, 2, 3}).contains(intExtra)) {
                                                                 number = null;
                                                         }

                                                         MiLinkAncSelection selection;
                                                         if (number != null) {
                                                                 selection = AncState.buildAncSelection(route, number.intValue(), integer1);
                                                         } else {
                                                                 selection = null;
                                                         }
                                                         // The gate block only decides whether a confirmation
                                                         // is stale. Leaving it normally continues to the
                                                         // apply step below.
                                                         gate:
                                                         {
                                                                 if (HuaweiAncUtil.supportsAnc(route) && selection != null) {
                                                                         SelectionGate ancGate = AncState.ancGate;
                                                                         long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                         MiLinkAncSelection pendingSel = (MiLinkAncSelection) ancGate.pending;
                                                                         // Within 5000 ms of a pending selection, a
                                                                         // confirmation matches when the statuses are equal
                                                                         // and the submodes are equal or either one is null.
                                                                         // A match consumes the pending entry. For example,
                                                                         // pending (2, 1) and incoming (2, null) match, but
                                                                         // incoming (3, 1) does not.
                                                                         if (pendingSel != null) {
                                                                                 long elapsed = elapsedRealtime - ancGate.since;
                                                                                 if (0L <= elapsed && elapsed < 5000L) {
                                                                                         if (pendingSel.status == selection.status) {
                                                                                                 Integer pendingSub = pendingSel.subMode;
                                                                                                 Integer selectionSub;
                                                                                                 if (pendingSub == null
                                                                                                                 || (selectionSub = selection.subMode) == null
                                                                                                                 || pendingSub.equals(selectionSub)) {
                                                                                                         ancGate.pending = null;
                                                                                                         ancGate.since = 0L;
                                                                                                         break gate;
                                                                                                 }
                                                                                         }
                                                                                         // A mismatch inside the window counts as stale. The
                                                                                         // plain break statements leave the whole action
                                                                                         // switch, so nothing is applied, notified or
                                                                                         // broadcast, and the pending entry stays for the
                                                                                         // real confirmation.
                                                                                         MiLinkAncSelection pendingNow = (MiLinkAncSelection) ancGate.pending;
                                                                                         String message = "MiLink stale ANC confirmation deferred selection="
                                                                                                         + selection + " pending=" + pendingNow;
                                                                                         if (LogLevel.current() < 1) {
                                                                                                 break;
                                                                                         }
                                                                                         XposedModule module2 = HookLogger.module;
                                                                                         if (module2 == null) {
                                                                                                 break;
                                                                                         }
                                                                                         module2.log(4, "HuaweiPods-MiLink", message);
                                                                                         break;
                                                                                 } else {
                                                                                         // An expired pending selection is cleared, and the
                                                                                         // incoming one goes on as if nothing had been
                                                                                         // pending.
                                                                                         ancGate.pending = null;
                                                                                         ancGate.since = 0L;
                                                                                 }
                                                                         }
                                                                 }
                                                         }
                                                         // Without ANC support the status is forced to 1,
                                                         // whatever was sent. Status 3 is applied only where
                                                         // transparency is supported; on other routes it
                                                         // changes nothing.
                                                         if (!HuaweiAncUtil.supportsAnc(route)) {
                                                                 AncState.ancStatus = 1;
                                                         } else if (intExtra != 3 || HuaweiAncUtil.supportsTransparency(route)) {
                                                                 if (selection != null) {
                                                                         AncState.applyAncSelection(selection);
                                                                 } else if (ArrayUtilsKt.toSet(new Integer[]{5, 6, 7, 8}).contains(intExtra)) {
                                                                         // Statuses 5 to 8 form no selection but are stored
                                                                         // directly when ANC is supported. For example, 6
                                                                         // sets ancStatus to 6, while 4 or 9 leaves it
                                                                         // unchanged.
                                                                         AncState.ancStatus = intExtra;
                                                                 }
                                                         }
                                                         // Views and the change broadcast run for every
                                                         // accepted intent that got past the gate, even when
                                                         // the status was left unchanged.
                                                         AncState.notifyViews(context);
                                                         AncState.broadcastAncChange("anc-changed", false);
                                                         break;
                                                 }
                                         case -299224807:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.pods_connected")) {
                                                                 break;
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         if (!AncState.acceptsIntent(headset, intent)) {
                                                                 break;
                                                         }
                                                         AncState.dirty = true;
                                                         // Views are notified before the icon request and the
                                                         // broadcasts. The route and pending dispatches
                                                         // follow, and applyVolume(null) is sent just as on
                                                         // disconnect.
                                                         AncState.notifyViews(context);
                                                         Context appContext = AncState.appContext;
                                                         if (appContext != null) {
                                                                 MiLinkHeadsetIconRequest iconRequest = headset.buildIconRequest(AncState.currentRoute());
                                                                 if (iconRequest != null) {
                                                                         headset.attachIcon(appContext, iconRequest);
                                                                 }
                                                         }
                                                         AncState.sendStatusBroadcast("connected", true);
                                                         AncState.dispatchState(headset, "connected");
                                                         AncState.applyVolume(null);
                                                         AncState.dispatchPending("connected", false);
                                                         AncState.dispatchRoute("connected", true);
                                                         AncState.refreshRoutes();
                                                         AncState.flushUi();
                                                         break;
                                                 }
                                         case 655765858:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.huawei_spatial_changed")) {
                                                                 break;
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         headset.getClass();
                                                         String address = AncState.address;
                                                         DeviceModel route = AncState.currentRoute();
                                                         String stringExtra = intent.getStringExtra("address");
                                                         DeviceModel route1 = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
                                                         // The intent's address and parsed route must name
                                                         // the same device as the stored ones. A route that
                                                         // cannot be parsed is compared as UNSUPPORTED rather
                                                         // than as null.
                                                         if (!AudioEffectRegistry.isSameDevice(address, route, stringExtra, route1 == null ? DeviceModel.UNSUPPORTED : route1)) {
                                                                 break;
                                                         }
                                                         if (!AncState.acceptsIntent(headset, intent) || AncState.currentRoute() != DeviceModel.HUAWEI_FREEBUDS7) {
                                                                 break;
                                                         }
                                                         SpatialModeMapper mapper = SpatialMode.MAPPER;
                                                         String stringExtra1 = intent.getStringExtra("huawei_spatial_mode");
                                                         mapper.getClass();
                                                         // An unknown or missing mode name ends the branch
                                                         // without touching any state.
                                                         SpatialMode mode = SpatialModeMapper.findByName(stringExtra1);
                                                         if (mode == null) {
                                                                 break;
                                                         }
                                                         // Records which address the confirmed spatial mode
                                                         // belongs to, copied from the current address.
                                                         AncState.freeBuds7Address = AncState.address;
                                                         SelectionGate spatialGate = AncState.spatialGate;
                                                         // The gate's confirmed value is cleared and the new
                                                         // mode set as pending. dirty then marks the model
                                                         // before the state dispatch.
                                                         spatialGate.confirmed = null;
                                                         spatialGate.pending = mode;
                                                         AncState.dirty = true;
                                                         AncState.dispatchState(headset, "freebuds7-spatial-confirmed");
                                                         String message = "FreeBuds 7 fusion spatial confirmed mode=" + mode;
                                                         if (LogLevel.current() < 1) {
                                                                 break;
                                                         }
                                                         XposedModule module = HookLogger.module;
                                                         if (module == null) {
                                                                 break;
                                                         }
                                                         module.log(4, "HuaweiPods-MiLink", message);
                                                         break;
                                                 }
                                         case 1086488824:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.config_changed")) {
                                                                 break;
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         headset.getClass();
                                                         JsonFormat prefsRoot = LogLevel.holder;
                                                         SharedPreferences hookPreferences = headset.preferences;
                                                         // Preferences are re-read from the instance's stored
                                                         // SharedPreferences; when none are attached, null is
                                                         // passed on.
                                                         LogLevel.setPreferences(hookPreferences == null ? null : hookPreferences);
                                                         // The route is recomputed from the stored address
                                                         // and name. Only a supported route that differs from
                                                         // the selected one resets route state, so a config
                                                         // change that keeps the route leaves the equalizer
                                                         // and pending state intact.
                                                         DeviceModel route = CommonUtils.resolveRoute(AncState.address, AncState.deviceName);
                                                         if (HuaweiAncUtil.isSupported(route) && route != AncState.selectedRoute) {
                                                                 AncState.selectedRoute = route;
                                                                 AncState.initRoute(route);
                                                                 AncState.resetPending();
                                                                 AncState.eqSelectedId = null;
                                                                 AncState.lastUpdate = 0L;
                                                                 AncState.notifyViews(context);
                                                         }
                                                         // Status, state and route dispatches run after every
                                                         // config change, whether or not the route changed.
                                                         AncState.sendStatusBroadcast("config-changed", true);
                                                         AncState.dispatchState(headset, "config-changed");
                                                         AncState.dispatchRoute("config-changed", false);
                                                         AncState.refreshRoutes();
                                                         AncState.flushUi();
                                                         break;
                                                 }
                                         case 1545212321:
                                                 {
                                                         if (!action.equals("chen.action.huaweipods.freeclip2_audio_changed")) {
                                                                 break;
                                                         }
                                                         if (!intent.getBooleanExtra("freeclip2_audio_confirmed", false)) {
                                                                 break;
                                                         }
                                                         AncState headset = AncState.INSTANCE;
                                                         if (!AncState.acceptsIntent(headset, intent)) {
                                                                 break;
                                                         }
                                                         AncState.dirty = true;
                                                         // dirty is set even when the route is not
                                                         // HUAWEI_FREECLIP2; only the field updates below are
                                                         // skipped.
                                                         if (AncState.currentRoute() != DeviceModel.HUAWEI_FREECLIP2) {
                                                                 break;
                                                         }
                                                         String stringExtra = intent.getStringExtra("spatial_mode");
                                                         String stringExtra1 = intent.getStringExtra("spatial_scene");
                                                         String stringExtra2 = intent.getStringExtra("sound_effect");
                                                         // Each of the three values is kept only if
                                                         // stateCache allows it for its key. A rejected or
                                                         // missing value becomes null, and the matching field
                                                         // below keeps its old value.
                                                         if (stringExtra == null || !AncState.stateCache.isAllowed("spatial_mode", stringExtra)) {
                                                                 stringExtra = null;
                                                         }

                                                         String allowedStringExtra1 = stringExtra1;
                                                         if (stringExtra1 == null || !AncState.stateCache.isAllowed("spatial_scene", stringExtra1)) {
                                                                 allowedStringExtra1 = null;
                                                         }

                                                         String allowedStringExtra2 = stringExtra2;
                                                         if (stringExtra2 == null || !AncState.stateCache.isAllowed("sound_effect", stringExtra2)) {
                                                                 allowedStringExtra2 = null;
                                                         }

                                                         SpatialMode.MAPPER.getClass();
                                                         // A lookup that returns null leaves the previous
                                                         // value in place, so a partial broadcast updates
                                                         // only the fields it carries.
                                                         SpatialMode mode = SpatialModeMapper.findByName(stringExtra);
                                                         if (mode != null) {
                                                                 AncState.defaultSpatialMode = mode;
                                                         }

                                                         SpatialScene.MAPPER.getClass();
                                                         SpatialScene scene = KeyEventMapper.findSpatialSceneByKey(allowedStringExtra1);
                                                         if (scene != null) {
                                                                 AncState.sceneMode = scene;
                                                         }

                                                         SoundEffect2.MAPPER.getClass();
                                                         SoundEffect2 effect = KeyEventMapper.findSoundEffectByKey(allowedStringExtra2);
                                                         if (effect != null) {
                                                                 AncState.soundMode = effect;
                                                         }

                                                         // The bridge equalizer id changes only when the
                                                         // extra is present. Values 0 to 255 are stored, and
                                                         // anything else sets the selection to null; for
                                                         // example, 12 stores 12, while 300 or -1 stores
                                                         // null.
                                                         if (intent.hasExtra("freeclip2_bridge_eq_selected_id")) {
                                                                 int intExtra = intent.getIntExtra("freeclip2_bridge_eq_selected_id", -1);
                                                                 Integer integer1 = intExtra;
                                                                 AncState.eqSelected = intExtra < 0 || intExtra >= 256 ? null : integer1;
                                                         }

                                                         // When readEqGains returns null, the stored gains
                                                         // are kept.
                                                         List gainList = PodUtils.readEqGains(intent);
                                                         if (gainList != null) {
                                                                 AncState.eqGains = gainList;
                                                         }

                                                         // A preset snapshot equal to the newly selected id
                                                         // is dropped; the comparison is null-safe, so two
                                                         // nulls also count as equal.
                                                         if (Intrinsics.areEqual(AncState.eqPresetSnapshot, AncState.eqSelected)) {
                                                                 AncState.eqPresetSnapshot = null;
                                                         }

                                                         AncState.notifyViews(context);
                                                         AncState.dispatchState(headset, "audio-changed");
                                                         break;
                                                 }
                                         default:
                                                 break;
                                 }
                         }
                 }
                 return;
         case 4:
                 // Kind 4 hands everything to handleSettingsIntent, which does its own null
                 // checks.
                 this.handleSettingsIntent(context, intent);
                 return;
         case 5:
                 {
                         Regex macPattern = DeviceUtils.MAC_ADDRESS_PATTERN;
                         // Only the package named here may cancel, and only with a nonce that
                         // normalizeUuid accepts. The accepted flag defaults to false when
                         // missing.
                         if (Intrinsics.areEqual(this.getSentFromPackage(), "com.huawei.smartaudio") && intent != null) {
                                 String nonce = DeviceUtils.normalizeUuid(intent.getStringExtra("freeclip2_bridge_nonce"));
                                 if (nonce != null) {
                                         AtomicBoolean initialized = CallbackDispatcher.initialized;
                                         CallbackDispatcher.cancel(nonce, intent.getBooleanExtra("freeclip2_bridge_accepted", false));
                                 }
                         }
                         return;
                 }
         // Any other kind handles bridge requests. It needs an application context, an intent and
         // a known sender package, and drops the call silently when any of them is null.
         default:
                 if (context != null) {
                         Context applicationContext = context.getApplicationContext();
                         if (applicationContext != null && intent != null) {
                                 String sentFromPackage = this.getSentFromPackage();
                                 if (sentFromPackage != null) {
                                         boolean trusted;
                                         // The equalizer-set action allows two sender packages,
                                         // and every other action allows only
                                         // com.android.bluetooth. Both checks use exact string
                                         // equality.
                                         if (Intrinsics.areEqual(HuaweiPodsAction.INSTANCE.canonical(intent.getAction()), "chen.action.huaweipods.smart_audio_freeclip2_eq_set")) {
                                                 Regex macPattern = DeviceUtils.MAC_ADDRESS_PATTERN;
                                                 trusted = sentFromPackage.equals("moe.ralsarix.huaweipods") || sentFromPackage.equals("com.milink.service");
                                         } else {
                                                 Regex macPattern = DeviceUtils.MAC_ADDRESS_PATTERN;
                                                 trusted = sentFromPackage.equals("com.android.bluetooth");
                                         }

                                         // A refused sender is logged at level 1 or above, and
                                         // nothing else happens.
                                         if (!trusted) {
                                                 if (LogLevel.current() >= 1) {
                                                         XposedModule module = HookLogger.module;
                                                         if (module != null) {
                                                                 module.log(4, "HuaweiPods-SmartAudioSpatial", "Rejected untrusted FreeClip 2 spatial request");
                                                         }
                                                 }
                                         } else {
                                                 // Both the nonce and the address must normalize to
                                                 // non-null values; otherwise the request is dropped
                                                 // without a log line.
                                                 String nonce = DeviceUtils.normalizeUuid(intent.getStringExtra("freeclip2_bridge_nonce"));
                                                 if (nonce != null) {
                                                         String address = DeviceUtils.normalizeMacAddress(intent.getStringExtra("freeclip2_bridge_address"));
                                                         if (address != null) {
                                                                 // The canonical action selects one of three
                                                                 // requests: a query, an equalizer set, or, for any
                                                                 // other action, a spatial mode set.
                                                                 if (Intrinsics.areEqual(HuaweiPodsAction.INSTANCE.canonical(intent.getAction()), "chen.action.huaweipods.smart_audio_freeclip2_query")) {
                                                                         FreeClipBridge.INSTANCE.getClass();
                                                                         // goAsync keeps the broadcast pending beyond
                                                                         // onReceive. The PendingResult and the filled lambda
                                                                         // are handed to FreeClipBridge.dispatch together.
                                                                         BroadcastReceiver.PendingResult result = FreeClipBridge.receiver.goAsync();
                                                                         SmartAudioLambda lambda = new SmartAudioLambda(18);
                                                                         lambda.first = address;
                                                                         lambda.third = applicationContext;
                                                                         lambda.second = nonce;
                                                                         // The store-store fence orders the field writes
                                                                         // above before any later store that publishes the
                                                                         // object, so another thread that receives it sees
                                                                         // the filled fields.
                                                                         VarHandle.storeStoreFence();
                                                                         FreeClipBridge.dispatch(result, lambda);
                                                                 } else if (Intrinsics.areEqual(HuaweiPodsAction.INSTANCE.canonical(intent.getAction()), "chen.action.huaweipods.smart_audio_freeclip2_eq_set")) {
                                                                         // The preset id must be 100, 101 or 102, and a
                                                                         // missing extra defaults to 100 and passes. For
                                                                         // example, 103 or 99 leaves integer1 null and ends
                                                                         // the request.
                                                                         int intExtra = intent.getIntExtra("freeclip2_bridge_eq_preset_id", 100);
                                                                         Integer integer1 = intExtra;
                                                                         if ((100 <= intExtra && intExtra < 103 ? 1 : 0) == 0) {
                                                                                 integer1 = null;
                                                                         }

                                                                         if (integer1 != null) {
                                                                                 int presetId = integer1.intValue();
                                                                                 String stringExtra = intent.getStringExtra("freeclip2_bridge_eq_name");
                                                                                 if (stringExtra != null) {
                                                                                         // The name is trimmed before the checks, so "  Bass
                                                                                         // " becomes "Bass". Eleven characters that take
                                                                                         // three bytes each make 33 bytes and are rejected.
                                                                                         String presetName = Strings.trim(stringExtra).toString();
                                                                                         if (presetName != null) {
                                                                                                 // Names must be non-empty and at most 32 UTF-8 bytes.
                                                                                                 if (((presetName.length() > 0 ? 1 : 0) != 0
                                                                                                                 && presetName.getBytes(StandardCharsets.UTF_8).length <= 32 ? 1 : 0) == 0) {
                                                                                                         presetName = null;
                                                                                                 }

                                                                                                 if (presetName != null) {
                                                                                                         // Gains arrive as an int array; a missing array ends
                                                                                                         // the request without a reply.
                                                                                                         int[] intArrayExtra = intent.getIntArrayExtra("freeclip2_bridge_eq_gains");
                                                                                                         if (intArrayExtra != null) {
                                                                                                                 List gainList = ArrayUtilsKt.toIntList(intArrayExtra);
                                                                                                                 // Exactly 10 gains are required, and each must lie
                                                                                                                 // within HuaweiPacketCodec.defaultRange, inclusive
                                                                                                                 // at both ends. The first value out of range stops
                                                                                                                 // the scan. For example, nine values fail on size,
                                                                                                                 // and ten values with one above range.max fail on
                                                                                                                 // range.
                                                                                                                 if (gainList.size() == 10) {
                                                                                                                         int gainsOk;
                                                                                                                         checkGains:
                                                                                                                         {
                                                                                                                                 scanGains:
                                                                                                                                 {
                                                                                                                                         // An empty list would pass the scan, but the size
                                                                                                                                         // check above means the loop always sees ten values.
                                                                                                                                         if (!gainList.isEmpty()) {
                                                                                                                                                 Iterator iterator = gainList.iterator();
                                                                                                                                                 while (true) {
                                                                                                                                                         if (!iterator.hasNext()) break scanGains;
                                                                                                                                                         int gainValue = ((Number) iterator.next()).intValue();
                                                                                                                                                         IndexProgression range = HuaweiPacketCodec.defaultRange;
                                                                                                                                                         int min = range.min;
                                                                                                                                                         if ((gainValue <= range.max && min <= gainValue ? 1 : 0) == 0) {
                                                                                                                                                                 gainsOk = 0;
                                                                                                                                                                 break checkGains;
                                                                                                                                                         }
                                                                                                                                                 }
                                                                                                                                         }
                                                                                                                                 }
                                                                                                                                 // Reached only when the scan ends without finding a
                                                                                                                                 // value out of range.
                                                                                                                                 gainsOk = 1;
                                                                                                                         }
                                                                                                                         if (gainsOk == 0) {
                                                                                                                                 flag = 0;
                                                                                                                         }
                                                                                                                 } else {
                                                                                                                         flag = 0;
                                                                                                                 }

                                                                                                                 // list is assigned only when every check passed, and
                                                                                                                 // payload mirrors it, so the null test below means
                                                                                                                 // the gains were accepted.
                                                                                                                 if (flag != 0) {
                                                                                                                         list = gainList;
                                                                                                                         payload = list;
                                                                                                                 }

                                                                                                                 if (payload != null) {
                                                                                                                         FreeClipBridge.INSTANCE.getClass();
                                                                                                                         BroadcastReceiver.PendingResult result = FreeClipBridge.receiver.goAsync();
                                                                                                                         // The sender carries everything needed for the write
                                                                                                                         // and for the reply, including the requesting
                                                                                                                         // package as the reply target.
                                                                                                                         FreeClipEqResultSender sender = new FreeClipEqResultSender();
                                                                                                                         sender.address = address;
                                                                                                                         sender.mode = presetId;
                                                                                                                         sender.preset = presetName;
                                                                                                                         sender.bands = list;
                                                                                                                         sender.context = applicationContext;
                                                                                                                         sender.nonce = nonce;
                                                                                                                         sender.targetPackage = sentFromPackage;
                                                                                                                         VarHandle.storeStoreFence();
                                                                                                                         FreeClipBridge.dispatch(result, sender);
                                                                                                                 }
                                                                                                         }
                                                                                                 }
                                                                                         }
                                                                                 }
                                                                         }
                                                                 } else {
                                                                         SpatialModeMapper mapper = SpatialMode.MAPPER;
                                                                         // For a spatial set, the mode is looked up by
                                                                         // numeric value, with -1 for a missing extra; no
                                                                         // match means no work is started.
                                                                         int intExtra = intent.getIntExtra("freeclip2_bridge_mode", -1);
                                                                         mapper.getClass();
                                                                         SpatialMode mode = SpatialModeMapper.findByValue(intExtra);
                                                                         if (mode != null) {
                                                                                 // goAsync on this receiver keeps the broadcast open
                                                                                 // while the spatial request runs through
                                                                                 // FreeClipBridge.dispatch.
                                                                                 BroadcastReceiver.PendingResult result = this.goAsync();
                                                                                 FreeClipBridge bridge = FreeClipBridge.INSTANCE;
                                                                                 SpatialSetRequest request = new SpatialSetRequest(8);
                                                                                 request.address = address;
                                                                                 request.mode = mode;
                                                                                 request.context = applicationContext;
                                                                                 request.nonce = nonce;
                                                                                 VarHandle.storeStoreFence();
                                                                                 bridge.getClass();
                                                                                 FreeClipBridge.dispatch(result, request);
                                                                         }
                                                                 }
                                                         }
                                                 }
                                         }
                                 }
                         }
                 }
                 return;
      }
   }

   /**
    * Handles two groups of actions. A bond-state change to state 10 clears cached per-device
    * state. Every other action goes through a canonical action switch, where most branches first
    * pass HuaweiState.acceptsRequest and then act on the device, route and context held in
    * HuaweiState. ui_init and refresh_status share a restore-and-refresh block after the switch,
    * and both spatial actions share the block after spatialRequest.
    */
   private final void handleHfpIntent(Context context, Intent intent) {
      if (intent != null) {
         // The bond action is compared in raw form, not through canonical() as the other actions
         // here are.
         if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            BluetoothDevice parcelableExtra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
            // Only bond state 10, which the log line below reports as an unbond, clears state. A
            // missing state extra falls back to the device's current bond state.
            if (parcelableExtra != null && intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", parcelableExtra.getBondState()) == 10) {
               // Without a context the preferences cannot be reached, so only the log line runs.
               if (context != null) {
                  PrefsTarget prefsTarget = HuaweiState.prefsConfig;
                  String address = parcelableExtra.getAddress();
                  // The read and the clear both run while holding prefsConfig, so no other holder
                  // of that lock can change the file between the check and the clear.
                  synchronized(prefsTarget) {
                     SharedPreferences sharedPreferences = context.getSharedPreferences(prefsTarget.prefsName, 0);
                     // The stored address is compared case-sensitively, so an address stored in
                     // another case is not cleared, while levelAddress below is compared ignoring
                     // case.
                     if (Intrinsics.areEqual(sharedPreferences.getString("address", null), address)) {
                        // commit writes synchronously while the lock is held, so the clear is
                        // written before the lock is released.
                        sharedPreferences.edit().clear().commit();
                     }
                  }
                  // The noise control state kept for these earbuds goes too: paired again, they are taken as new ones.
                  synchronized (HuaweiState.stateLock) {
                     if (address.equalsIgnoreCase(HuaweiState.levelAddress)) {
                        HuaweiState.levelAddress = null;
                     }
                  }
               }

               // Logged for every unbond, even when no stored address matched or the context was
               // null.
               String message = Prefs.concat("FreeBuds 3 cached state cleared after unbond device=", parcelableExtra.getAddress());
               if (LogLevel.current() >= 1) {
                  XposedModule module = HookLogger.module;
                  if (module != null) {
                     module.log(4, "HuaweiPods-HuaweiHfp", message);
                  }
               }
            }
         } else {
            // A null canonical action ends handling here.
            String action = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
            if (action != null) {
               // break spatialRequest jumps past the restore block to the spatial code at the end.
               // A plain break leaves only the switch and runs the ui_init and refresh_status
               // block.
               spatialRequest: {
                  switch (action.hashCode()) {
                     case -2144660976:
                        if (!action.equals("chen.action.huaweipods.huawei_spatial_set")) {
                           return;
                        }
                        break spatialRequest;
                     case -1523373861: {
                        if (!action.equals("chen.action.huaweipods.huawei_anc_refresh")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        // ANC refresh passes false to acceptsRequest, while the write actions
                        // below pass true. The route must also support ANC.
                        if (!HuaweiState.acceptsRequest(intent, false) || !HuaweiAncUtil.supportsAnc(HuaweiState.route)) {
                           return;
                        }
                        // The ANC refresh uses trySendAnc(2) and ignores its result; the restore
                        // block uses trySendAnc(3) and checks it.
                        HuaweiState.trySendAnc(2);
                        return;
                     }
                     case -1368462897: {
                        if (!action.equals("chen.action.huaweipods.freeclip2_audio_set")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        // FreeClip audio requests have their own validator,
                        // acceptsFreeClipRequest, rather than acceptsRequest.
                        if (!HuaweiState.acceptsFreeClipRequest(intent)) {
                           return;
                        }
                        HuaweiState.applyFreeClipAudio(intent);
                        return;
                     }
                     case -1219900230:
                        if (!action.equals("chen.action.huaweipods.ui_init")) {
                           return;
                        }
                        break;
                     case -1129776097: {
                        if (!action.equals("chen.action.huaweipods.huawei_low_latency_set")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        // The enabled extra must be present; without this check a missing extra
                        // would read as false and switch the feature off.
                        if (!HuaweiState.acceptsRequest(intent, true) || !intent.hasExtra("huawei_low_latency_enabled")) {
                           return;
                        }
                        boolean enabled = intent.getBooleanExtra("huawei_low_latency_enabled", false);
                        HuaweiState.dispatchLowLatency(new PredicateDispatcher(10), enabled);
                        return;
                     }
                     case -661373161: {
                        if (!action.equals("chen.action.huaweipods.huawei_equalizer_refresh")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, false)) {
                           return;
                        }
                        // force defaults to false when the extra is missing.
                        HuaweiState.refreshEqualizer(intent.getBooleanExtra("force", false));
                        return;
                     }
                     case -611009978: {
                        if (!action.equals("chen.action.huaweipods.anc_select")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, true)) {
                           return;
                        }
                        // A request without a status extra is refused with a log line rather than
                        // falling back to status 0.
                        if (!intent.hasExtra("status")) {
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", "Huawei ANC skipped: missing status");
                              }
                           }
                           return;
                        }
                        int submode = intent.getIntExtra("submode", -1);
                        Integer boxedSubmode = submode;
                        // The submode is passed on only when present and non-negative; otherwise
                        // null. For example, submode 2 is passed, while -1 or no extra gives null.
                        Integer selectedSubmode = intent.hasExtra("submode") && submode >= 0 ? boxedSubmode : null;
                        HuaweiState.applyAncMode(intent.getIntExtra("status", 0), selectedSubmode);
                        return;
                     }
                     case -469746905: {
                        if (!action.equals("chen.action.huaweipods.huawei_anc_level_set")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, true)) {
                           return;
                        }
                        // A missing level defaults to the stored ancLevel, so such a request
                        // re-applies the current level.
                        int intExtra = intent.getIntExtra("level", HuaweiState.ancLevel);
                        // The checks run in order: device, supported route, then context. Each
                        // failure logs one line and stops.
                        BluetoothDevice device = HuaweiState.device;
                        if (device == null) {
                           String message = Prefs.concat("Huawei ANC level skipped: device null level=", intExtra);
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                        } else if (!HuaweiAncUtil.isSupported(HuaweiState.route)) {
                           String message = Prefs.concat("Huawei ANC level skipped: unsupported device=", device.getAddress());
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                        } else {
                           Context appContext = HuaweiState.context;
                           if (appContext == null) {
                              String message = "Huawei ANC level skipped: context null level=" + intExtra
                                      + " device=" + device.getAddress();
                              if (LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                 }
                              }
                           } else {
                              AncMode2 currentMode = HuaweiState.ancState.mode;
                              // In transparency mode, on routes that support it, the level selects
                              // a transparency submode through resolveTransparencySubmode. A null
                              // result means the level is not valid for that mode.
                              if (currentMode == AncMode2.TRANSPARENCY && HuaweiAncUtil.supportsTransparency(HuaweiState.route)) {
                                 Integer transparencySubmode = PodUtils.resolveTransparencySubmode(HuaweiState.route, currentMode, intExtra, HuaweiState.ancState);
                                 if (transparencySubmode != null) {
                                    // The submode is stored before applyAncMode runs, so it is
                                    // already in place when the mode is applied.
                                    HuaweiState.transparencySubmode = transparencySubmode;
                                    HuaweiState.applyAncMode(currentMode.code, transparencySubmode);
                                 } else {
                                    String message = Prefs.concat("Huawei transparency submode skipped: invalid level=", intExtra);
                                    if (LogLevel.current() >= 1) {
                                       XposedModule module = HookLogger.module;
                                       if (module != null) {
                                          module.log(4, "HuaweiPods-HuaweiHfp", message);
                                       }
                                    }
                                 }
                              } else if (HuaweiAncUtil.supportsDiscreteAncLevels(HuaweiState.route)) {
                                 // Discrete-level routes accept only levels that isLevelSupported
                                 // allows, applied as the submode of mode 2. Other levels are
                                 // logged and dropped.
                                 Integer ancSubmode = intExtra;
                                 if (!ModePresets.isLevelSupported(HuaweiState.route, intExtra)) {
                                    ancSubmode = null;
                                 }
                                 if (ancSubmode != null) {
                                    HuaweiState.applyAncMode(2, ancSubmode);
                                 } else {
                                    String message = Prefs.concat("Huawei ANC submode skipped: invalid level=", intExtra);
                                    if (LogLevel.current() >= 1) {
                                       XposedModule module = HookLogger.module;
                                       if (module != null) {
                                          module.log(4, "HuaweiPods-HuaweiHfp", message);
                                       }
                                    }
                                 }
                              } else if (!HuaweiAncUtil.supportsAncDirectionDial(HuaweiState.route)) {
                                 // Routes with neither discrete levels nor the direction dial have
                                 // no level control, so the request is only logged.
                                 String message = Prefs.concat("Huawei ANC level skipped: feature unavailable device=", device.getAddress());
                                 if (LogLevel.current() >= 1) {
                                    XposedModule module = HookLogger.module;
                                    if (module != null) {
                                       module.log(4, "HuaweiPods-HuaweiHfp", message);
                                    }
                                 }
                              } else {
                                 // The dial path clamps the level into 0 to 8. For example, 12
                                 // becomes 8 and -3 becomes 0.
                                 int level = RangesKt.coerceIn(intExtra, 0, 8);
                                 HuaweiState.ancLevel = level;
                                 Integer lastLevel = HuaweiState.lastDispatchedLevel;
                                 // A level equal to the last dispatched one is not sent again but
                                 // is still remembered. After lastDispatchedLevel becomes null,
                                 // the next level is always sent.
                                 if (lastLevel == null || lastLevel.intValue() != level) {
                                    HuaweiState.lastDispatchedLevel = level;
                                    String message = "Huawei ANC level dispatch level=" + level + " device=" + device.getAddress();
                                    if (LogLevel.current() >= 1) {
                                       XposedModule module = HookLogger.module;
                                       if (module != null) {
                                          module.log(4, "HuaweiPods-HuaweiHfp", message);
                                       }
                                    }
                                    ConnectionManager manager = ConnectionManager.INSTANCE;
                                    DeviceModel route = HuaweiState.route;
                                    List levelPackets = AncLevelPackets.levelPackets;
                                    List packets;
                                    if (HuaweiAncUtil.supportsAncDirectionDial(route)) {
                                       packets = levelPackets;
                                    } else {
                                       packets = null;
                                    }
                                    byte[] packet;
                                    byte[] source;
                                    // The packet index is also clamped to the last index of
                                    // the table, so a level the table does not cover picks the
                                    // last entry rather than failing.
                                    if (packets != null
                                            && (source = (byte[]) packets.get(RangesKt.coerceIn(level, 0, CollectionsKt.getLastIndex(levelPackets)))) != null) {
                                       // The table entry is copied, so send gets its own array and
                                       // the shared table keeps its content.
                                       packet = Arrays.copyOf(source, source.length);
                                    } else {
                                       packet = null;
                                    }
                                    if (packet != null) {
                                       // The description repeats the clamped level; every other
                                       // argument is a fixed value for this call.
                                       ConnectionManager.send(manager, appContext, device, route, packet, Prefs.concat("level=", RangesKt.coerceIn(level, 0, 8)), false,
                                               null, 0L, null, null, null, 2016);
                                    }
                                    // rememberAncLevel runs whether or not a packet was found, so
                                    // the level is stored even when nothing was sent.
                                    HuaweiState.rememberAncLevel(level);
                                 } else {
                                    String message = "Huawei ANC level duplicate skipped level=" + level + " device=" + device.getAddress();
                                    if (LogLevel.current() >= 1) {
                                       XposedModule module = HookLogger.module;
                                       if (module != null) {
                                          module.log(4, "HuaweiPods-HuaweiHfp", message);
                                       }
                                    }
                                    HuaweiState.rememberAncLevel(level);
                                 }
                              }
                           }
                        }
                        return;
                     }
                     case -408812003: {
                        if (!action.equals("chen.action.huaweipods.smart_audio_freeclip2_query_result")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        String sentFromPackage = this.getSentFromPackage();
                        Regex macPattern = DeviceUtils.MAC_ADDRESS_PATTERN;
                        // Results are taken only from the package named here; any other sender is
                        // logged as refused and ignored.
                        if (!Intrinsics.areEqual(sentFromPackage, "com.huawei.smartaudio")) {
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", "Rejected untrusted Smart Audio state-query result");
                              }
                           }
                           return;
                        }
                        // A result needs an open query, a valid nonce and a normalized address,
                        // and both must match that query, the address ignoring case. Anything else
                        // is dropped silently.
                        PendingAudioQuery pendingQuery = HuaweiState.pendingAudioQuery;
                        if (pendingQuery == null) {
                           return;
                        }
                        String nonce = DeviceUtils.normalizeUuid(intent.getStringExtra("freeclip2_bridge_nonce"));
                        if (nonce == null) {
                           return;
                        }
                        String address = DeviceUtils.normalizeMacAddress(intent.getStringExtra("freeclip2_bridge_address"));
                        if (address == null || (!nonce.equals(pendingQuery.nonce) || !address.equalsIgnoreCase(pendingQuery.request.address))) {
                           return;
                        }
                        FreeClip2AudioQueryRequest request = pendingQuery.request;
                        // isCurrentDevice checks the query's recorded generation and address
                        // against the current device on the HUAWEI_FREECLIP2 route; a result that
                        // fails is ignored.
                        if (!HuaweiState.isCurrentDevice(request.generation, request.address, DeviceModel.HUAWEI_FREECLIP2)) {
                           return;
                        }
                        // Acceptance only marks the query. The pending entry and its timeout stay
                        // in place while the other side does the work.
                        if (intent.getBooleanExtra("freeclip2_bridge_accepted", false)) {
                           pendingQuery.accepted = true;
                           if (LogLevel.current() >= 2) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", "Smart Audio FreeClip 2 state query accepted");
                              }
                           }
                           return;
                        }
                        // On decline the query is closed and its timeout removed before the direct
                        // send, so the timeout cannot fire for a query that has been answered.
                        HuaweiState.pendingAudioQuery = null;
                        HuaweiState.handler.removeCallbacks(HuaweiState.audioQueryTimeout);
                        HuaweiState.sendFreeClipDirect(pendingQuery.request);
                        return;
                     }
                     case -235228137:
                        if (!action.equals("chen.action.huaweipods.refresh_status")) {
                           return;
                        }
                        break;
                     case -176135140: {
                        if (!action.equals("chen.action.huaweipods.cycle_anc")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, true)) {
                           return;
                        }
                        // Cycling needs a known current mode; a mode that isKnown rejects is
                        // treated as null.
                        AncMode2 currentMode = HuaweiState.ancState.mode;
                        if (!MathUtils.isKnown(currentMode)) {
                           currentMode = null;
                        }
                        if (currentMode == null) {
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", "Huawei ANC cycle deferred until current state is known");
                              }
                           }
                           // With an unknown mode the cycle is deferred: the ANC query is tried
                           // first, and if it cannot be sent, mode 2 is applied directly.
                           if (!HuaweiState.trySendAnc(2)) {
                              HuaweiState.applyAncMode(2, null);
                           }
                           return;
                        }
                        AncMode2 next;
                        // On transparency routes the next mode follows the current mode's ordinal:
                        // 0 and 1 go to NOISE_CANCELLATION, 2 to TRANSPARENCY, 3 to OFF, and any
                        // other ordinal throws. Other routes toggle: NOISE_CANCELLATION goes to
                        // OFF, and every other mode goes to NOISE_CANCELLATION.
                        if (HuaweiAncUtil.supportsTransparency(HuaweiState.route)) {
                           switch (currentMode.ordinal()) {
                              case 0:
                              case 1:
                                 next = AncMode2.NOISE_CANCELLATION;
                                 break;
                              case 2:
                                 next = AncMode2.TRANSPARENCY;
                                 break;
                              case 3:
                                 next = AncMode2.OFF;
                                 break;
                              default:
                                 EasingCurve.throwIllegalStateUnsupported();
                                 return;
                           }
                        } else {
                           next = AncMode2.NOISE_CANCELLATION;
                           if (currentMode == next) {
                              next = AncMode2.OFF;
                           }
                        }
                        String message = "Huawei ANC cycle current=" + currentMode + " next=" + next;
                        if (LogLevel.current() >= 1) {
                           XposedModule module = HookLogger.module;
                           if (module != null) {
                              module.log(4, "HuaweiPods-HuaweiHfp", message);
                           }
                        }
                        // The submode is passed as null, so the new mode is applied without a
                        // submode.
                        HuaweiState.applyAncMode(next.code, null);
                        return;
                     }
                     case -141467322: {
                        if (!action.equals("chen.action.huaweipods.huawei_equalizer_preset_set")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, true)) {
                           return;
                        }
                        Context appContext = HuaweiState.context;
                        if (appContext == null) {
                           return;
                        }
                        BluetoothDevice device = HuaweiState.device;
                        if (device == null) {
                           return;
                        }
                        DeviceModel equalizerRoute = HuaweiState.route;
                        // Preset requests apply to exactly one route; any other route ends the
                        // request silently.
                        if (equalizerRoute != DeviceModel.HUAWEI_FREEBUDS6I) {
                           return;
                        }
                        int selectedId = intent.getIntExtra("huawei_equalizer_selected_id", -1);
                        // A missing id reads as -1. When buildSettingPacket returns null, the
                        // request is logged as ignored and nothing is sent.
                        byte[] packet = HuaweiPacketCodec.buildSettingPacket(equalizerRoute, selectedId);
                        if (packet == null) {
                           String message = "Huawei equalizer preset ignored: unsupported id=" + selectedId + " route=" + equalizerRoute;
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           return;
                        }
                        String address = device.getAddress();
                        // Session id and address are captured into the EqRequest before sending,
                        // and the fence publishes its fields to whichever thread runs it.
                        long sessionId = HuaweiState.sessionId;
                        ConnectionManager manager = ConnectionManager.INSTANCE;
                        String description = "built-in-equalizer route=" + equalizerRoute + " preset=" + selectedId;
                        EqRequest request = new EqRequest();
                        request.sessionId = sessionId;
                        request.address = address;
                        request.route = equalizerRoute;
                        request.presetId = selectedId;
                        VarHandle.storeStoreFence();
                        ConnectionManager.send(manager, appContext, device, equalizerRoute, packet, description, false, request);
                        return;
                     }
                     case -36671724: {
                        // Shared control is accepted only from the package named here, compared
                        // exactly.
                        if (!action.equals("chen.action.huaweipods.shared_control_request")
                                || !Intrinsics.areEqual(this.getSentFromPackage(), "moe.ralsarix.huaweipods")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        // The context is required here as well, because the result replies below
                        // are sent with it.
                        if (!HuaweiState.acceptsRequest(intent, true) || context == null) {
                           return;
                        }
                        BluetoothDevice device = HuaweiState.device;
                        if (device == null) {
                           return;
                        }
                        DeviceModel route = HuaweiState.route;
                        long sessionId = HuaweiState.sessionId;
                        String address = device.getAddress();
                        Handler handler = SharedControlHelper.handler;
                        ConnectConfig sharedConfig = new ConnectConfig();
                        sharedConfig.sessionId = sessionId;
                        sharedConfig.address = address;
                        sharedConfig.route = route;
                        VarHandle.storeStoreFence();
                        String requestNonce = intent.getStringExtra("nonce");
                        // Without a nonce, or with one that is not in canonical form, the request
                        // is dropped and no result is sent.
                        if (requestNonce != null) {
                           // Only canonical UUID nonces are accepted.
                           Object isNonceValid;
                           try {
                              isNonceValid = Intrinsics.areEqual(UUID.fromString(requestNonce).toString(), requestNonce);
                           } catch (Throwable e) {
                              isNonceValid = ResultKt.createFailure(e);
                           }
                           Boolean invalid = Boolean.FALSE;
                           // UUID.toString gives lowercase hyphenated text, so only that exact
                           // form passes. For example, "123e4567-e89b-12d3-a456-426614174000"
                           // passes, while the same text in uppercase fails, as does text that
                           // fromString cannot parse.
                           if ((Boolean) (isNonceValid instanceof Result.Failure ? invalid : isNonceValid)) {
                              // A missing operation or name becomes an empty string and missing
                              // gains become an empty list, so later code never sees null for
                              // these. preset_id defaults to -1 and enabled to false.
                              String operation = intent.getStringExtra("operation");
                              if (operation == null) {
                                 operation = "";
                              }
                              int presetId = intent.getIntExtra("preset_id", -1);
                              boolean enabled = intent.getBooleanExtra("enabled", false);
                              String presetName = intent.getStringExtra("name");
                              if (presetName == null) {
                                 presetName = "";
                              }
                              int[] gainsArray = intent.getIntArrayExtra("gains");
                              List gainList;
                              if (gainsArray != null) {
                                 gainList = ArrayUtilsKt.toIntList(gainsArray);
                              } else {
                                 gainList = null;
                              }
                              List gains = gainList == null ? EmptyList.INSTANCE : gainList;
                              // A fresh flag is created for each request and shared by the
                              // callback or task and the sendResult calls.
                              AtomicBoolean completed = new AtomicBoolean(false);
                              if (operation.equals("low_latency_set")) {
                                 // Low latency needs route support, an explicit enabled extra and
                                 // a true result from sharedConfig.invoke(). Otherwise a null
                                 // result is sent at once.
                                 if (HuaweiAncUtil.supportsLowLatencyControl(route) && intent.hasExtra("enabled") && (Boolean) sharedConfig.invoke()) {
                                    ComposeLambda callback = new ComposeLambda(0);
                                    callback.flagOrItems = completed;
                                    callback.contextOrMeasurables = context;
                                    callback.addressOrScope = requestNonce;
                                    callback.deviceOrHorizontal = device;
                                    callback.modelOrVertical = route;
                                    callback.configOrHelper = sharedConfig;
                                    VarHandle.storeStoreFence();
                                    long[] stateGuard = HuaweiState.guard;
                                    HuaweiState.dispatchLowLatency(callback, enabled);
                                    return;
                                 }
                                 SharedControlHelper.sendResult(completed, context, requestNonce, device, route, sharedConfig, null);
                                 return;
                              }
                              DeviceModel freeBuds6i = DeviceModel.HUAWEI_FREEBUDS6I;
                              byte[] readPacket;
                              // The labeled blocks choose the read packet. For the two routes
                              // handled, eq_read, eq_custom and eq_preset use the codec header,
                              // while wind_set and wind_read use a copy of WIND_READ only when
                              // wind noise reduction is supported. Every other operation or route
                              // leaves readPacket null.
                              resolved: {
                                 unsupported: {
                                    if (route == freeBuds6i || route == DeviceModel.HUAWEI_FREEBUDS_SE4_ANC) {
                                       switch (operation) {
                                          case "eq_read": {
                                             readPacket = HuaweiPacketCodec.getHeader();
                                             break resolved;
                                          }
                                          case "eq_custom": {
                                             readPacket = HuaweiPacketCodec.getHeader();
                                             break resolved;
                                          }
                                          case "wind_set":
                                             break;
                                          case "eq_preset": {
                                             readPacket = HuaweiPacketCodec.getHeader();
                                             break resolved;
                                          }
                                          case "wind_read":
                                             break;
                                          default:
                                             break unsupported;
                                       }
                                       byte[] windRead = WindPackets.WIND_READ;
                                       readPacket = Arrays.copyOf(windRead, windRead.length);
                                       if (HuaweiAncUtil.supportsWindNoiseReduction(route)) {
                                          break resolved;
                                       }
                                    }
                                 }
                                 readPacket = null;
                              }
                              // Without a read packet the request is answered with a null result
                              // right away.
                              if (readPacket == null) {
                                 SharedControlHelper.sendResult(completed, context, requestNonce, device, route, sharedConfig, null);
                                 return;
                              }
                              // Reads go to startSharedControl with the read packet. Writes build
                              // a separate write packet and send it, carrying the read packet
                              // inside the task.
                              if (!operation.equals("eq_read") && !operation.equals("wind_read")) {
                                 byte[] writePacket;
                                 if (route == freeBuds6i || route == DeviceModel.HUAWEI_FREEBUDS_SE4_ANC) {
                                    if (operation.equals("eq_preset")) {
                                       // eq_preset encodes presetId. eq_custom needs a slot from
                                       // channelFor and encodes the gains and the name with the
                                       // fixed value 100. wind_set picks WIND_ON or WIND_OFF from
                                       // enabled, and only on routes with wind support.
                                       writePacket = HuaweiPacketCodec.buildSettingPacket(route, presetId);
                                    } else if (operation.equals("eq_custom")) {
                                       Number customSlot = HuaweiPacketCodec.channelFor(route);
                                       if (customSlot == null) {
                                          writePacket = null;
                                       } else {
                                          writePacket = HuaweiPacketCodec.buildTextPacket(gains, presetName, customSlot.intValue(), 100);
                                       }
                                    } else if (!operation.equals("wind_set") || !HuaweiAncUtil.supportsWindNoiseReduction(route)) {
                                       writePacket = null;
                                    } else {
                                       byte[] windRead = WindPackets.WIND_READ;
                                       byte[] windPacket;
                                       if (enabled) {
                                          windPacket = WindPackets.WIND_ON;
                                       } else {
                                          windPacket = WindPackets.WIND_OFF;
                                       }
                                       writePacket = Arrays.copyOf(windPacket, windPacket.length);
                                    }
                                 } else {
                                    writePacket = null;
                                 }
                                 if (writePacket == null) {
                                    SharedControlHelper.sendResult(completed, context, requestNonce, device, route, sharedConfig, null);
                                    return;
                                 }
                                 ConnectionManager manager = ConnectionManager.INSTANCE;
                                 String description = "shared-control ".concat(operation);
                                 BluetoothConnectTask task = new BluetoothConnectTask();
                                 task.config = sharedConfig;
                                 task.deviceName = operation;
                                 task.context = context;
                                 task.device = device;
                                 task.callbackHandler = route;
                                 task.payload = readPacket;
                                 task.cancelled = completed;
                                 task.address = requestNonce;
                                 task.retryCount = presetId;
                                 task.secure = enabled;
                                 task.tag = presetName;
                                 task.listeners = gains;
                                 VarHandle.storeStoreFence();
                                 // The task carries every request field, so the steps after the
                                 // write can still reach the nonce, operation, gains and result
                                 // flag.
                                 ConnectionManager.send(manager, context, device, route, writePacket, description, true, task);
                                 return;
                              }
                              SharedControlHelper.startSharedControl(sharedConfig, operation, context, device, route, readPacket, completed, requestNonce, presetId,
                                      enabled, presetName, gains);
                              return;
                           }
                        }
                        return;
                     }
                     case 176498645: {
                        if (!action.equals("chen.action.huaweipods.huawei_gesture_set")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, true)) {
                           return;
                        }
                        // The checks run in order: device, supported route, gesture support,
                        // target address, then context. Each failure logs one line and stops.
                        BluetoothDevice device = HuaweiState.device;
                        if (device == null) {
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", "Huawei gesture skipped: device null");
                              }
                           }
                           return;
                        }
                        if (!HuaweiAncUtil.isSupported(HuaweiState.route)) {
                           String message = Prefs.concat("Huawei gesture skipped: unsupported device=", device.getAddress());
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           return;
                        }
                        if (!HuaweiAncUtil.supportsGestureConfiguration(HuaweiState.route)) {
                           String message = Prefs.concat("Huawei gesture skipped: unverified model device=", device.getAddress());
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           return;
                        }
                        String stringExtra = intent.getStringExtra("address");
                        // A blank or missing address matches any device; otherwise it must equal
                        // the current device's address, ignoring case.
                        if (stringExtra != null && !Strings.isBlank(stringExtra)
                                && !stringExtra.equalsIgnoreCase(device.getAddress())) {
                           String message = Prefs.concat("Huawei gesture skipped: target mismatch requested=", stringExtra, " current=", device.getAddress());
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           return;
                        }
                        Context appContext = HuaweiState.context;
                        if (appContext == null) {
                           String message = Prefs.concat("Huawei gesture skipped: context null device=", device.getAddress());
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           return;
                        }
                        // Side may be given by name or by numeric id.
                        EnumLookup sideLookup = EarbudSide.MAPPER;
                        String stringExtra1 = intent.getStringExtra("side");
                        sideLookup.getClass();
                        // The name lookup compares sideName ignoring case; a null name matches
                        // nothing and falls through to the id lookup.
                        Iterator iterator = EarbudSide.ALL.iterator();
                        Object found;
                        do {
                           if (!iterator.hasNext()) {
                              found = null;
                              break;
                           }
                           found = iterator.next();
                        } while (!((EarbudSide) found).sideName.equalsIgnoreCase(stringExtra1));
                        EarbudSide side = (EarbudSide) found;
                        if (side == null) {
                           EnumLookup sideIdLookup = EarbudSide.MAPPER;
                           // The fallback reads the same key as an int with -1 as default; when
                           // the extra holds a string, the int read returns that default.
                           int intExtra = intent.getIntExtra("side", -1);
                           sideIdLookup.getClass();
                           Iterator iterator1 = EarbudSide.ALL.iterator();
                           Object found1;
                           do {
                              if (!iterator1.hasNext()) {
                                 found1 = null;
                                 break;
                              }
                              found1 = iterator1.next();
                           } while (((EarbudSide) found1).code != intExtra);
                           side = (EarbudSide) found1;
                           if (side == null) {
                              String message = Prefs.concat("Huawei gesture skipped: invalid side device=", device.getAddress());
                              if (LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                 }
                              }
                              return;
                           }
                        }
                        String stringExtra2 = intent.getStringExtra("gesture_kind");
                        GestureType gestureKind;
                        // A missing or blank kind defaults to DOUBLE_TAP, while a kind that
                        // matches no entry is refused rather than defaulted.
                        if (stringExtra2 != null && !Strings.isBlank(stringExtra2)) {
                           GestureType.MAPPER.getClass();
                           Iterator iterator1 = GestureType.ALL.iterator();
                           Object found1;
                           do {
                              if (!iterator1.hasNext()) {
                                 found1 = null;
                                 break;
                              }
                              found1 = iterator1.next();
                           } while (!((GestureType) found1).key.equalsIgnoreCase(stringExtra2));
                           gestureKind = (GestureType) found1;
                           if (gestureKind == null) {
                              String message = Prefs.concat("Huawei gesture skipped: invalid kind=", stringExtra2, " device=", device.getAddress());
                              if (LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                 }
                              }
                              return;
                           }
                        } else {
                           gestureKind = GestureType.DOUBLE_TAP;
                        }
                        // One callback carrying kind, side and device serves both the swipe path
                        // and the tap path.
                        HuaweiPodsLambda callback = new HuaweiPodsLambda(14);
                        callback.capture1 = gestureKind;
                        callback.capture2 = side;
                        callback.capture3 = device;
                        VarHandle.storeStoreFence();
                        if (gestureKind == GestureType.SWIPE) {
                           EnumLookup swipeLookup = SwipeAction.MAPPER;
                           String stringExtra3 = intent.getStringExtra("gesture_action");
                           swipeLookup.getClass();
                           // A swipe action is looked up by name, then by numeric id for the
                           // current route. Either result must also be in the route's volume
                           // action list.
                           SwipeAction swipeAction = KeyEventMapper.findVolumeControl(stringExtra3);
                           if (swipeAction == null) {
                              swipeAction = KeyEventMapper.findVolumeActionById(HuaweiState.route, intent.getIntExtra("gesture_action", -1));
                              if (swipeAction == null) {
                                 String message = Prefs.concat("Huawei swipe skipped: invalid action device=", device.getAddress());
                                 if (LogLevel.current() >= 1) {
                                    XposedModule module = HookLogger.module;
                                    if (module != null) {
                                       module.log(4, "HuaweiPods-HuaweiHfp", message);
                                    }
                                 }
                                 return;
                              }
                           }
                           byte[] initCommand = HuaweiCommands.initCommand;
                           DeviceModel route = HuaweiState.route;
                           swipeLookup.getClass();
                           if (!KeyEventMapper.getVolumeActions(route).contains(swipeAction)) {
                              DeviceModel currentRoute = HuaweiState.route;
                              String message = "Huawei swipe skipped: unsupported action=" + swipeAction + " route=" + currentRoute;
                              if (LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                 }
                              }
                              return;
                           }
                           String kindKey = gestureKind.key;
                           String sideName = side.sideName;
                           String actionName = swipeAction.key;
                           String address = device.getAddress();
                           String message = Prefs.builderOf("Huawei gesture dispatch kind=", kindKey, " side=", sideName, " action=")
                                   .append(actionName).append(" device=").append(address).toString();
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           HuaweiCommands.sendSwipeCommand(appContext, device, HuaweiState.route, side, swipeAction, callback);
                           return;
                        }
                        EnumLookup actionLookup = ActionResolver.MAPPER;
                        String stringExtra3 = intent.getStringExtra("gesture_action");
                        actionLookup.getClass();
                        // Tap actions use the same name-then-id lookup, with the id lookup also
                        // keyed by gesture kind. The result must be in the action list for that
                        // route and kind.
                        ActionResolver gestureAction = KeyEventMapper.findGestureByName(stringExtra3);
                        if (gestureAction == null) {
                           gestureAction = KeyEventMapper.findGestureById(HuaweiState.route, gestureKind, intent.getIntExtra("gesture_action", -1));
                           if (gestureAction == null) {
                              String message = Prefs.concat("Huawei gesture skipped: invalid action device=", device.getAddress());
                              if (LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                 }
                              }
                              return;
                           }
                        }
                        byte[] initCommand = HuaweiCommands.initCommand;
                        if (!KeyEventMapper.getGestureActions(HuaweiState.route, gestureKind).contains(gestureAction)) {
                           DeviceModel currentRoute = HuaweiState.route;
                           String message = "Huawei gesture skipped: unsupported kind=" + gestureKind + " action=" + gestureAction
                                   + " route=" + currentRoute;
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", message);
                              }
                           }
                           return;
                        }
                        String kindKey = gestureKind.key;
                        String sideName = side.sideName;
                        String actionName = gestureAction.name;
                        String address = device.getAddress();
                        String message = Prefs.builderOf("Huawei gesture dispatch kind=", kindKey, " side=", sideName, " action=")
                                .append(actionName).append(" device=").append(address).toString();
                        if (LogLevel.current() >= 1) {
                           XposedModule module = HookLogger.module;
                           if (module != null) {
                              module.log(4, "HuaweiPods-HuaweiHfp", message);
                           }
                        }
                        HuaweiCommands.sendTapCommand(appContext, device, HuaweiState.route, gestureKind, side, gestureAction, callback);
                        return;
                     }
                     case 873608712: {
                        if (!action.equals("chen.action.huaweipods.smart_audio_freeclip2_state")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        // State reports are passed on together with their sender package; checking
                        // the sender is left to handleFreeClipState.
                        HuaweiState.handleFreeClipState(intent, this.getSentFromPackage());
                        return;
                     }
                     case 1002267017:
                        if (!action.equals("chen.action.huaweipods.huawei_spatial_refresh")) {
                           return;
                        }
                        break spatialRequest;
                     case 1004342478: {
                        if (!action.equals("chen.action.huaweipods.huawei_gesture_refresh")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsRequest(intent, false)) {
                           return;
                        }
                        // The address extra may be null and is passed on unchanged; force defaults
                        // to false.
                        HuaweiState.refreshGesture(intent.getStringExtra("address"), intent.getBooleanExtra("force", false));
                        return;
                     }
                     case 1270121862: {
                        if (!action.equals("chen.action.huaweipods.smart_audio_freeclip2_result")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        String sentFromPackage = this.getSentFromPackage();
                        Regex macPattern = DeviceUtils.MAC_ADDRESS_PATTERN;
                        // Spatial results are taken only from the package named here; any other
                        // sender is logged as refused and ignored.
                        if (!Intrinsics.areEqual(sentFromPackage, "com.huawei.smartaudio")) {
                           if (LogLevel.current() >= 1) {
                              XposedModule module = HookLogger.module;
                              if (module != null) {
                                 module.log(4, "HuaweiPods-HuaweiHfp", "Rejected untrusted Smart Audio spatial result");
                              }
                           }
                           return;
                        }
                        PendingSpatialQuery pendingQuery = HuaweiState.pendingSpatialQuery;
                        if (pendingQuery == null) {
                           return;
                        }
                        String nonce = DeviceUtils.normalizeUuid(intent.getStringExtra("freeclip2_bridge_nonce"));
                        if (nonce == null) {
                           return;
                        }
                        String address = DeviceUtils.normalizeMacAddress(intent.getStringExtra("freeclip2_bridge_address"));
                        if (address == null) {
                           return;
                        }
                        SpatialModeMapper mapper = SpatialMode.MAPPER;
                        int intExtra = intent.getIntExtra("freeclip2_bridge_mode", -1);
                        mapper.getClass();
                        SpatialMode mode = SpatialModeMapper.findByValue(intExtra);
                        if (mode == null) {
                           return;
                        }
                        // A result counts only if the nonce, the address (ignoring case) and the
                        // mode all match the pending query and the device is still current. Any
                        // mismatch is logged as stale at level 2.
                        if (nonce.equals(pendingQuery.nonce) && address.equalsIgnoreCase(pendingQuery.request.address) && mode == pendingQuery.mode) {
                           SpatialWriteRequest request = pendingQuery.request;
                           if (HuaweiState.isCurrentDevice(request.generation, request.address, DeviceModel.HUAWEI_FREECLIP2)) {
                              // On decline the query is closed, its timeout removed, and the
                              // direct transaction used. On accept the query stays open to wait
                              // for the confirmed mode.
                              if (!intent.getBooleanExtra("freeclip2_bridge_accepted", false)) {
                                 if (LogLevel.current() >= 2) {
                                    XposedModule module = HookLogger.module;
                                    if (module != null) {
                                       module.log(4, "HuaweiPods-HuaweiHfp", "Smart Audio spatial bridge declined; using direct transaction");
                                    }
                                 }
                                 HuaweiState.pendingSpatialQuery = null;
                                 HuaweiState.handler.removeCallbacks(HuaweiState.spatialQueryTimeout);
                                 HuaweiState.sendSpatialDirect(pendingQuery.request);
                                 return;
                              }
                              pendingQuery.accepted = true;
                              String message = "Smart Audio spatial bridge accepted; awaiting confirmed mode=" + pendingQuery.mode;
                              if (LogLevel.current() >= 2) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-HuaweiHfp", message);
                                 }
                              }
                              return;
                           }
                        }
                        if (LogLevel.current() >= 2) {
                           XposedModule module = HookLogger.module;
                           if (module != null) {
                              module.log(4, "HuaweiPods-HuaweiHfp", "Stale Smart Audio spatial result ignored");
                           }
                        }
                        return;
                     }
                     case 1381892307: {
                        if (!action.equals("chen.action.huaweipods.huawei_legacy_debug_send")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        HuaweiState.acceptsRequest(intent, true);
                        return;
                     }
                     case 1891713480: {
                        if (!action.equals("chen.action.huaweipods.freeclip2_audio_refresh")) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        if (!HuaweiState.acceptsFreeClipRequest(intent)) {
                           return;
                        }
                        // refreshFreeClip receives 2 here and 3 in the restore block.
                        HuaweiState.refreshFreeClip(2, intent.getBooleanExtra("force", false));
                        return;
                     }
                     default:
                        return;
                  }
                  // ui_init / refresh_status
                  if (intent.getBooleanExtra("restore_notification", false)) {
                     // With restore_notification set, only the notification is restored. Under
                     // stateLock the current device must exist and match any non-blank address
                     // given, and then the notification is cleared.
                     synchronized (HuaweiState.stateLock) {
                        BluetoothDevice device = HuaweiState.device;
                        if (device == null) {
                           return;
                        }
                        String stringExtra = intent.getStringExtra("address");
                        if (stringExtra != null && !Strings.isBlank(stringExtra)
                                && !stringExtra.equalsIgnoreCase(device.getAddress())) {
                           return;
                        }
                        long[] guard = HuaweiState.guard;
                        HuaweiState.clearNotification();
                     }
                     // batteryParams is read after the lock is released; the notification is
                     // refreshed only when no battery is known.
                     if (HuaweiState.batteryParams == null) {
                        HuaweiState.refreshNotification();
                     }
                     return;
                  }
                  // Without the restore flag, a full refresh runs. The device is marked connected
                  // and the cached battery reapplied under stateLock, then connection,
                  // notification and UI are refreshed outside the lock.
                  Object lock = HuaweiState.stateLock;
                  synchronized (lock) {
                     long[] guard = HuaweiState.guard;
                     HuaweiState.setStatus("connected");
                     HuaweiState.setConnected(true);
                     BatteryParams batteryParams = HuaweiState.batteryParams;
                     if (batteryParams != null) {
                        HuaweiState.applyBattery(batteryParams, HuaweiState.batteryCache);
                     }
                  }
                  HuaweiState.updateConnection(false);
                  HuaweiState.refreshNotification();
                  HuaweiState.refreshUi();
                  if (HuaweiState.device != null && HuaweiAncUtil.supportsAnc(HuaweiState.route)) {
                     // Only current earbuds have a mode to tell (the route outlives their disconnect).
                     // If the ANC query cannot be sent, the cached ANC state is restored instead.
                     // The level is remembered for noise cancellation, or on routes where the
                     // feature is available.
                     boolean sent = HuaweiState.trySendAnc(3);
                     synchronized (lock) {
                        if (!sent) {
                           HuaweiState.restoreAncState(HuaweiState.ancState, HuaweiState.ancSubmode);
                        }
                        if (HuaweiState.ancState.mode == AncMode2.NOISE_CANCELLATION || HuaweiAncUtil.supportsAncDirectionDial(HuaweiState.route)) {
                           HuaweiState.rememberAncLevel(HuaweiState.ancLevel);
                        }
                     }
                  }
                  // Route-specific refreshes follow, each without force.
                  if (HuaweiState.route == DeviceModel.HUAWEI_FREECLIP2) {
                     HuaweiState.refreshFreeClip(3, false);
                  }
                  if (HuaweiState.route == DeviceModel.HUAWEI_FREEBUDS6I) {
                     HuaweiState.refreshEqualizer(false);
                  }
                  if (HuaweiAncUtil.supportsLowLatencyControl(HuaweiState.route)) {
                     Regex lowLatencyPattern = LowLatencyStore.PATTERN;
                     BluetoothDevice device = HuaweiState.device;
                     String address;
                     if (device != null) {
                        address = device.getAddress();
                     } else {
                        address = null;
                     }
                     // Without a device the store is read with an empty key, and a missing stored
                     // value counts as disabled.
                     String key = address == null ? "" : address;
                     Boolean stored = LowLatencyStore.readEnabled(HuaweiState.route, key);
                     boolean enabled = stored != null ? stored.booleanValue() : false;
                     HuaweiLatencyLambda callBack = new HuaweiLatencyLambda(5);
                     callBack.enabled = enabled;
                     callBack.target = null;
                     VarHandle.storeStoreFence();
                     // The same callback goes to both the app side and the module side, with its
                     // target left null.
                     HuaweiState.sendToApp("chen.action.huaweipods.huawei_low_latency_changed", callBack);
                     HuaweiState.sendToModule("chen.action.huaweipods.huawei_low_latency_changed", callBack);
                  }
                  return;
               }
               // huawei_spatial_set / huawei_spatial_refresh
               long[] guard = HuaweiState.guard;
               // Both spatial actions need an accepted request and the HUAWEI_FREEBUDS7 route,
               // then a context and a device. Any missing piece ends the request silently.
               if (HuaweiState.acceptsRequest(intent, true) && HuaweiState.route == DeviceModel.HUAWEI_FREEBUDS7) {
                  Context appContext = HuaweiState.context;
                  if (appContext != null) {
                     BluetoothDevice device = HuaweiState.device;
                     if (device != null) {
                        long sessionId = HuaweiState.sessionId;
                        String address = device.getAddress();
                        SpatialRefreshCallback refreshCallback = new SpatialRefreshCallback(0);
                        refreshCallback.sessionId = sessionId;
                        refreshCallback.address = address;
                        VarHandle.storeStoreFence();
                        // The raw action string is compared here, not its canonical form, to tell
                        // a set from a refresh.
                        if (Intrinsics.areEqual(intent.getAction(), "chen.action.huaweipods.huawei_spatial_set")) {
                           SpatialModeMapper mapper = SpatialMode.MAPPER;
                           String stringExtra = intent.getStringExtra("huawei_spatial_mode");
                           mapper.getClass();
                           // An unknown mode name sends nothing.
                           SpatialMode mode = SpatialModeMapper.findByName(stringExtra);
                           if (mode != null) {
                              DeviceModel model = SpatialCommands.model;
                              SpatialSetCallback setCallback = new SpatialSetCallback(0);
                              setCallback.sessionId = sessionId;
                              setCallback.address = address;
                              setCallback.refresh = refreshCallback;
                              setCallback.mode = mode;
                              setCallback.context = appContext;
                              setCallback.device = device;
                              VarHandle.storeStoreFence();
                              byte[] modePacket = mode.packet;
                              // The mode's packet is copied before sending, and it goes together
                              // with a fixed query packet and a matcher bound to the chosen mode.
                              byte[] packet = Arrays.copyOf(modePacket, modePacket.length);
                              byte[] queryPacket = ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F");
                              SpatialModeMatcher matcher = new SpatialModeMatcher(0);
                              matcher.mode = mode;
                              VarHandle.storeStoreFence();
                              SpatialCommands.sendSpatialMode(appContext, device, packet, queryPacket, matcher, setCallback);
                           }
                        } else {
                           // A refresh only queries the current mode, with the refresh callback
                           // carrying the session id and address.
                           SpatialCommands.querySpatialMode(appContext, device, refreshCallback);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Keeps SettingsPageState, the cached device model behind the settings page views, in step with
    * status broadcasts. A case that ends in break falls through to the final state log at level 2,
    * while a return skips it. Unknown actions and a null canonical action also reach that log.
    */
   private final void handleSettingsIntent(Context context, Intent intent) {
      Unit unit = Unit.INSTANCE;
      if (intent != null) {
         String action = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
         if (action != null) {
            switch (action) {
               case "chen.action.huaweipods.pod_images_changed": {
                  String stringExtra = intent.getStringExtra("address");
                  // A non-blank address must match the page's address, ignoring case. A missing or
                  // blank one invalidates the cached image whatever device is shown.
                  if (stringExtra != null && !Strings.isBlank(stringExtra) && !stringExtra.equalsIgnoreCase(SettingsPageState.address)) {
                     break;
                  }
                  SettingsPageState.cachedImage = null;
                  SettingsPageState.INSTANCE.getClass();
                  SettingsPageState.refreshViews();
                  String message = "Settings headset image invalidated address="
                          .concat(stringExtra == null ? "" : stringExtra);
                  if (LogLevel.current() >= 1) {
                     XposedModule module = HookLogger.module;
                     if (module != null) {
                        module.log(4, "HuaweiPods-Settings", message);
                     }
                  }
                  break;
               }
               case "chen.action.huaweipods.pods_disconnected": {
                  // matchesAddress decides whether the disconnect concerns the page's device; if
                  // not, nothing changes and nothing is logged.
                  if (!SettingsPageState.matchesAddress(SettingsPageState.INSTANCE, intent)) {
                     return;
                  }
                  String stringExtra = intent.getStringExtra("address");
                  // The same value, 255, is passed for all three battery levels of each reset
                  // view.
                  Integer unknownLevel = 255;
                  if (stringExtra != null) {
                     String target = null;
                     if (!Strings.isBlank(stringExtra)) {
                        target = stringExtra;
                     }
                     if (target != null) {
                        // Reset battery views that belong to the disconnected device.
                        for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.toList((Iterable) SettingsPageState.batteryViews.entrySet())) {
                           Object key = entry.getKey();
                           BluetoothDevice value = (BluetoothDevice) entry.getValue();
                           Object address;
                           try {
                              // Address reads are wrapped, so a device that throws counts as
                              // having no address. The match here is case-sensitive, unlike the
                              // tracked-view match below.
                              address = value.getAddress();
                           } catch (Throwable e) {
                              address = ResultKt.createFailure(e);
                           }
                           if (address instanceof Result.Failure) {
                              address = null;
                           }
                           if (Intrinsics.areEqual((String) address, target)) {
                              Object callResult;
                              try {
                                 // onBatteryChanged is invoked by name through reflection. A
                                 // failure on one view is logged and the loop goes on with the
                                 // rest.
                                 callResult = PodsUtils.invokeDeclaredMethod(key, "onBatteryChanged", unknownLevel, unknownLevel, unknownLevel);
                              } catch (Throwable e) {
                                 callResult = ResultKt.createFailure(e);
                              }
                              Throwable e = Results.exceptionOrNull(callResult);
                              if (e != null && LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(6, "HuaweiPods-Settings", "clear disconnected battery view failed", e);
                                 }
                              }
                           }
                        }
                     }
                  }
                  SettingsPageState.INSTANCE.getClass();
                  WeakHashMap trackedViews = SettingsPageState.trackedViews;
                  // A missing or blank address counts as none, and then every tracked view is
                  // dropped. Otherwise only views whose device address matches, ignoring case, are
                  // removed.
                  if (stringExtra == null || Strings.isBlank(stringExtra)) {
                     stringExtra = null;
                  }
                  // The keys are copied to a list first, so removing entries from the WeakHashMap
                  // inside the loop cannot break the iteration with a concurrent modification
                  // error.
                  for (Object view : CollectionUtils.toList((Iterable) trackedViews.keySet())) {
                     SettingsPageState settings = SettingsPageState.INSTANCE;
                     Object address;
                     try {
                        settings.getClass();
                        BluetoothDevice device = SettingsPageState.deviceOf(view);
                        if (device != null) {
                           address = device.getAddress();
                        } else {
                           address = null;
                        }
                     } catch (Throwable e) {
                        address = ResultKt.createFailure(e);
                     }
                     if (address instanceof Result.Failure) {
                        address = null;
                     }
                     String viewAddress = (String) address;
                     if (stringExtra == null || viewAddress != null && viewAddress.equalsIgnoreCase(stringExtra)) {
                        trackedViews.remove(view);
                     }
                  }
                  SettingsPageState.INSTANCE.getClass();
                  // The cached device is reset field by field, and the ANC gate is cleared
                  // completely, including its confirmed value.
                  SettingsPageState.address = null;
                  SettingsPageState.deviceName = null;
                  SettingsPageState.deviceRoute = null;
                  SettingsPageState.battery = new BatteryParams(null, null, null, 7, null);
                  SettingsPageState.ancStatus = 1;
                  SettingsPageState.ancSelected = false;
                  SettingsPageState.ancLevel = -1;
                  SettingsPageState.transportState = 2;
                  SettingsPageState.audioSettings = new AudioSettings();
                  SettingsPageState.audioCache.clear();
                  SelectionGate ancGate = SettingsPageState.ancGate;
                  ancGate.pending = null;
                  ancGate.since = 0L;
                  ancGate.confirmed = null;
                  Context prefsContext;
                  // The passed context is preferred, with the stored appContext as fallback. With
                  // neither, the stored preferences are left as they are.
                  if (context == null) {
                     prefsContext = SettingsPageState.appContext;
                  } else {
                     prefsContext = context;
                  }
                  if (prefsContext != null) {
                     SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("huaweipods_milink_state", 0);
                     if (sharedPreferences != null) {
                        // The removals are chained so that one apply writes them all; apply writes
                        // in the background, unlike the commit used for the unbond clear.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (editor != null) editor = editor.remove("address");
                        if (editor != null) editor = editor.remove("name");
                        if (editor != null) editor = editor.remove("device_route");
                        if (editor != null) editor = editor.remove("anc");
                        if (editor != null) editor = editor.remove("huawei_anc_level");
                        if (editor != null) editor = editor.remove("transparency_submode");
                        if (editor != null) editor = editor.remove("left_battery");
                        if (editor != null) editor = editor.remove("left_charging");
                        if (editor != null) editor = editor.remove("left_connected");
                        if (editor != null) editor = editor.remove("right_battery");
                        if (editor != null) editor = editor.remove("right_charging");
                        if (editor != null) editor = editor.remove("right_connected");
                        if (editor != null) editor = editor.remove("case_battery");
                        if (editor != null) editor = editor.remove("case_charging");
                        if (editor != null) editor = editor.remove("case_connected");
                        if (editor != null) {
                           editor.apply();
                        }
                     }
                  }
                  break;
               }
               case "chen.action.huaweipods.pods_battery_changed": {
                  // Battery parsing follows the same order as the AncState handler: individual
                  // extras first, then the parcelable status extra, then the previous value.
                  if (!SettingsPageState.acceptsIntent(SettingsPageState.INSTANCE, intent)) {
                     return;
                  }
                  BatteryParams params;
                  if (!intent.hasExtra("left_connected") && !intent.hasExtra("right_connected")
                          && !intent.hasExtra("case_connected")) {
                     params = null;
                  } else {
                     params = new BatteryParams(new PodParams(intent.getIntExtra("left_battery", 0),
                             intent.getBooleanExtra("left_charging", false),
                             intent.getBooleanExtra("left_connected", false), 0),
                             new PodParams(intent.getIntExtra("right_battery", 0),
                             intent.getBooleanExtra("right_charging", false),
                             intent.getBooleanExtra("right_connected", false), 0),
                             new PodParams(intent.getIntExtra("case_battery", 0),
                             intent.getBooleanExtra("case_charging", false),
                             intent.getBooleanExtra("case_connected", false), 0));
                  }
                  if (params == null) {
                     Object parcelableExtra;
                     try {
                        parcelableExtra = (BatteryParams) intent.getParcelableExtra("status", BatteryParams.class);
                     } catch (Throwable e) {
                        parcelableExtra = ResultKt.createFailure(e);
                     }
                     params = (BatteryParams) (parcelableExtra instanceof Result.Failure ? null : parcelableExtra);
                     if (params == null) {
                        Object parcelableExtra1;
                        try {
                           parcelableExtra1 = (BatteryParams) intent.getParcelableExtra("status");
                        } catch (Throwable e) {
                           parcelableExtra1 = ResultKt.createFailure(e);
                        }
                        params = (BatteryParams) (!(parcelableExtra1 instanceof Result.Failure) ? parcelableExtra1 : null);
                     }
                     if (params == null) {
                        params = SettingsPageState.battery;
                     }
                  }
                  // The record is stored and persisted before the views are updated, so a view
                  // that reads the state sees the new values.
                  SettingsPageState.battery = params;
                  SettingsPageState.INSTANCE.getClass();
                  SettingsPageState.persistState(context);
                  for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.toList((Iterable) SettingsPageState.batteryViews.entrySet())) {
                     Object key = entry.getKey();
                     BluetoothDevice value = (BluetoothDevice) entry.getValue();
                     SettingsPageState.INSTANCE.getClass();
                     // Only battery views for the current device are updated, and a failure on one
                     // view is logged without stopping the others.
                     if (SettingsPageState.isCurrentDevice(value)) {
                        Object updateResult;
                        try {
                           SettingsPageState.updateBatteryView(key);
                           updateResult = unit;
                        } catch (Throwable e) {
                           updateResult = ResultKt.createFailure(e);
                        }
                        Throwable e = Results.exceptionOrNull(updateResult);
                        if (e != null && LogLevel.current() >= 1) {
                           XposedModule module = HookLogger.module;
                           if (module != null) {
                              module.log(6, "HuaweiPods-Settings", "update battery view failed", e);
                           }
                        }
                     }
                  }
                  SettingsPageState.INSTANCE.getClass();
                  SettingsPageState.refreshViews();
                  break;
               }
               case "chen.action.huaweipods.huawei_anc_level_changed": {
                  if (!SettingsPageState.acceptsIntent(SettingsPageState.INSTANCE, intent)) {
                     return;
                  }
                  SelectionGate ancGate = SettingsPageState.ancGate;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  // This is the same 5000 ms gate as in AncState: a pending selection that is
                  // expired or has a negative age is cleared, and a live one defers the level.
                  if ((MiLinkAncSelection) ancGate.pending != null) {
                     long elapsed = elapsedRealtime - ancGate.since;
                     if (0L > elapsed || elapsed >= 5000L) {
                        ancGate.pending = null;
                        ancGate.since = 0L;
                     }
                  }
                  if ((MiLinkAncSelection) ancGate.pending != null) {
                     if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                           module.log(4, "HuaweiPods-Settings", "Deferred Settings ANC level while mode confirmation is pending");
                        }
                     }
                     return;
                  }
                  DeviceModel route = SettingsPageState.currentRoute();
                  // A missing level defaults to the stored ancLevel.
                  int intExtra = intent.getIntExtra("level", SettingsPageState.ancLevel);
                  int level;
                  // Discrete-level routes keep the old level when the new one is not supported,
                  // and other routes clamp into 0 to 8. For example, 10 becomes 8 on a clamping
                  // route, and an unsupported 10 leaves the previous level on a discrete route.
                  if (HuaweiAncUtil.supportsDiscreteAncLevels(route)) {
                     Integer validLevel = null;
                     if (ModePresets.isLevelSupported(route, intExtra)) {
                        validLevel = intExtra;
                     }
                     level = validLevel != null ? validLevel.intValue() : SettingsPageState.ancLevel;
                  } else {
                     level = RangesKt.coerceIn(intExtra, 0, 8);
                  }
                  SettingsPageState.ancLevel = level;
                  SettingsPageState.persistState(context);
                  SettingsPageState.refreshViews();
                  break;
               }
               case "chen.action.huaweipods.pods_anc_select": {
                  if (!SettingsPageState.acceptsIntent(SettingsPageState.INSTANCE, intent)) {
                     return;
                  }
                  int intExtra = intent.getIntExtra("status", SettingsPageState.ancStatus);
                  // Only statuses 1 to 3 change the selection; any other status only persists and
                  // refreshes.
                  if (1 <= intExtra && intExtra < 4) {
                     int intExtra1 = intent.getIntExtra("submode", -1);
                     Integer integer1 = intExtra1;
                     // A negative submode gives null, and a missing extra reads as -1, so it gives
                     // null too; no hasExtra check is needed.
                     Integer submode = intExtra1 < 0 ? null : integer1;
                     MiLinkAncSelection selection = new MiLinkAncSelection(intExtra, submode);
                     SelectionGate ancGate = SettingsPageState.ancGate;
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     MiLinkAncSelection pending = (MiLinkAncSelection) ancGate.pending;
                     // With nothing pending, the selection is confirmed directly. Within 5000 ms
                     // of a pending selection, a matching one clears the pending entry, while a
                     // non-matching one is logged and dropped with return, so nothing is
                     // persisted. An expired pending entry is cleared and the new selection
                     // confirmed.
                     if (pending == null) {
                        ancGate.confirmed = selection;
                     } else {
                        long elapsed = elapsedRealtime - ancGate.since;
                        if (0L <= elapsed && elapsed < 5000L) {
                           if (!SelectionGate.matches(pending, selection)) {
                              String message = "Deferred stale Settings ANC confirmation selection=" + selection;
                              if (LogLevel.current() >= 1) {
                                 XposedModule module = HookLogger.module;
                                 if (module != null) {
                                    module.log(4, "HuaweiPods-Settings", message);
                                 }
                              }
                              return;
                           }
                           ancGate.pending = null;
                           ancGate.since = 0L;
                           ancGate.confirmed = selection;
                        } else {
                           ancGate.pending = null;
                           ancGate.since = 0L;
                           ancGate.confirmed = selection;
                        }
                     }
                     SettingsPageState.applySelection(selection);
                     // ancSelected records that a selection was confirmed; pods_connected and the
                     // disconnect reset it to false.
                     SettingsPageState.ancSelected = true;
                  }
                  SettingsPageState.persistState(context);
                  SettingsPageState.refreshViews();
                  break;
               }
               case "chen.action.huaweipods.pods_connected":
                  if (!SettingsPageState.acceptsIntent(SettingsPageState.INSTANCE, intent)) {
                     return;
                  }
                  SettingsPageState.ancSelected = false;
                  SettingsPageState.persistState(context);
                  SettingsPageState.refreshViews();
                  break;
               case "chen.action.huaweipods.huawei_gesture_changed": {
                  SettingsPageState settings = SettingsPageState.INSTANCE;
                  if (!SettingsPageState.acceptsIntent(settings, intent)) {
                     return;
                  }
                  Object updateResult;
                  try {
                     DeviceModel route = SettingsPageState.currentRoute();
                     String address = SettingsPageState.address;
                     // The address falls back to an empty string when none is stored. The gesture
                     // update and the view loop share one try, so a failure stops the remaining
                     // view updates and is logged.
                     SettingsPageState.applyGestureState(settings, intent, route, address == null ? "" : address);
                     for (Object view : CollectionUtils.toList((Iterable) SettingsPageState.gestureViews.keySet())) {
                        SettingsPageState.INSTANCE.getClass();
                        if (SettingsPageState.isCurrentDevice(SettingsPageState.deviceOf(view))) {
                           SettingsPageState.updateGestureView(view);
                        }
                     }
                     updateResult = unit;
                  } catch (Throwable e) {
                     updateResult = ResultKt.createFailure(e);
                  }
                  Throwable e = Results.exceptionOrNull(updateResult);
                  if (e != null && LogLevel.current() >= 1) {
                     XposedModule module = HookLogger.module;
                     if (module != null) {
                        module.log(6, "HuaweiPods-Settings",
                                "Huawei gesture state update failed without affecting Settings", e);
                     }
                  }
                  break;
               }
               case "chen.action.huaweipods.config_changed": {
                  SettingsPageState hook = SettingsPageState.INSTANCE;
                  hook.getClass();
                  JsonFormat prefsRoot = LogLevel.holder;
                  SharedPreferences preferences = null;
                  // Preferences are re-read from the instance's stored SharedPreferences; when
                  // none are attached, null is passed on.
                  SharedPreferences hookPreferences = hook.preferences;
                  if (hookPreferences != null) {
                     preferences = hookPreferences;
                  }
                  LogLevel.setPreferences(preferences);
                  SettingsPageState.refreshViews();
                  break;
               }
               case "chen.action.huaweipods.freeclip2_audio_changed": {
                  if (!intent.getBooleanExtra("freeclip2_audio_confirmed", false)) {
                     return;
                  }
                  SettingsPageState settings = SettingsPageState.INSTANCE;
                  settings.getClass();
                  // A change is applied only when it is confirmed, the route is HUAWEI_FREECLIP2,
                  // the address matches and the intent is accepted. Any failure returns without
                  // the final log.
                  if (SettingsPageState.currentRoute() == DeviceModel.HUAWEI_FREECLIP2 && SettingsPageState.matchesAddress(settings, intent)
                          && SettingsPageState.acceptsIntent(settings, intent)) {
                     String stringExtra = intent.getStringExtra("spatial_mode");
                     String stringExtra1 = intent.getStringExtra("spatial_scene");
                     String stringExtra2 = intent.getStringExtra("sound_effect");
                     AudioSettings current = SettingsPageState.audioSettings;
                     // Values that audioCache does not allow become null, and a null lookup keeps
                     // the current field, so a partial broadcast changes only the fields it
                     // carries.
                     if (stringExtra == null || !SettingsPageState.audioCache.isAllowed("spatial_mode", stringExtra)) {
                        stringExtra = null;
                     }
                     if (stringExtra1 == null || !SettingsPageState.audioCache.isAllowed("spatial_scene", stringExtra1)) {
                        stringExtra1 = null;
                     }
                     if (stringExtra2 == null || !SettingsPageState.audioCache.isAllowed("sound_effect", stringExtra2)) {
                        stringExtra2 = null;
                     }
                     current.getClass();
                     SpatialMode.MAPPER.getClass();
                     SpatialMode mode = SpatialModeMapper.findByName(stringExtra);
                     SpatialMode newMode = mode == null ? current.spatialMode : mode;
                     SpatialScene.MAPPER.getClass();
                     SpatialScene scene = KeyEventMapper.findSpatialSceneByKey(stringExtra1);
                     SpatialScene newScene = scene == null ? current.scene : scene;
                     SoundEffect2.MAPPER.getClass();
                     SoundEffect2 effect = KeyEventMapper.findSoundEffectByKey(stringExtra2);
                     SoundEffect2 newEffect = effect == null ? current.effect : effect;
                     // A new AudioSettings replaces the old one, and is then persisted and the
                     // views refreshed. The log line reads the stored copy back.
                     SettingsPageState.audioSettings = new AudioSettings(newMode, newScene, newEffect);
                     SettingsPageState.persistAudio(context);
                     SettingsPageState.refreshViews();
                     AudioSettings confirmed = SettingsPageState.audioSettings;
                     SpatialMode confirmedMode = confirmed.spatialMode;
                     SpatialScene confirmedScene = confirmed.scene;
                     SoundEffect2 confirmedEffect = confirmed.effect;
                     String message = "Settings FreeClip 2 audio confirmed mode=" + confirmedMode + " scene=" + confirmedScene
                             + " effect=" + confirmedEffect;
                     if (LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                           module.log(4, "HuaweiPods-Settings", message);
                        }
                     }
                     break;
                  }
                  return;
               }
               default:
                  break;
            }
         }
         // Logs the raw action and a summary of the cached state at level 2 for every path that
         // reaches this point.
         String rawAction = intent.getAction();
         String address = SettingsPageState.address;
         int ancStatus = SettingsPageState.ancStatus;
         SettingsPageState.INSTANCE.getClass();
         String battery = SettingsPageState.describeBattery();
         String message = Prefs.builderOf("state action=", rawAction, " address=", address, " anc=").append(ancStatus).append(" battery=").append(battery)
                 .toString();
         if (LogLevel.current() >= 2) {
            XposedModule module = HookLogger.module;
            if (module != null) {
               module.log(4, "HuaweiPods-Settings", message);
            }
         }
      }
   }
}
