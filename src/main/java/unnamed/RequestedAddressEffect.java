package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the device an intent asked for (MainActivity's open_device_settings): back to the home
 * page on the earphones tab; the connected device stays as it is, another bonded one is
 * connected with its saved or advertised model (one with neither gets none saved). The request is
 * marked handled in every case.
 */
public final class RequestedAddressEffect implements kotlin.jvm.functions.Function2 {
    final String requestedAddress;
    final Stack backStack;
    final Function1 onTabChange;
    final Context context;
    final Function0 onAddressHandled;
    final MutableState connectedState, tabSwitchedState, pendingState, addressState, deviceNameState, linkBusyState,
            linkStatusState, connectionState, modeState, modeBusyState, gameModeState, serviceState, pendingConnectState,
            autoConnectState;
    final SharedPreferences preferences;

    public RequestedAddressEffect(String requestedAddress, Stack backStack, Function1 onTabChange, Context context,
            Function0 onAddressHandled, MutableState connectedState, MutableState tabSwitchedState, MutableState pendingState,
            SharedPreferences preferences, MutableState addressState, MutableState deviceNameState, MutableState linkBusyState,
            MutableState linkStatusState, MutableState connectionState, MutableState modeState, MutableState modeBusyState,
            MutableState gameModeState, MutableState serviceState, MutableState pendingConnectState,
            MutableState autoConnectState, Continuation completion) {
        this.requestedAddress = requestedAddress;
        this.backStack = backStack;
        this.onTabChange = onTabChange;
        this.context = context;
        this.onAddressHandled = onAddressHandled;
        this.connectedState = connectedState;
        this.tabSwitchedState = tabSwitchedState;
        this.pendingState = pendingState;
        this.preferences = preferences;
        this.addressState = addressState;
        this.deviceNameState = deviceNameState;
        this.linkBusyState = linkBusyState;
        this.linkStatusState = linkStatusState;
        this.connectionState = connectionState;
        this.modeState = modeState;
        this.modeBusyState = modeBusyState;
        this.gameModeState = gameModeState;
        this.serviceState = serviceState;
        this.pendingConnectState = pendingConnectState;
        this.autoConnectState = autoConnectState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String address = requestedAddress;
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return Unit.INSTANCE;
        }
        while (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
        }
        tabSwitchedState.setValue(true);
        onTabChange.invoke(MainTab.Earphones);
        boolean current = (Boolean) connectedState.getValue() && address.equalsIgnoreCase((String) addressState.getValue());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!current && adapter != null) {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            String name = takeName(deviceNameState, device);
            pendingConnectState.setValue(address);
            DeviceModel model = DeviceConfigStore.resolveModel(preferences, address, name == null ? "" : name);
            boolean saved = DeviceConfigStore.isSavedDevice(preferences, address);
            HuaweiPodsUiKt.requestConnect(preferences, connectionState, modeState, modeBusyState, gameModeState, onTabChange,
                    serviceState, addressState, linkBusyState, autoConnectState, pendingState, linkStatusState, context,
                    device, model);
            // No model saved or named is no choice (the list connects supported models only): none is
            // kept, so the list still identifies the device (probe or manual choice).
            if (!saved && !HuaweiAncUtil.isSupported(model)) {
                PrefsSupplier service = (PrefsSupplier) serviceState.getValue();
                synchronized (DeviceConfigStore.lock) {
                    DeviceConfigStore.removeAddress(preferences, address);
                    if (service != null && service.getRemotePreferences() != null) {
                        DeviceConfigStore.removeAddress(service.getRemotePreferences(), address);
                    }
                }
            }
        }
        onAddressHandled.invoke();
        return Unit.INSTANCE;
    }

    /** Shows the device's name as the earbuds' name (none when it cannot be read, as for unbonded earbuds); returns it. */
    static String takeName(MutableState deviceNameState, BluetoothDevice device) {
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        deviceNameState.setValue(name == null ? "" : name);
        return name;
    }
}
