package unnamed;

/**
 * The earbud models the app knows. Several tables switch on the raw ordinal (HuaweiPacketCodec,
 * HuaweiCommands, ModePresets, KeyEventMapper, DeviceSwitchMap), so the order below is the one
 * those tables need and must not change: FREEARC at 16 takes the sound effects 1, 10, 2, 3 and 9
 * that its preset list offers; the long-press table's ordinals (1, 2, 6, 8, 9, 12, 16) are the
 * seven models of HuaweiCommands.supportedModels; of those, FREEBUDS6I (whose presets the
 * Bluetooth side and the MiLink card send, and whose custom curves go out through shared control)
 * and FREEBUDS_PRO2 (whose modes the codec builds) need both a preset set and a curve type, which
 * beside FreeArc's 16 only 6 and 8 give; FREEBUDS_SE4_ANC, the other shared-control route, needs both too (5); the
 * models without noise control sit where no preset list is given; FREECLIP and FREECLIP2 are the
 * two cases of the 17/18 switch map.
 */
public enum DeviceModel {
    HUAWEI_FREEBUDS3,
    HUAWEI_FREEBUDS4,
    HUAWEI_FREEBUDS4E,
    HUAWEI_FREEBUDS5,
    HUAWEI_FREEBUDS5I,
    HUAWEI_FREEBUDS_SE4_ANC,
    HUAWEI_FREEBUDS_PRO2,
    HUAWEI_FREEBUDS_PRO5,
    HUAWEI_FREEBUDS6I,
    HUAWEI_FREEBUDS7I,
    // Ordinal 10 is taken by no table and named by no caller.
    RESERVED,
    HUAWEI_FREEBUDS7,
    HUAWEI_FREEBUDS_PRO3,
    HUAWEI_FREEBUDS6,
    UNSUPPORTED,
    HUAWEI_EYEWEAR2,
    HUAWEI_FREEARC,
    HUAWEI_FREECLIP,
    HUAWEI_FREECLIP2;

    /**
     * The start of a device's keys in the app's settings: the model's name without "HUAWEI_",
     * lower-case, then the address (BluetoothUtils.buildPrefix, which the gesture keys follow with
     * "_swipe_" and the side), as the FreeClip 2 page keys its own ("freeclip2_<ADDR>_").
     */
    public String keyPrefix(String address) {
        return BluetoothUtils.buildPrefix(this, address) + "_";
    }
}
