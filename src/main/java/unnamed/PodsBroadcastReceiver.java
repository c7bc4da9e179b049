/*
 * Turns Bluetooth system broadcasts and the module's own earbud broadcasts into writes on
 * MutableState holders that the caller supplies. onReceive first maps the action through
 * HuaweiPodsAction.canonical, then dispatches on its hashCode; each case re-checks the exact
 * string and returns on a mismatch. Connect, disconnect and connection-state events set or clear
 * the device address and name and reset battery, noise-control mode, level, applied flag and
 * sub-mode to defaults. Battery, level and mode events update single values, and heartbeat events
 * stamp elapsedRealtime. The two system actions share one tail that refreshes miState from
 * HuaweiPodsUiKt.bluetoothStatus.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class PodsBroadcastReceiver extends BroadcastReceiver {
   /**
    * Each MutableState is shared with the caller; this receiver only reads and replaces values,
    * never the holders themselves.
    */
   public final MutableState ancMode;
   public final MutableState ancLevel;
   public final MutableState ancApplied;
   public final MutableState deviceName;
   public final MutableState subMode;
   public final MutableState deviceInfo;
   /**
    * Passed to loadDeviceConfig, resolveModel and EarphonePrefs.addOrUpdate when the device model
    * is looked up and the device is recorded.
    */
   public final SharedPreferences prefs;
   public final MutableState connected;
   /**
    * Invoked with MainTab.Earphones only on a notifying connect while firstConnect is still false.
    */
   public final Function1 notifier;
   public final MutableState batteryParams;
   public final Context context;
   public final MutableState deviceAddress;
   /**
    * Read both as a gate for notifying on connect and as the second address candidate; cleared
    * after each connect.
    */
   public final MutableState pendingDeviceName;
   public final MutableState firstConnect;
   public final MutableState routeState;
   public final MutableState connectionState;
   public final MutableState pairedFlag;
   public final MutableState btAliveTime;
   public final MutableState btAliveFlag;
   public final MutableState miAliveTime;
   public final MutableState miState;

   public PodsBroadcastReceiver(MutableState ancMode, MutableState ancLevel, MutableState ancApplied, MutableState deviceName, MutableState subMode, MutableState deviceInfo, SharedPreferences prefs, MutableState connected, Function1 notifier, MutableState batteryParams, Context context, MutableState deviceAddress, MutableState pendingDeviceName, MutableState firstConnect, MutableState routeState, MutableState connectionState, MutableState pairedFlag, MutableState btAliveTime, MutableState btAliveFlag, MutableState miAliveTime, MutableState miState) {
      this.ancMode = ancMode;
      this.ancLevel = ancLevel;
      this.ancApplied = ancApplied;
      this.deviceName = deviceName;
      this.subMode = subMode;
      this.deviceInfo = deviceInfo;
      this.prefs = prefs;
      this.connected = connected;
      this.notifier = notifier;
      this.batteryParams = batteryParams;
      this.context = context;
      this.deviceAddress = deviceAddress;
      this.pendingDeviceName = pendingDeviceName;
      this.firstConnect = firstConnect;
      this.routeState = routeState;
      this.connectionState = connectionState;
      this.pairedFlag = pairedFlag;
      this.btAliveTime = btAliveTime;
      this.btAliveFlag = btAliveFlag;
      this.miAliveTime = miAliveTime;
      this.miState = miState;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Boxed sub-mode value written on every reset path.
      Integer noSubMode = -1;
      if (intent != null) {
         // A null intent or a null canonical action leaves all state untouched.
         String action = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
         if (action != null) {
            // Distinct strings can share a hash, so every case confirms the action with equals
            // before acting.
            switch (action.hashCode()) {
            // Breaks out to the shared tail that refreshes miState.
            case -1530327060:
               if (!action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                  return;
               }
               break;
            case -1154484693: {
               if (!action.equals("chen.action.huaweipods.pods_disconnected")) {
                  return;
               }
               String gone = intent.getStringExtra("address");
               // Other earbuds going (those still current while these were asked for) leave these shown.
               if (gone != null && BluetoothAdapter.checkBluetoothAddress((String) this.deviceAddress.getValue()) && !gone.equalsIgnoreCase((String) this.deviceAddress.getValue())) {
                  // Their battery, the last one told, is not these earbuds'.
                  this.batteryParams.setValue(new BatteryParams(null, null, null, 7, null));
                  return;
               }
               // Resolved while name and address still hold the leaving device, so the default
               // level below fits that model; both states are cleared right after.
               DeviceModel model = HuaweiPodsUiKt.loadDeviceConfig(this.prefs, this.deviceName, this.deviceAddress);
               this.deviceName.setValue("");
               this.deviceAddress.setValue("");
               // The same empty battery value is written on every reset path in this method.
               this.batteryParams.setValue(new BatteryParams(null, null, null, 7, null));
               this.ancMode.setValue(AncMode2.UNKNOWN);
               Integer defaultLevel = ModePresets.getDefaultLevel(model);
               // A model without a default level gets -1.
               this.ancLevel.setValue(defaultLevel != null ? defaultLevel.intValue() : -1);
               this.ancApplied.setValue(Boolean.FALSE);
               this.subMode.setValue(noSubMode);
               this.connectionState.setValue("disconnected");
               this.connected.setValue(Boolean.FALSE);
               return;
            }
            case -1137324910: {
               if (!action.equals("chen.action.huaweipods.pods_battery_changed")) {
                  return;
               }
               String address = intent.getStringExtra("address");
               // A missing address extra keeps the current address.
               this.deviceAddress.setValue(address == null ? (String) this.deviceAddress.getValue() : address);
               Object statusExtra;
               try {
                  // Any Throwable, including the typed overload being absent on older Android
                  // releases, becomes a Result failure and is read as null.
                  statusExtra = (BatteryParams) intent.getParcelableExtra("status", BatteryParams.class);
               } catch (Throwable error) {
                  statusExtra = ResultKt.createFailure(error);
               }
               BatteryParams params = (BatteryParams) (statusExtra instanceof Result.Failure ? null : statusExtra);
               if (params == null) {
                  // Fall back to the untyped lookup when the typed one is unavailable or failed
                  Object legacyStatusExtra;
                  try {
                     legacyStatusExtra = (BatteryParams) intent.getParcelableExtra("status");
                  } catch (Throwable error) {
                     legacyStatusExtra = ResultKt.createFailure(error);
                  }
                  params = (BatteryParams) (legacyStatusExtra instanceof Result.Failure ? null : legacyStatusExtra);
               }
               // If both lookups give null, the last battery value stays in place.
               if (params != null) {
                  this.batteryParams.setValue(params);
               }
               return;
            }
            case -613222663: {
               if (!action.equals("chen.action.huaweipods.huawei_anc_level_changed")) {
                  return;
               }
               DeviceModel model = HuaweiPodsUiKt.loadDeviceConfig(this.prefs, this.deviceName, this.deviceAddress);
               // Without a level extra the current level is reused, so the branches below re-apply
               // it.
               int level = intent.getIntExtra("level", ((Number) this.ancLevel.getValue()).intValue());
               if (HuaweiAncUtil.supportsAncDirectionDial(model)) {
                  // Direction-dial models clamp instead of validating: 11 becomes 8, -3 becomes 0,
                  // and ancApplied is left as it was.
                  this.ancLevel.setValue(RangesKt.coerceIn(level, 0, 8));
                  return;
               }
               // Other models accept only a supported discrete level and mark it applied; any
               // other level is dropped.
               if (HuaweiAncUtil.supportsDiscreteAncLevels(model) && ModePresets.isLevelSupported(model, level)) {
                  this.ancLevel.setValue(level);
                  this.ancApplied.setValue(Boolean.TRUE);
                  return;
               }
               return;
            }
            case -501833867: {
               if (!action.equals("chen.action.huaweipods.pods_anc_select")) {
                  return;
               }
               String address = intent.getStringExtra("address");
               this.deviceAddress.setValue(address == null ? (String) this.deviceAddress.getValue() : address);
               DeviceModel model = HuaweiPodsUiKt.loadDeviceConfig(this.prefs, this.deviceName, this.deviceAddress);
               AncMode2 unknown = AncMode2.UNKNOWN;
               // A missing status is read as code 0 before mapping.
               int status = intent.getIntExtra("status", 0);
               AncMode2 mode = AncMode2.fromCode(status);
               // An unrecognized status code is shown as OFF on models without noise control.
               this.ancMode.setValue(mode == unknown && !HuaweiAncUtil.supportsAnc(model) ? AncMode2.OFF : mode);
               // The -1 default and any negative value both mean no sub-mode, in which case
               // nothing more is written.
               int subModeExtra = intent.getIntExtra("submode", -1);
               Number subModeValue = subModeExtra;
               if (!intent.hasExtra("submode") || subModeExtra < 0) {
                  subModeValue = null;
               }
               if (subModeValue != null) {
                  int value = subModeValue.intValue();
                  // Branches on the decoded mode, not on the OFF substitute shown above. Ordinals
                  // 0 and 1 ignore the value, and any ordinal above 3 reaches
                  // Failures.unreachable. Ordinal 2 treats the value as an ANC level, so a
                  // supported 3 sets level 3 and applied true. Ordinal 3 treats it as a sub-mode
                  // and accepts it only from the allowed set.
                  int ordinal = mode.ordinal();
                  if (ordinal != 0 && ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal == 3) {
                           if (ModePresets.getAllowedValues(model).contains(value)) {
                              this.subMode.setValue(value);
                              return;
                           }
                           return;
                        }
                        Failures.unreachable();
                        return;
                     }
                     if (ModePresets.isLevelSupported(model, value)) {
                        this.ancLevel.setValue(value);
                        this.ancApplied.setValue(Boolean.TRUE);
                        return;
                     }
                     return;
                  }
               }
               return;
            }
            case -428978592: {
               // Heartbeats only count when they come from the matching module build
               if (!action.equals("chen.action.huaweipods.module_bluetooth_service_alive") || !Intrinsics.areEqual(intent.getStringExtra("module_build_id"), "b1794232068407-release")) {
                  return;
               }
               // elapsedRealtime counts from boot and ignores wall-clock changes, so stamps stay
               // comparable across clock adjustments.
               Long now = SystemClock.elapsedRealtime();
               this.btAliveTime.setValue(now);
               this.btAliveFlag.setValue(Boolean.TRUE);
               return;
            }
            case -299224807: {
               if (!action.equals("chen.action.huaweipods.pods_connected")) {
                  return;
               }
               String name = intent.getStringExtra("device_name");
               String pending = (String) this.pendingDeviceName.getValue();
               // This is 0 only when there is no pending name and firstConnect is already true;
               // the very first connect, with firstConnect false, gives 1.
               int shouldNotify = pending == null && ((Boolean) this.firstConnect.getValue()).booleanValue() ? 0 : 1;
               String previousAddress = (String) this.deviceAddress.getValue();
               // Captured before the address changes so that the reset check below can compare the
               // old and new device.
               DeviceModel previousModel = HuaweiPodsUiKt.loadDeviceConfig(this.prefs, this.deviceName, this.deviceAddress);
               String[] candidates = new String[3];
               candidates[0] = intent.getStringExtra("address");
               candidates[1] = (String) this.pendingDeviceName.getValue();
               candidates[2] = (String) this.deviceAddress.getValue();
               // Candidates are passed in priority order: the intent's address, then the pending
               // value, then the current address.
               this.deviceAddress.setValue(HuaweiPodsUiKt.firstValidAddress(candidates));
               this.pendingDeviceName.setValue(null);
               this.deviceName.setValue(name == null ? "" : name);
               // A route extra decides the model first; the stored config is consulted only when
               // the route parses to null.
               DeviceModel model = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
               if (model == null) {
                  model = HuaweiPodsUiKt.loadDeviceConfig(this.prefs, this.deviceName, this.deviceAddress);
               }
               // Noise-control state resets when the address differs, ignoring case, or the model
               // changed; the same earbuds reconnecting keep their mode and level.
               if (!StringsKt.equals(previousAddress, (String) this.deviceAddress.getValue(), true) || previousModel != model) {
                  this.ancMode.setValue(AncMode2.UNKNOWN);
                  Integer defaultLevel = ModePresets.getDefaultLevel(model);
                  this.ancLevel.setValue(defaultLevel != null ? defaultLevel.intValue() : -1);
                  this.ancApplied.setValue(Boolean.FALSE);
                  this.subMode.setValue(noSubMode);
               }
               // Other earbuds do not take on the battery told for those before.
               if (!StringsKt.equals(previousAddress, (String) this.deviceAddress.getValue(), true)) {
                  this.batteryParams.setValue(new BatteryParams(null, null, null, 7, null));
               }
               // Records the device under the current route state, address and name (empty when
               // absent) and publishes the returned value.
               this.deviceInfo.setValue(EarphonePrefs.addOrUpdate(this.prefs, (PrefsSupplier) this.routeState.getValue(), (String) this.deviceAddress.getValue(), name == null ? "" : name));
               this.connected.setValue(Boolean.TRUE);
               this.connectionState.setValue("connected");
               if (shouldNotify != 0) {
                  // Both flags are then set, so later connects without a pending name skip this
                  // whole block.
                  if (!(Boolean) this.firstConnect.getValue()) {
                     this.notifier.invoke(MainTab.Earphones);
                  }
                  this.firstConnect.setValue(Boolean.TRUE);
                  this.pairedFlag.setValue(Boolean.TRUE);
               }
               Log.i("HuaweiPods", "pod connected via hook: " + name);
               return;
            }
            case 28475733: {
               if (!action.equals("chen.action.huaweipods.pods_connection_state_changed")) {
                  return;
               }
               String state = intent.getStringExtra("state");
               // A missing state extra keeps the stored state, and the checks below act on it
               // again; a stored disconnected state therefore repeats the full reset.
               this.connectionState.setValue(state == null ? (String) this.connectionState.getValue() : state);
               if (Intrinsics.areEqual((String) this.connectionState.getValue(), "disconnected")) {
                  DeviceModel model = HuaweiPodsUiKt.loadDeviceConfig(this.prefs, this.deviceName, this.deviceAddress);
                  this.deviceAddress.setValue("");
                  this.deviceName.setValue("");
                  this.batteryParams.setValue(new BatteryParams(null, null, null, 7, null));
                  this.ancMode.setValue(AncMode2.UNKNOWN);
                  Integer defaultLevel = ModePresets.getDefaultLevel(model);
                  this.ancLevel.setValue(defaultLevel != null ? defaultLevel.intValue() : -1);
                  this.ancApplied.setValue(Boolean.FALSE);
                  this.subMode.setValue(noSubMode);
                  this.connected.setValue(Boolean.FALSE);
                  return;
               }
               if (Intrinsics.areEqual((String) this.connectionState.getValue(), "connecting")) {
                  String address = intent.getStringExtra("address");
                  // A different device is connecting: drop the state of the current one
                  if (address != null && !StringsKt.isBlank(address) && !address.equalsIgnoreCase((String) this.deviceAddress.getValue())) {
                     // The model is resolved from the incoming address rather than from the
                     // current states, so the default level fits the device now connecting.
                     DeviceModel model = DeviceConfigStore.resolveModel(this.prefs, address, null);
                     this.deviceAddress.setValue("");
                     this.deviceName.setValue("");
                     this.batteryParams.setValue(new BatteryParams(null, null, null, 7, null));
                     this.ancMode.setValue(AncMode2.UNKNOWN);
                     Integer defaultLevel = ModePresets.getDefaultLevel(model);
                     this.ancLevel.setValue(defaultLevel != null ? defaultLevel.intValue() : -1);
                     this.ancApplied.setValue(Boolean.FALSE);
                     this.subMode.setValue(noSubMode);
                     this.connected.setValue(Boolean.FALSE);
                     return;
                  }
                  return;
               }
               // Any other state refreshes only the address, and the name when one is sent, and
               // only while connected is true.
               if ((Boolean) this.connected.getValue()) {
                  this.deviceAddress.setValue(HuaweiPodsUiKt.firstValidAddress(intent.getStringExtra("address"), (String) this.pendingDeviceName.getValue(), (String) this.deviceAddress.getValue()));
                  String name = intent.getStringExtra("device_name");
                  if (name != null) {
                     this.deviceName.setValue(name);
                     // deviceInfo is rewritten only when a name arrives.
                     this.deviceInfo.setValue(EarphonePrefs.addOrUpdate(this.prefs, (PrefsSupplier) this.routeState.getValue(), (String) this.deviceAddress.getValue(), name));
                     return;
                  }
               }
               return;
            }
            case 1053210401: {
               // Uses the same build check as the other heartbeat, but this one stamps only a time
               // and sets no flag.
               if (!action.equals("chen.action.huaweipods.module_mi_bluetooth_service_alive") || !Intrinsics.areEqual(intent.getStringExtra("module_build_id"), "b1794232068407-release")) {
                  return;
               }
               Long now = SystemClock.elapsedRealtime();
               this.miAliveTime.setValue(now);
               return;
            }
            // Like STATE_CHANGED, breaks out to the shared tail.
            case 2116862345:
               if (!action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                  return;
               }
               break;
            default:
               return;
            }

            // Reached only from the two system Bluetooth actions; every other case returns before
            // this.
            BluetoothSummary summary = HuaweiPodsUiKt.bluetoothStatus(this.context);
            this.miState.setValue(summary);
         }
      }
   }
}
