package unnamed;

/**
 * The earbud models the app knows. Several tables switch on the raw ordinal (HuaweiPacketCodec,
 * HuaweiCommands, ModePresets, KeyEventMapper, DeviceSwitchMap), so the order below is the one
 * those tables need and must not change: FREEARC at 16 takes the sound effects 1, 10, 2, 3 and 9
 * that its preset list offers; the long-press table's ordinals are the seven models of
 * HuaweiCommands.supportedModels, the one with a swipe command among them being FREEBUDS_PRO3;
 * FREEBUDS_PRO2, whose modes the codec builds, sits among the models with custom curves of type 1,
 * FREEBUDS6I on the one of type 0; the models without noise control sit where no preset list is
 * given; FREECLIP and FREECLIP2 are the two cases of the 17/18 switch map.
 */
public enum DeviceModel {
    HUAWEI_FREEBUDS3,
    HUAWEI_FREEBUDS4,
    HUAWEI_FREEBUDS4E,
    HUAWEI_FREEBUDS5,
    HUAWEI_FREEBUDS5I,
    HUAWEI_FREEBUDS_SE4_ANC,
    HUAWEI_FREEBUDS_PRO3,
    HUAWEI_FREEBUDS_PRO5,
    HUAWEI_FREEBUDS_PRO2,
    HUAWEI_FREEBUDS7I,
    // Ordinal 10 is taken by no table and named by no caller.
    RESERVED,
    HUAWEI_FREEBUDS7,
    HUAWEI_FREEBUDS6I,
    HUAWEI_FREEBUDS6,
    UNSUPPORTED,
    HUAWEI_EYEWEAR2,
    HUAWEI_FREEARC,
    HUAWEI_FREECLIP,
    HUAWEI_FREECLIP2
}
