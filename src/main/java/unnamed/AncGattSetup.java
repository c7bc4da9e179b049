package unnamed;

/**
 * Head-motion control as the earbuds report it (the 2B/B4 sub 0x0B query, HuaweiDeviceUtil
 * CMD_PAYLOAD_2).
 */
public abstract class AncGattSetup {
    private static final int HEAD_MOTION_SUB = 11;

    /**
     * The head-motion flag of the last 2B/B4 frame whose tag 1 is 0x0B: tag 2 is 0 for off and 1
     * for on (FreeClipProtocol.findAncReport reads the same report). Any other value, or no such
     * frame, gives null.
     */
    public static Boolean parseFlag(byte[] reply) {
        Integer value = HuaweiDeviceUtil.findPayloadValue(reply, HEAD_MOTION_SUB);
        if (value == null || value > 1) {
            return null;
        }
        return value == 1;
    }

    /**
     * The header frame the FreeBuds 7i write paths read before a write (SettingToggleAction); as
     * HuaweiDeviceUtil.header, its bytes are not in the tree, so it is empty and nothing sends it.
     */
    public static final byte[] HEADER = new byte[0];

    /**
     * The FreeBuds 7i spatial audio writes by mode. The tree holds no frames for them, so each mode
     * maps to its (empty) write, SpatialMode.packet.
     */
    public static final java.util.Map<SpatialMode, byte[]> SPATIAL_COMMANDS = spatialCommands();

    private static java.util.Map<SpatialMode, byte[]> spatialCommands() {
        java.util.Map<SpatialMode, byte[]> commands = new java.util.EnumMap<>(SpatialMode.class);
        for (SpatialMode mode : SpatialMode.values()) {
            commands.put(mode, mode.packet);
        }
        return commands;
    }

    // Whether the device's saved (or name-resolved) model is the FreeBuds 7i.
    private static boolean isFreeBuds7i(android.content.Context context, android.bluetooth.BluetoothDevice device) {
        String name = device.getName();
        return DeviceConfigStore.resolveModel(context.getSharedPreferences("huaweipods_settings", 0), device.getAddress(),
                name == null ? device.getAlias() : name) == DeviceModel.HUAWEI_FREEBUDS7I;
    }

    /**
     * Writes a FreeBuds 7i setting frame; result hears whether it went out. A device whose saved
     * model is not the FreeBuds 7i gets nothing and result hears false.
     */
    public static void send(android.content.Context context, android.bluetooth.BluetoothDevice device, byte[] frame, String label,
            kotlin.jvm.functions.Function1 result) {
        if (!isFreeBuds7i(context, device)) {
            result.invoke(Boolean.FALSE);
            return;
        }
        ConnectionManager.send(ConnectionManager.INSTANCE, context, device, DeviceModel.HUAWEI_FREEBUDS7I, java.util.Arrays.copyOf(frame, frame.length),
                label, false, result);
    }

    /** Writes a FreeBuds 7i switch for the device at address; an unknown address reports false. */
    public static void writeToggle(android.content.Context context, String address, SettingsKey key, boolean enabled,
            kotlin.jvm.functions.Function1 result) {
        android.bluetooth.BluetoothDevice device = DeviceLookup.findDevice(context, address);
        if (device == null) {
            result.invoke(Boolean.FALSE);
            return;
        }
        send(context, device, key.buildRequest(enabled), "freebuds7i " + key.name().toLowerCase(java.util.Locale.ROOT) + " enabled=" + enabled, result);
    }

    // The FreeBuds 7i state queries (DeviceStateFunction kind 1). The tree names no frames of the
    // 7i's own, so each is the query the other models' pages send for the same setting: 2B/11 wear
    // detection (FreeBuds 5), 2B/B4 subs 0x0B and 0x18 head motion and spatial audio (FreeBuds Pro 5),
    // 2B/4A the equalizer with its selected sound effect, 2B/A3 high-quality audio.
    public static final byte[] WEAR_DETECTION_COMMAND = HuaweiDeviceHelper.PRIMARY_COMMAND;
    public static final byte[] HEAD_MOTION_COMMAND = HuaweiDeviceUtil.CMD_PAYLOAD_2;
    public static final byte[] SPATIAL_AUDIO_COMMAND = HuaweiDeviceUtil.CMD_PAYLOAD_4;
    public static final byte[] SOUND_EFFECT_COMMAND = HuaweiPacketCodec.getHeader();
    public static final byte[] HIGH_QUALITY_AUDIO_COMMAND = HuaweiDeviceUtil.CMD_PAYLOAD_5;

    /**
     * Sends a FreeBuds 7i query and hands the reply bytes to onReply. A device whose saved model is
     * not the FreeBuds 7i gets nothing and onReply an empty reply.
     */
    public static void queryState(android.content.Context context, android.bluetooth.BluetoothDevice device, byte[] frame, String label,
            kotlin.jvm.functions.Function1 onReply) {
        if (!isFreeBuds7i(context, device)) {
            onReply.invoke(new byte[0]);
            return;
        }
        ConnectionManager.query(context, device, DeviceModel.HUAWEI_FREEBUDS7I, java.util.Arrays.copyOf(frame, frame.length),
                "freebuds7i ".concat(label), 1200L, null, null, onReply, 448);
    }
}
