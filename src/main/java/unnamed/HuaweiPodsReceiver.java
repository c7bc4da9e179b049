/*
 * Receives pod broadcasts in one of two modes picked by variant, with target holding a PodState in
 * one mode and a Context in the other. In mode 0 each recognised action updates the shared
 * PodState (battery, ANC mode and submode, a cache) once the intent passes its matching checks,
 * then logs a state summary and asks the state to refresh. Any other variant routes actions to
 * PodNotifier, IslandController or a ready reply, all inside a catch-all so that a failure is
 * logged instead of thrown out of onReceive. Both modes first map the raw action through
 * HuaweiPodsAction.canonical.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import io.github.libxposed.api.XposedModule;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParamsKt;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

public final class HuaweiPodsReceiver extends BroadcastReceiver {
    /**
     * 0 selects the PodState path, and every other value selects the Context path.
     */
    public final int variant;
    /**
     * Holds a PodState when variant is 0 and a Context otherwise; each path casts it without
     * checking.
     */
    public final Object target;

    public HuaweiPodsReceiver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // A null intent does nothing at all in this mode, not even a refresh.
                if (intent != null) {
                    // The action is made canonical before matching, and the null check is needed
                    // because a switch on a null String throws.
                    String action = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
                    if (action != null) {
                        switch (action) {
                            // Pushes the state's preferences into LogLevel and refreshes with the
                            // reason config-changed; after the break, the shared log and refresh
                            // below run as well, so this action refreshes twice.
                            case "chen.action.huaweipods.config_changed":
                                PodState podState = (PodState) obj;
                                JsonFormat holder = LogLevel.holder;
                                SharedPreferences sharedPreferences = podState.preferences;
                                if (sharedPreferences == null) {
                                    sharedPreferences = null;
                                }
                                LogLevel.setPreferences(sharedPreferences);
                                ((PodState) obj).refresh("config-changed");
                                break;
                            // Clears the state only when the stored address and the intent's
                            // address are both non-blank and match, and the resolved model is
                            // supported and equals the current device. Any failed check returns
                            // early, which also skips the log and refresh after the switch.
                            case "chen.action.huaweipods.pods_disconnected":
                                PodState state = (PodState) obj;
                                String knownAddress = state.address;
                                if (knownAddress != null) {
                                    // A blank stored address counts as no address, so nothing is
                                    // cleared.
                                    String current = Strings.isBlank(knownAddress) ? null : knownAddress;
                                    if (current == null) {
                                        return;
                                    }
                                    String address = intent.getStringExtra("address");
                                    if (address != null) {
                                        String requested = Strings.isBlank(address) ? null : address;
                                        if (requested == null) {
                                            return;
                                        }
                                        // The two addresses are compared without regard to case.
                                        if (!current.equalsIgnoreCase(requested)) {
                                            return;
                                        }
                                        DeviceModel route = HuaweiAncUtil.parseRoute(intent.getStringExtra("device_route"));
                                        // An unresolved device_route falls back to the model that
                                        // the device_name extra names.
                                        if (route == null) {
                                            route = HuaweiAncUtil.modelFromName(intent.getStringExtra("device_name"));
                                        }
                                        if (HuaweiAncUtil.isSupported(route) && route == state.currentDevice()) {
                                            ((PodState) obj).cache.clear();
                                            PodState state2 = (PodState) obj;
                                            state2.battery = null;
                                            state2.ancMode = 1;
                                            state2.subMode = null;
                                            break;
                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            // Nothing is updated here; a matching intent only goes on to the
                            // shared log and refresh after the switch.
                            case "chen.action.huaweipods.pods_connected":
                                // matchesIntent gates the connected, battery and ANC actions, and
                                // a mismatch returns before logging and refresh.
                                if (!PodState.matchesIntent((PodState) obj, intent)) {
                                    return;
                                }
                                break;
                            case "chen.action.huaweipods.pods_battery_changed":
                                if (!PodState.matchesIntent((PodState) obj, intent)) {
                                    return;
                                }
                                // The battery comes from the first source that yields a value:
                                // per-part extras, the typed status parcelable, the untyped status
                                // parcelable, and last the battery already held.
                                PodState state3 = (PodState) obj;
                                BatteryParams params = null;
                                // Any one connected flag is enough to build all three parts from
                                // extras, and absent extras default to 0 and false. With only
                                // left_connected=true and left_battery=80, left becomes
                                // 80/false/true while right and case become 0/false/false.
                                if (intent.hasExtra("left_connected") || intent.hasExtra("right_connected") || intent.hasExtra("case_connected")) {
                                    PodParams leftParams = new PodParams(intent.getIntExtra("left_battery", 0), intent.getBooleanExtra("left_charging", false), intent.getBooleanExtra("left_connected", false), 0);
                                    PodParams rightParams = new PodParams(intent.getIntExtra("right_battery", 0), intent.getBooleanExtra("right_charging", false), intent.getBooleanExtra("right_connected", false), 0);
                                    params = new BatteryParams(leftParams, rightParams, new PodParams(intent.getIntExtra("case_battery", 0), intent.getBooleanExtra("case_charging", false), intent.getBooleanExtra("case_connected", false), 0));
                                }
                                if (params == null) {
                                    Object parcelable;
                                    try {
                                        // A throwing lookup is turned into a Result failure and
                                        // then into null, so the next source is tried instead of
                                        // the receiver aborting.
                                        parcelable = (BatteryParams) intent.getParcelableExtra("status", BatteryParams.class);
                                    } catch (Throwable th) {
                                        parcelable = ResultKt.createFailure(th);
                                    }
                                    params = (BatteryParams) (parcelable instanceof Result.Failure ? null : parcelable);
                                    if (params == null) {
                                        Object legacyParcelable;
                                        try {
                                            legacyParcelable = (BatteryParams) intent.getParcelableExtra("status");
                                        } catch (Throwable th) {
                                            legacyParcelable = ResultKt.createFailure(th);
                                        }
                                        params = (BatteryParams) (legacyParcelable instanceof Result.Failure ? null : legacyParcelable);
                                    }
                                    if (params == null) {
                                        // Falling back to the held value keeps the previous
                                        // battery when the intent carries none; the result can
                                        // still be null.
                                        params = ((PodState) obj).battery;
                                    }
                                }
                                // Unless the current model reports earbud availability itself,
                                // non-null params pass through normalizedEarbudAvailability before
                                // they are stored.
                                if (params != null && !HuaweiAncUtil.usesReportedEarbudAvailability(((PodState) obj).currentDevice())) {
                                    params = BatteryParamsKt.normalizedEarbudAvailability(params);
                                }
                                state3.battery = params;
                                break;
                            case "chen.action.huaweipods.pods_anc_select":
                                if (!PodState.matchesIntent((PodState) obj, intent)) {
                                    return;
                                }
                                DeviceModel currentDevice = ((PodState) obj).currentDevice();
                                // A missing status extra keeps the current mode code.
                                int statusCode = intent.getIntExtra("status", ((PodState) obj).ancMode);
                                AncMode2 anc = AncMode2.fromCode(statusCode);
                                // The decoded mode is kept only if the device supports ANC and,
                                // when the mode is transparency, also supports transparency.
                                // Otherwise the state falls back to mode 1 with no submode.
                                if (HuaweiAncUtil.supportsAnc(currentDevice) && (anc != AncMode2.TRANSPARENCY || HuaweiAncUtil.supportsTransparency(currentDevice))) {
                                    PodState state4 = (PodState) obj;
                                    state4.ancMode = anc.code;
                                    int subMode = intent.getIntExtra("submode", -1);
                                    // -1 is the absence default, so a submode is stored only when
                                    // the extra exists and holds 0 or more.
                                    state4.subMode = (!intent.hasExtra("submode") || subMode < 0) ? null : Integer.valueOf(subMode);
                                    break;
                                } else {
                                    PodState state5 = (PodState) obj;
                                    state5.ancMode = 1;
                                    state5.subMode = null;
                                    break;
                                }
                        }
                    }
                    // Runs for every non-null intent that did not return early, including
                    // unrecognised actions and a null canonical action, and ends by refreshing
                    // with the raw action in the reason.
                    String source = ((PodState) obj).logTag;
                    String action2 = intent.getAction();
                    String address2 = ((PodState) obj).address;
                    String name = ((PodState) obj).deviceName;
                    PodState state6 = (PodState) obj;
                    int anc2 = state6.ancMode;
                    BatteryParams battery = state6.battery;
                    String batterySummary;
                    // Each part is shown as battery/charging/connected with null for a missing
                    // part, and the whole summary reads null when no battery is held.
                    if (battery == null) {
                        batterySummary = "null";
                    } else {
                        PodParams left = battery.getLeft();
                        Integer leftBattery = left != null ? Integer.valueOf(left.getBattery()) : null;
                        PodParams left2 = battery.getLeft();
                        Boolean leftCharging = left2 != null ? Boolean.valueOf(left2.isCharging()) : null;
                        PodParams left3 = battery.getLeft();
                        Boolean leftConnected = left3 != null ? Boolean.valueOf(left3.isConnected()) : null;
                        PodParams right = battery.getRight();
                        Integer rightBattery = right != null ? Integer.valueOf(right.getBattery()) : null;
                        PodParams right2 = battery.getRight();
                        Boolean rightCharging = right2 != null ? Boolean.valueOf(right2.isCharging()) : null;
                        PodParams right3 = battery.getRight();
                        Boolean rightConnected = right3 != null ? Boolean.valueOf(right3.isConnected()) : null;
                        PodParams case2 = battery.getCase();
                        Integer caseBattery = case2 != null ? Integer.valueOf(case2.getBattery()) : null;
                        PodParams case3 = battery.getCase();
                        Boolean caseCharging = case3 != null ? Boolean.valueOf(case3.isCharging()) : null;
                        PodParams case4 = battery.getCase();
                        Boolean caseConnected = case4 != null ? Boolean.valueOf(case4.isConnected()) : null;
                        batterySummary = "left=" + leftBattery + "/" + leftCharging + "/" + leftConnected + " right=" + rightBattery + "/" + rightCharging + "/" + rightConnected + " case=" + caseBattery + "/" + caseCharging + "/" + caseConnected;
                    }
                    // builderOf starts the message with the action, address and name, and the rest
                    // is appended in order.
                    String msg = Prefs.builderOf("state action=", action2, " address=", address2, " name=").append(name).append(" anc=").append(anc2).append(" battery=").append(batterySummary).toString();
                    // The summary is logged only at level 2 or above and only when HookLogger
                    // holds a module.
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, source, msg);
                        }
                    }
                    ((PodState) obj).refresh("broadcast:" + intent.getAction());
                }
                return;
            default:
                // Everything below runs inside one try, so an exception from any action becomes a
                // Result failure that is handled after the switch instead of escaping onReceive.
                Context receiverContext = (Context) obj;
                Object result;
                try {
                    if (intent != null) {
                        // Uses the same canonical mapping and null guard as mode 0.
                        String action3 = HuaweiPodsAction.INSTANCE.canonical(intent.getAction());
                        if (action3 != null) {
                            switch (action3) {
                                case "android.bluetooth.device.action.ALIAS_CHANGED":
                                case "android.bluetooth.device.action.NAME_CHANGED":
                                    // A name or alias change updates the notification only when
                                    // the device's address is in PodNotifier's addresses or equals
                                    // the current address.
                                    BluetoothDevice dev = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                                    if (dev == null) {
                                        break;
                                    } else if (PodNotifier.addresses.contains(dev.getAddress()) || Intrinsics.areEqual(PodNotifier.currentAddress, dev.getAddress())) {
                                        PodNotifier podModule = PodNotifier.instance;
                                        String address3 = dev.getAddress();
                                        podModule.getClass();
                                        PodNotifier.update(receiverContext, address3);
                                        break;
                                    }
                                    break;
                                case "chen.action.huaweipods.ui_init":
                                    // A stale build only logs, at level 1 or above; the current
                                    // build answers with a broadcast that carries its build id.
                                    if (!ModuleBuild.isCurrentBuild(receiverContext)) {
                                        if (LogLevel.current() < 1) {
                                            break;
                                        } else {
                                            XposedModule xposedModule2 = HookLogger.module;
                                            if (xposedModule2 != null) {
                                                xposedModule2.log(4, "HuaweiPods", "skip ready signal: stale Hook build");
                                            }
                                        }
                                    } else {
                                        // The reply is limited to one fixed package and carries a
                                        // fixed flag and build id extra.
                                        Intent ready2 = new Intent("example.action.huaweipods.module_mi_bluetooth_service_alive");
                                        ready2.setPackage("moe.ralsarix.huaweipods");
                                        ready2.putExtra("module_build_id", "b1794232068407-release");
                                        ready2.addFlags(268435456);
                                        receiverContext.sendBroadcast(ready2);
                                        break;
                                    }
                                    break;
                                case "chen.action.huaweipods.sendstrongtoast":
                                    // The island is shown only when islandMode is 2, the build is
                                    // current and batteryParams is present; each failed check
                                    // either logs or stops silently, depending on the log level.
                                    if (LogLevel.islandMode() != 2) {
                                        String details = "skip module island mode=" + LogLevel.islandMode();
                                        if (LogLevel.current() < 2) {
                                            break;
                                        } else {
                                            XposedModule xposedModule2 = HookLogger.module;
                                            if (xposedModule2 != null) {
                                                xposedModule2.log(4, "HuaweiPods", details);
                                            }
                                        }
                                    } else if (!ModuleBuild.isCurrentBuild(receiverContext)) {
                                        if (LogLevel.current() < 1) {
                                            break;
                                        } else {
                                            XposedModule xposedModule2 = HookLogger.module;
                                            if (xposedModule2 != null) {
                                                xposedModule2.log(4, "HuaweiPods", "skip focus island: stale Hook build");
                                            }
                                        }
                                    } else {
                                        BatteryParams params2 = intent.getParcelableExtra("batteryParams", BatteryParams.class);
                                        if (params2 == null) {
                                            break;
                                        }
                                        String address4 = intent.getStringExtra("address");
                                        if (address4 == null) {
                                            // A missing address becomes an empty string before it
                                            // reaches IslandController.show.
                                            address4 = "";
                                        }
                                        IslandController islandController = IslandController.INSTANCE;
                                        SharedPreferences prefs = PodNotifier.instance.preferences;
                                        islandController.show(receiverContext, prefs != null ? prefs : null, params2, address4);
                                        break;
                                    }
                                    break;
                                case "chen.action.huaweipods.updatepodsnotification":
                                    // Nothing is shown without batteryParams, and the device extra
                                    // may be null when it is passed to PodNotifier.show.
                                    BatteryParams batteryParams = intent.getParcelableExtra("batteryParams", BatteryParams.class);
                                    if (batteryParams == null) {
                                        break;
                                    } else {
                                        BluetoothDevice device = intent.getParcelableExtra("device", BluetoothDevice.class);
                                        boolean success = PodNotifier.show(device, receiverContext, batteryParams);
                                        // For an ordered broadcast, a successful show sets result
                                        // code -1 for the sender, and a failed show leaves the
                                        // code as it was.
                                        if (isOrderedBroadcast() && success) {
                                            setResultCode(-1);
                                        }
                                        break;
                                    }
                                case "chen.action.huaweipods.config_changed":
                                    // Preferences are reloaded first, then the notifier is
                                    // cleared, reset only when persistent notifications are
                                    // disabled, the island is dismissed and the notification is
                                    // rebuilt with a null address.
                                    JsonFormat holder = LogLevel.holder;
                                    SharedPreferences sharedPreferences2 = PodNotifier.instance.preferences;
                                    LogLevel.setPreferences(sharedPreferences2 != null ? sharedPreferences2 : null);
                                    PodNotifier.clear();
                                    if (!LogLevel.defaultConfig.persistentNotificationEnabled) {
                                        PodNotifier.reset(receiverContext);
                                    }
                                    IslandController.INSTANCE.dismiss(receiverContext);
                                    PodNotifier.update(receiverContext, null);
                                    break;
                                case "chen.action.huaweipods.pod_images_changed":
                                    // Images trigger an update only while PodNotifier.state() is
                                    // 0.
                                    if (PodNotifier.instance.state() == 0) {
                                        PodNotifier.update(receiverContext, intent.getStringExtra("address"));
                                        break;
                                    }
                                    break;
                                case "chen.action.huaweipods.cancelpodsnotification":
                                    BluetoothDevice cancelledDevice = intent.getParcelableExtra("device", BluetoothDevice.class);
                                    if (cancelledDevice == null) {
                                        break;
                                    } else {
                                        // Only the current device also clears the notifier and
                                        // dismisses the island, while the per-address cancel below
                                        // runs for any device whose address is non-empty.
                                        if (Intrinsics.areEqual(PodNotifier.currentAddress, cancelledDevice.getAddress())) {
                                            PodNotifier.instance.getClass();
                                            PodNotifier.clear();
                                            IslandController.INSTANCE.dismiss(receiverContext);
                                        }
                                        try {
                                            String address5 = cancelledDevice.getAddress();
                                            // An empty address skips the cancel.
                                            if (address5.length() > 0) {
                                                PodNotifier.cancel(receiverContext, address5);
                                                break;
                                            } else {
                                                break;
                                            }
                                        } catch (Exception cause) {
                                            if (LogLevel.current() >= 1) {
                                                XposedModule xposedModule2 = HookLogger.module;
                                                if (xposedModule2 != null) {
                                                    xposedModule2.log(6, "HuaweiPods", "Failed to cancel Pod Notification!", cause);
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A failure is logged with its throwable at level 1 or above, while success
                // carries Unit and logs nothing.
                Throwable th2 = Results.exceptionOrNull(result);
                if (th2 != null && LogLevel.current() >= 1) {
                    XposedModule xposedModule3 = HookLogger.module;
                    if (xposedModule3 != null) {
                        xposedModule3.log(6, "HuaweiPods", "Bluetooth notification receiver failed safely", th2);
                    }
                }
                return;
        }
    }
}
