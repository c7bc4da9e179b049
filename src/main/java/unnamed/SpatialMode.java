package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Spatial audio: off, fixed, or following the head. */
public enum SpatialMode {
    OFF,
    FIXED,
    HEAD_TRACKING;

    /** The modes a spatial audio row offers, in declaration order. */
    public static final EnumEntries<SpatialMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final SpatialAudioModeCompanion Companion = new SpatialAudioModeCompanion();

    // The preference value the mode is stored under ("spatial" key) and the value of a FreeClip 2
    // audio request of kind spatial_mode: the constant's name, as the FreeClip 2 page stores it
    // and the Bluetooth side looks it up (findByName).
    public final String id = name();
    public final String key = id;
    public final String value = id;

    public static final SpatialModeMapper MAPPER = new SpatialModeMapper();

    // The FreeBuds 7 write of this mode. The tree holds no bytes for it, so the frame is empty and
    // the earbuds do not get the command; the query sent with it still reads the mode back.
    public final byte[] packet = new byte[0];

    // The FreeBuds Pro 5 write of this mode (SettingToggleAction's default kind); the tree holds
    // no bytes for it either.
    public final byte[] command = packet;
}
