/*
 * Forgets a Bluetooth device's stored configuration and, when that device is the one the screen
 * tracks, puts the UI state back to its disconnected defaults. invoke first removes the device
 * address from the local preferences. If that succeeds, it also removes it from the supplier's
 * remote preferences, and both removals sit inside DeviceConfigStore.lock. A failed local removal
 * only shows a long toast. A successful one may reset the shared states, then broadcasts a reset
 * intent to the Bluetooth package and shows a short toast. The MutableState objects are passed in
 * by the caller, so the UI that holds them sees every write made here.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import moe.ralsarix.huaweipods.R;

/**
 * Kotlin function reference of arity 1. The super call records the target name and JVM signature,
 * and invoke receives the BluetoothDevice that is that signature's last parameter.
 */
public final class DeviceRouteResetPolicy extends FunctionReferenceImpl implements Function1 {
    public final MutableState $batteryParams;
    public final MutableState $batteryLevel;
    public final MutableState $batteryText;
    public final MutableState $caseBatteryLevel;
    public final MutableState $caseCharging;
    public final MutableState $chargeLeft;
    public final MutableState $chargeRight;
    public final MutableState $connected;
    public final MutableState $connecting;
    public final Context $context;
    public final MutableState $prefsSupplier;
    public final MutableState $inCase;
    public final MutableState $leftAddress;
    public final MutableState $model;
    public final Function1 $popMenu;
    public final SharedPreferences $prefs;
    public final MutableState $rightAddress;

    /**
     * Each argument goes unchanged into its field. The caller's argument order must match this
     * one: most arguments share the MutableState type, so a swap would still compile but write to
     * the wrong state.
     */
    public DeviceRouteResetPolicy(SharedPreferences sharedPreferences, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, Function1 actionFunction, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        super(1, ModifierPaddingKt.class, "restoreAutomaticModel", "MainUI$restoreAutomaticModel(Landroid/content/SharedPreferences;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/bluetooth/BluetoothDevice;)V", 0);
        this.$prefs = sharedPreferences;
        this.$context = context;
        this.$prefsSupplier = mutableState;
        this.$leftAddress = mutableState2;
        this.$rightAddress = mutableState3;
        this.$model = mutableState4;
        this.$batteryParams = mutableState5;
        this.$batteryLevel = mutableState6;
        this.$chargeLeft = mutableState7;
        this.$inCase = mutableState8;
        this.$chargeRight = mutableState9;
        this.$caseCharging = mutableState10;
        this.$popMenu = actionFunction;
        this.$connected = mutableState11;
        this.$batteryText = mutableState12;
        this.$caseBatteryLevel = mutableState13;
        this.$connecting = mutableState14;
    }

    @Override
    public final Object invoke(Object obj) {
        BluetoothDevice device = (BluetoothDevice) obj;
        SharedPreferences sharedPreferences = this.$prefs;
        // Read once before the lock. A null supplier skips the remote removal.
        PrefsSupplier prefsSupplier = (PrefsSupplier) this.$prefsSupplier.getValue();
        String address = device.getAddress();
        boolean removeAddress;
        // Both removals run under DeviceConfigStore.lock. Only the first removal decides the outcome; a
        // failure or exception in the supplier's preferences is logged and otherwise ignored.
        synchronized (DeviceConfigStore.lock) {
            removeAddress = DeviceConfigStore.removeAddress(sharedPreferences, address);
            if (removeAddress && prefsSupplier != null) {
                try {
                    SharedPreferences sharedPreferences2 = prefsSupplier.getRemotePreferences();
                    if (sharedPreferences2 != null) {
                        DeviceConfigStore.removeAddress(sharedPreferences2, address);
                    }
                } catch (Throwable th) {
                    HookLogger.log(th);
                }
            }
        }
        // Toast length 1 is Toast.LENGTH_LONG. When the local removal fails nothing else happens,
        // so no broadcast is sent.
        if (!removeAddress) {
            Toast.makeText(this.$context, R.string.failed_loading_config, 1).show();
        } else {
            // Only a device whose address matches the current left or right address resets the UI.
            // For any other device the stored entry is still removed and the broadcast still goes
            // out.
            if (StringUtils.isSameAddress(device.getAddress(), (String) this.$leftAddress.getValue()) || StringUtils.isSameAddress(device.getAddress(), (String) this.$rightAddress.getValue())) {
                // Called before leftAddress and model are cleared below, so it receives those
                // states while they still hold the current device's values. Its result supplies
                // the default for chargeLeft.
                DeviceModel model2 = HuaweiPodsUiKt.loadDeviceConfig(this.$prefs, this.$model, this.$leftAddress);
                this.$rightAddress.setValue(null);
                this.$connected.setValue(Boolean.FALSE);
                this.$leftAddress.setValue("");
                this.$model.setValue("");
                this.$batteryParams.setValue(new BatteryParams(null, null, null, 7, null));
                this.$batteryLevel.setValue(AncMode2.UNKNOWN);
                Integer defaultLevel = ModePresets.getDefaultLevel(model2);
                // A null default level falls back to -1, the same value written to chargeRight.
                this.$chargeLeft.setValue(Integer.valueOf(defaultLevel != null ? defaultLevel.intValue() : -1));
                this.$inCase.setValue(Boolean.FALSE);
                this.$chargeRight.setValue(-1);
                this.$caseCharging.setValue(Boolean.FALSE);
                this.$batteryText.setValue("disconnected");
                this.$caseBatteryLevel.setValue(Boolean.FALSE);
                HuaweiPodsUiKt.setBooleanState(this.$connecting, true);
                // Passes MainTab.Earphones to the popMenu callback only after every state has been
                // reset.
                this.$popMenu.invoke(MainTab.Earphones);
            }
            // The device travels as a Parcelable extra, and setPackage limits delivery to the
            // com.android.bluetooth package.
            Intent intent = new Intent("example.action.huaweipods.device_route_reset");
            intent.putExtra("device", device);
            intent.setPackage("com.android.bluetooth");
            intent.addFlags(268435456);
            TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(this.$context, intent);
            // Toast length 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, R.string.config_loaded, 0).show();
        }
        return Unit.INSTANCE;
    }
}
