package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.bluetooth.BluetoothProfile;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Headset controller of the hooked hosts. Among what it holds are the delayed view actions: each view
 * keeps the set of its pending runnables, and an action runs only while the controller is active.
 */
public final class HeadsetController {
    public static final Map<View, Set<Runnable>> viewCallbacks = new HashMap<>();
    public static volatile boolean active;

    public static final HeadsetController INSTANCE = new HeadsetController();
    /** The callers' other name for INSTANCE (read only to null-check the object). */
    public static final HeadsetController instance = INSTANCE;
    /** The profile session now wanted; a newer one makes the older sessions stale. */
    public static final AtomicLong currentSession = new AtomicLong();

    public static boolean isCurrentSession(long sessionId) {
        return currentSession.get() == sessionId;
    }

    /** Closes a proxy the session holds (null is ignored) and forgets it. */
    public static void releaseProxy(ProfileSession session, BluetoothProfile proxy) {
        if (proxy == null) return;
        synchronized (session.lock) {
            if (session.proxy == proxy) session.proxy = null;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.closeProfileProxy(session.profile, proxy);
    }

    /**
     * The first view under root (root included, depth first) whose id has the resource entry name
     * name in the host's resources; null when none has.
     */
    public static View findViewByName(View root, String name) {
        if (root == null || name == null) return null;
        int id = root.getId();
        if (id != View.NO_ID) {
            try {
                if (name.equals(root.getResources().getResourceEntryName(id))) return root;
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made at run time has no entry name
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewByName(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Sends an ANC choice made on a MiLink card to the earbuds controller in com.android.bluetooth.
     * The cards show it at once; it waits in the ANC gate for the Bluetooth process's answer (a
     * report within 5000 ms that neither matches nor answers it is deferred).
     */
    public static void dispatchSelection(MiLinkAncSelection selection, Context context, String reason) {
        AncState.notifyViews(context);
        Context appContext = AncState.appContext;
        String address = AncState.address;
        if (appContext == null || address == null) {
            return;
        }
        SelectionGate gate = AncState.ancGate;
        gate.pending = selection;
        gate.since = SystemClock.elapsedRealtime();
        AncState.shownBeforeChoice = new MiLinkAncSelection(AncState.ancStatus, AncState.ancSubmode);
        AncState.applyAncSelection(selection);
        Intent intent = new Intent("chen.action.huaweipods.anc_select");
        intent.putExtra("address", address);
        if (AncState.deviceName != null) {
            intent.putExtra("device_name", AncState.deviceName);
        }
        String route = HuaweiAncUtil.routeName(AncState.currentRoute());
        if (route != null) {
            intent.putExtra("device_route", route);
        }
        intent.putExtra("status", selection.status);
        if (selection.subMode != null) {
            intent.putExtra("submode", selection.subMode.intValue());
        }
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        appContext.sendBroadcast(intent);
        AncState.broadcastAncChange(reason, false);
    }

    /** Requests to the Bluetooth process not answered yet; while any is, the runtime is not sent another. */
    public static final AtomicInteger pendingCount = AncState.activeRequests;
    /** The MIUI headset runtime's objects last seen handling the earbuds. */
    public static Object ancBatteryController;
    public static Object profileContext;
    /** The context commands for the earbuds go out from: the bound runtime's, else the module's. */
    public static Context commandTarget;

    public static DeviceModel modelOf(BluetoothDevice device) {
        return AncState.modelFromDevice(device);
    }

    /** Whether device is the current earbuds and model is their route. */
    public static boolean matchesModel(BluetoothDevice device, DeviceModel model) {
        return device != null && model != DeviceModel.UNSUPPORTED && AncState.modelFromDevice(device) == model;
    }

    /** Takes the context the runtime object holds (its first Context field) as the command target. */
    public static void bindRuntime(Object runtime) {
        Context found = null;
        for (Class<?> type = runtime == null ? null : runtime.getClass(); type != null && found == null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (Context.class.isAssignableFrom(field.getType()) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        found = (Context) field.get(runtime);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // an inaccessible field is skipped
                    }
                    if (found != null) break;
                }
            }
        }
        commandTarget = found != null ? found : AncState.appContext;
    }

    /** The ANC selection a runtime command (an AncMode2 status) stands for on model; null when it cannot take it. */
    public static MiLinkAncSelection buildCommand(DeviceModel model, int command, Integer level) {
        return AncState.buildAncSelection(model, command, level);
    }

    /** Sends a runtime command on to the earbuds controller, as a card's choice is sent. */
    public static void sendCommand(MiLinkAncSelection selection, Context context, String reason) {
        dispatchSelection(selection, context, reason);
    }

    /**
     * Key of the item at index in a list of labels (DispatchFunction 14 is an (index, label) key
     * lambda): the label with its position, so two equal labels still get distinct keys.
     */
    public static String resolve(String label, int index) {
        return index + ":" + label;
    }

    /** A host call on target (event names it) is handled now: the views showing it are brought up to date. */
    public void sendEventNow(Object target, String event, boolean force) {
        AncState.INSTANCE.notifyCall(target, event, force);
    }

    /** As sendEventNow, after the host's main thread has finished what it is doing now. */
    public void sendEvent(Object target, String event, boolean force) {
        AncState.handler.post(() -> sendEventNow(target, event, force));
    }
}
