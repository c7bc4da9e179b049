package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's device helpers that the renamer put under this name. (Of the Compose helpers called
 * under the same name, only toRgbaInt, getCoordinatesNode and getNodeCoordinator are here so far.)
 */
public final class DeviceUtilsKt {
    // The longest reply wait the callers give.
    private static final long EQ_TIMEOUT_MS = 1500L;

    private DeviceUtilsKt() {
    }

    /** A FreeBuds Pro 5 state with every setting the update carries replacing the current one. */
    public static FreeBudsPro5SettingsState mergeSettings(FreeBudsPro5SettingsState current, FreeBudsPro5SettingsState update) {
        return new FreeBudsPro5SettingsState(
                update.adaptiveVolume != null ? update.adaptiveVolume : current.adaptiveVolume,
                update.headMotionControl != null ? update.headMotionControl : current.headMotionControl,
                update.voiceControl != null ? update.voiceControl : current.voiceControl,
                update.spatialAudioMode != null ? update.spatialAudioMode : current.spatialAudioMode,
                update.highQualityAudio != null ? update.highQualityAudio : current.highQualityAudio,
                update.dualDevice != null ? update.dualDevice : current.dualDevice,
                update.casePromptSound != null ? update.casePromptSound : current.casePromptSound,
                update.earTipMaterial != null ? update.earTipMaterial : current.earTipMaterial,
                update.equalizer != null ? update.equalizer : current.equalizer);
    }

    /** The device is stored (by address, or else by name) under this model. */
    public static boolean matchesStoredModel(Context context, BluetoothDevice device, DeviceModel model) {
        String name = device.getName();
        return DeviceConfigStore.resolveModel(context.getSharedPreferences("huaweipods_settings", 0), device.getAddress(),
                name == null ? device.getAlias() : name) == model;
    }

    /**
     * Queries the equalizer (2B/4A) and hands the parsed state to callback: null when the device is
     * stored under another model or no equalizer state came back in time.
     */
    public static void readEqualizerState(Context context, BluetoothDevice device, DeviceModel model, Function1 callback) {
        if (!matchesStoredModel(context, device, model)) {
            callback.invoke(null);
            return;
        }
        ConnectionManager.query(context, device, model, HuaweiPacketCodec.getHeader(), "equalizer-state route=" + model, EQ_TIMEOUT_MS,
                DeviceUtilsKt::isEqualizerReply, null, reply -> callback.invoke(HuaweiPacketCodec.parseSettings((byte[]) reply)), 0);
    }

    /**
     * Selects preset presetId (a 2B/49 write) and reports whether the earbuds then report it as
     * selected: false for a preset the model does not take, another stored model, a write not
     * taken (then no reply is read, so the write's callback reports it) or no confirming reply.
     */
    public static void applyEqPreset(Context context, BluetoothDevice device, DeviceModel model, int presetId, Function1 callback) {
        byte[] packet = HuaweiPacketCodec.buildSettingPacket(model, presetId);
        if (packet == null || !matchesStoredModel(context, device, model)) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        ConnectionManager.query(context, device, model, packet, "equalizer-preset id=" + presetId + " route=" + model, EQ_TIMEOUT_MS,
                DeviceUtilsKt::isEqualizerReply, written -> (Boolean) written ? Unit.INSTANCE : callback.invoke(Boolean.FALSE), reply -> {
                    EqualizerSettings state = HuaweiPacketCodec.parseSettings((byte[]) reply);
                    return callback.invoke(state != null && state.selectedId == presetId);
                }, 0);
    }

    private static Object isEqualizerReply(Object bytes) {
        return HuaweiPacketCodec.parseSettings((byte[]) bytes) != null;
    }

    /**
     * Whether response, read back after a shared-control operation, shows the operation took:
     * eq_read needs an equalizer state, eq_preset that state selecting presetId, eq_custom its
     * bands equal to gains. The wind replies' format is not in the tree, so a wind operation
     * never matches and its result carries no response.
     */
    public static boolean matchesCommand(String operation, byte[] response, int presetId, boolean enabled, String name, List gains) {
        if (operation == null || response == null || response.length == 0) {
            return false;
        }
        EqualizerSettings state;
        switch (operation) {
            case "eq_read":
                return HuaweiPacketCodec.parseSettings(response) != null;
            case "eq_preset":
                state = HuaweiPacketCodec.parseSettings(response);
                return state != null && state.selectedId == presetId;
            case "eq_custom":
                state = HuaweiPacketCodec.parseSettings(response);
                return state != null && gains != null && gains.equals(state.bands);
            default:
                return false;
        }
    }

    /**
     * A settings page's read of its device, asked for again when the page resumes
     * (BluetoothLifecycleObserver), after a write's result (ConnectionToastAction) and by
     * DeviceScanAction's second kind. The page that owns the five states (the active flag comes
     * first and an index third, see ConnectionToastAction and SessionResetter) and the frame it
     * sends are not in the tree, so nothing is sent and the states are left as they are.
     */
    public static void sendBluetoothSetting(BluetoothDevice device, Context context, MutableState active, MutableState busy,
            MutableState selected, MutableState error, MutableState result) {
    }

    /** Color.toArgb: an sRGB colour keeps its ARGB in the high 32 bits; any other space is converted to sRGB first. */
    public static int toRgbaInt(long color) {
        long srgb = (color & 63) == 0 ? color : Color3.convertColorSpace(color, wo.srgb);
        return (int) (srgb >>> 32);
    }

    /** requireLayoutNode: the layout node a modifier node (a focus target, an emitter node) sits on. */
    public static LayoutNode getNodeCoordinator(Object node) {
        return ((NodeBase) node).layoutNode;
    }

    /** requireCoordinator(kind) of a modifier node: its layout's coordinator (kind 2, Layout, is the only one kept). */
    public static NodeCoordinator getCoordinatesNode(NodeBase node, int kind) {
        return node.layoutNode.outerCoordinator;
    }
}
