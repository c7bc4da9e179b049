package unnamed;

import java.util.Arrays;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.List;

/**
 * The listening scene of spatial audio, by the code a 2B/B4 sub 0x18 report carries (10 bytes
 * past its prefix). The scenes are those EnumSwitchMaps lists (as SoundScene) and the FreeClip 2
 * page falls back to (DEFAULT). The tree names no scene codes, so each code is -1 and no report
 * matches a scene yet.
 */
public enum SpatialScene {
    DEFAULT,
    AUDIO_THEATER,
    CINEMA,
    CONCERT_HALL;

    public static final List allScenes = Arrays.asList(values());

    /** The scenes that a "spatial_scene" extra can name (KeyEventMapper.findSpatialSceneByKey). */
    public static final List ALL_SPATIAL_MODES = allScenes;

    /** The scenes a spatial scene row offers, in declaration order. */
    public static final EnumEntries<SpatialScene> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;
    /** The key that a request extra names the scene by. */
    public final String name;

    SpatialScene(int value, String name) {
        this.value = value;
        this.name = name;
    }

    // The key is the constant's name, as the FreeClip 2 page stores it and a request names it.
    SpatialScene() {
        this.value = -1;
        this.name = name();
    }

    public static final EnumLookup MAPPER = EnumLookup.INSTANCE;
}
