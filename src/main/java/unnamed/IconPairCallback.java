/*
 * Function1 with two unrelated behaviours picked by variant, sharing untyped fields whose meaning
 * depends on it. Variant 0, from the eight-argument constructor, fills a FocusBuilder with left
 * and right icons, title and click settings, then runs an IconExtrasFiller over its extras.
 * Variant 1, from the no-argument constructor, records a toggled KeyExchange option in a map state
 * and then forwards the checked value to a callback.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Two-variant callback: fills the icon pair of a notification body, or records a toggled option value. */
public final class IconPairCallback implements Function1 {
    public final int variant;
    public Object leftIconOrOption;
    public Object rightIconOrContext;
    public boolean flag;
    public Object keyOrDevice;
    public Object titleOrCallback;
    public Object summaryOrRequestState;
    public Object hrefOrValuesState;
    public Object nameOrDeviceState;

    public IconPairCallback(Icon leftIcon, Icon rightIcon, boolean clickable, String primaryKey, String title, String summary, String clickHref, String coroutineName) {
        this.variant = 0;
        this.leftIconOrOption = leftIcon;
        this.rightIconOrContext = rightIcon;
        this.flag = clickable;
        this.keyOrDevice = primaryKey;
        this.titleOrCallback = title;
        this.summaryOrRequestState = summary;
        this.hrefOrValuesState = clickHref;
        this.nameOrDeviceState = coroutineName;
    }

    /**
     * Sets only the variant; invoke reads the option, context, flag, device, callback and three
     * state fields, so they need assigning before it runs.
     */
    public IconPairCallback() {
        this.variant = 1;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Guard rightGuard = null;
        Object optionValue = null;
        // Variant 0 has no case of its own and is handled by the default branch.
        switch (this.variant) {
            case 1:
                KeyExchange keyExchange = (KeyExchange) this.leftIconOrOption;
                boolean enabledValue = this.flag;
                Context context = (Context) this.rightIconOrContext;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.keyOrDevice;
                Function1 actionFunction = (Function1) this.titleOrCallback;
                MutableState requestState = (MutableState) this.summaryOrRequestState;
                MutableState valuesState = (MutableState) this.hrefOrValuesState;
                MutableState deviceState = (MutableState) this.nameOrDeviceState;
                Boolean checked = (Boolean) obj;
                boolean booleanValue = checked.booleanValue();
                // Nothing happens, the callback included, unless requestState reads true.
                if (PodsUtils.getBooleanState(requestState)) {
                    Map map = (Map) valuesState.getValue();
                    // A checked switch stores flag as the option's value; an unchecked one stores
                    // null, so the key stays in the map with a null value.
                    if (booleanValue) {
                        optionValue = Boolean.valueOf(enabledValue);
                    }
                    Map updated;
                    // A new map is always built instead of mutating the current one: a
                    // single-entry map when empty, otherwise an ordered copy with the key added or
                    // replaced.
                    if (map.isEmpty()) {
                        updated = Collections.singletonMap(keyExchange, optionValue);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(map);
                        copy.put(keyExchange, optionValue);
                        updated = copy;
                    }
                    valuesState.setValue(updated);
                    // Only HIGH_QUALITY also queries the device status, passing a WriteRequest
                    // that holds the request and device states.
                    if (keyExchange == KeyExchange.HIGH_QUALITY) {
                        DeviceModel deviceModel = FreeBudsCommands.DEFAULT_MODEL;
                        WriteRequest writeRequest = new WriteRequest(6);
                        writeRequest.requestState = requestState;
                        writeRequest.deviceState = deviceState;
                        VarHandle.storeStoreFence();
                        FreeBudsCommands.queryStatus(context, bluetoothDevice, writeRequest);
                    }
                    // The callback runs only after the map state has been replaced.
                    actionFunction.invoke(checked);
                }
                return unit;
            default:
                FocusBuilder notificationBody = (FocusBuilder) obj;
                Icon leftIcon = (Icon) this.leftIconOrOption;
                Guard guard = notificationBody.guard;
                // Creates the body's Guard lazily so both icons land in the same icons map.
                if (guard == null) {
                    guard = new Guard();
                    notificationBody.guard = guard;
                }
                ((LinkedHashMap) guard.icons).put("key_pic_left", leftIcon);
                Icon rightIcon = (Icon) this.rightIconOrContext;
                Guard latestGuard = notificationBody.guard;
                if (latestGuard != null) {
                    rightGuard = latestGuard;
                }
                ((LinkedHashMap) rightGuard.icons).put("key_pic_right", rightIcon);
                // The right icon is shown only when flag is true and keyOrDevice equals
                // DeviceKeys.DEFAULT_KEY; flag false, or any other key, hides it.
                notificationBody.hideRightIcon = (this.flag && Intrinsics.areEqual(DeviceKeys.DEFAULT_KEY, (String) this.keyOrDevice)) ? false : true;
                notificationBody.hasIcon = Boolean.TRUE;
                notificationBody.title = (String) this.titleOrCallback;
                notificationBody.primaryIconKey = "key_pic_left";
                notificationBody.isClickable = Boolean.FALSE;
                // The filler gets the click settings, and the fence orders those writes before it
                // runs on the extras, which are created when missing.
                IconExtrasFiller deviceConnectCoroutine = new IconExtrasFiller();
                deviceConnectCoroutine.clickable = this.flag;
                deviceConnectCoroutine.summary = (String) this.summaryOrRequestState;
                deviceConnectCoroutine.clickHref = (String) this.hrefOrValuesState;
                deviceConnectCoroutine.title = (String) this.titleOrCallback;
                deviceConnectCoroutine.coroutineName = (String) this.nameOrDeviceState;
                VarHandle.storeStoreFence();
                NotificationExtras notificationExtras = notificationBody.extras;
                if (notificationExtras == null) {
                    notificationExtras = new NotificationExtras();
                    notificationBody.extras = notificationExtras;
                }
                deviceConnectCoroutine.invoke(notificationExtras);
                return unit;
        }
    }
}
