package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * State of the module inside com.android.settings: which Bluetooth addresses are Huawei earbuds
 * (the host's headset page is driven for them), the device the page shows, and the helpers the
 * page's hooks share. One per process.
 */
public final class HuaweiProxyHelper {
    public static final HuaweiProxyHelper INSTANCE = new HuaweiProxyHelper();

    /** Huawei earbuds known in this process, upper-case address to model, in the order seen. */
    public static final LinkedHashMap knownDevices = new LinkedHashMap();

    /** The device of the headset page last opened, or of the last choice made on one; null until one is opened. */
    public static String deviceAddress;
    public static String deviceName;
    public static Context appContext;
    /** Last ANC level chosen on the page, 0..8. */
    public static int ancLevel;
    /** The last selection sent to the earbuds; the page's ANC UI is redrawn from it. */
    public static HuaweiMapping lastMapping;

    /** Running counts for the proxy log lines. */
    public static int proxyCallCount;
    public static int deviceConfigCallCount;
    /** Count of setCommonCommand calls, for the log. */
    public static int L;
    /** Depth of internal updateAncUi renders; proxy commands they cause are swallowed. */
    public static int J;

    /** The prune task last scheduled for each scrolled view. */
    public static final WeakHashMap pendingPrunes = new WeakHashMap();
    /** Rows hidden for the Huawei device, with the state they had; the host may show them again. */
    public static final WeakHashMap hiddenRows = new WeakHashMap();

    private HuaweiProxyHelper() {
    }

    public static boolean isHuaweiAddress(String address) {
        if (address == null) {
            return false;
        }
        synchronized (knownDevices) {
            return knownDevices.containsKey(address.toUpperCase(Locale.ROOT));
        }
    }

    public static boolean isHuaweiDevice(BluetoothDevice device) {
        return device != null && isHuaweiAddress(device.getAddress());
    }

    /**
     * The model of the device a choice is for, as it is now (the model chosen for it may change while
     * the page is open), or null with no device: the chosen model, else the one its name gives, else
     * the route the Bluetooth process reported for it.
     */
    public static DeviceModel currentDeviceModel() {
        String address = deviceAddress;
        if (address == null) {
            return null;
        }
        DeviceModel model = DeviceConfigStore.resolveModel(SettingsPageState.INSTANCE.preferences, address, deviceName);
        return HuaweiAncUtil.isSupported(model) || !address.equalsIgnoreCase(SettingsPageState.address) ? model : SettingsPageState.currentRoute();
    }

    public static void updateContext(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static String describeDevice(BluetoothDevice device) {
        return device == null ? "null" : device.getAddress();
    }

    public static String describeArgs(List args) {
        List parts = new ArrayList();
        for (Object arg : args) {
            parts.add(arg instanceof BluetoothDevice ? describeDevice((BluetoothDevice) arg) : String.valueOf(arg));
        }
        return parts.toString();
    }

    /** The BluetoothDevice held in a headset fragment's mDevice field, or null. */
    private static BluetoothDevice deviceOf(Object fragment) {
        for (Class type = fragment == null ? null : fragment.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mDevice");
                field.setAccessible(true);
                Object value = field.get(fragment);
                return value instanceof BluetoothDevice ? (BluetoothDevice) value : null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** Describes a headset fragment for the log. */
    public static String S(Object fragment) {
        String name = fragment == null ? "null" : fragment.getClass().getSimpleName();
        return "fragment=" + name + " device=" + describeDevice(deviceOf(fragment));
    }

    /** True when a headset fragment shows a Huawei device. */
    public static boolean n0(Object fragment) {
        return isHuaweiDevice(deviceOf(fragment));
    }

    /** Redraws a headset fragment's views after its state was changed behind the host's back. */
    public static void j0(Object fragment) {
        try {
            Method getView = fragment.getClass().getMethod("getView");
            Object view = getView.invoke(fragment);
            if (view instanceof View) {
                refreshRootView(((View) view).getRootView());
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // a fragment without a view has nothing to redraw
        }
    }

    /** The ANC mode the host's updateAncUi should show: the last selection's status, else OFF. */
    public static Object Q0() {
        HuaweiMapping mapping = lastMapping;
        return mapping != null ? mapping.status : AncMode2.OFF.code;
    }

    /**
     * Sends a selection to the earbuds controller in com.android.bluetooth. False when there is no
     * context or no device to send it for.
     */
    public static boolean postEvent(HuaweiMapping mapping) {
        Context context = appContext;
        String address = deviceAddress;
        if (context == null || address == null) {
            return false;
        }
        lastMapping = mapping;
        Intent intent = new Intent("example.action.huaweipods.anc_select");
        intent.putExtra("address", address);
        if (deviceName != null) {
            intent.putExtra("device_name", deviceName);
        }
        String route = HuaweiAncUtil.routeName(currentDeviceModel());
        if (route != null) {
            intent.putExtra("device_route", route);
        }
        intent.putExtra("status", mapping.status);
        if (mapping.level != null) {
            intent.putExtra("submode", mapping.level.intValue());
        }
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        context.sendBroadcast(intent);
        return true;
    }

    /**
     * The noise control choice a headset service call of the page carries (ProxyCallHandler's
     * delegate): its first int argument is the mode, an AncMode2 code as the page's updateAncUi
     * takes it (Q0), a second one the level; it is for the call's device, which postEvent then names.
     * Null when those earbuds cannot take it.
     */
    public static HuaweiMapping toMapping(Object args) {
        Integer mode = null;
        Integer level = null;
        for (Object arg : (List) args) {
            if (arg instanceof BluetoothDevice) {
                deviceAddress = ((BluetoothDevice) arg).getAddress();
                deviceName = ((BluetoothDevice) arg).getName() != null ? ((BluetoothDevice) arg).getName() : ((BluetoothDevice) arg).getAlias();
            } else if (arg instanceof Integer) {
                if (mode == null) {
                    mode = (Integer) arg;
                } else if (level == null) {
                    level = (Integer) arg;
                }
            }
        }
        MiLinkAncSelection selection = mode == null ? null : AncState.buildAncSelection(currentDeviceModel(), mode.intValue(), level);
        return selection == null ? null : new HuaweiMapping(selection.status, selection.subMode);
    }

    /**
     * A headset fragment of the page shows a noise control mode: its own updateAncUi renders it,
     * as an internal render whose service commands are swallowed (J), and its view is redrawn.
     */
    public static void showAnc(Object fragment, int status) {
        J++;
        try {
            PodsUtils.invokeDeclaredMethod(fragment, "updateAncUi", status, Boolean.FALSE);
        } catch (Throwable e) {
            HookLogger.logError(e);
        } finally {
            J--;
        }
        j0(fragment);
    }

    /** Stores a page choice under key in the host's preferences for the module. */
    public static void putPreference(View view, String key, String value) {
        view.getContext().getSharedPreferences("huaweipods_headset_page", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static void refreshRootView(View root) {
        root.requestLayout();
        root.invalidate();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Hides again every hidden row under view that the host showed while rebinding on scroll. */
    public final void pruneView(View view) {
        if (hiddenRows.containsKey(view) && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            view.setClickable(false);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                pruneView(group.getChildAt(i));
            }
        }
    }
}
